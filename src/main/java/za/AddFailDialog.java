/*
 * A dialog built in code, with no layout file, showing a "not caught" title and two buttons.
 * Either button closes the dialog and then tells the callback whether the player chose another
 * round (true) or to leave the machine (false).
 */
package za;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Claw machine result "not caught": play another round or leave the machine.
 */
public class AddFailDialog extends DialogFragment {
    public interface DownMachineCallback {
        void onDownMachine(boolean again);
    }

    /**
     * Optional: when unset, the buttons only close the dialog. It is a plain field, so a fragment
     * recreated by the system starts without it.
     */
    private DownMachineCallback downMachineCallback;

    public void setDownMachineCallback(DownMachineCallback callback) {
        this.downMachineCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // Padding is given in pixels, so the gap looks smaller on denser screens.
        root.setPadding(48, 48, 48, 48);
        root.setBackgroundColor(0xFF8E2424);
        TextView title = new TextView(requireContext());
        title.setText("很遗憾，没抓中");
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        root.addView(title);
        root.addView(button("再来一局", true));
        root.addView(button("下机", false));
        return root;
    }

    /**
     * The again flag is captured by the click listener, so each button reports its own choice.
     */
    private Button button(String text, boolean again) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the callback never has to close
            // it.
            dismiss();
            if (downMachineCallback != null) {
                downMachineCallback.onDownMachine(again);
            }
        });
        return button;
    }
}
