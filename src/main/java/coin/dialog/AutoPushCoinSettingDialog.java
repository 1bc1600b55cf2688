/*
 * Settings dialog fragment in which a seek bar picks a rate. The arguments bundle supplies the
 * type, the starting progress, optional title and description overrides, an optional max, a
 * multiplier and a flag that hides the bar. initView fills the views and keeps the progress field
 * in step with the bar. onClick reports a confirm from OK or a cancel from close, each with that
 * progress, then dismisses. The back layout dismisses without calling the listener.
 */
package coin.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalor.live.qisheng.R;

import app.coin.CoinPageLauncher;
import com.common.utils.LogUtils;

/**
 * Dialog for setting auto push coin.
 * This dialog allows users to configure the auto push coin settings.
 */
public class AutoPushCoinSettingDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    /**
     * Progress of the seek bar for the auto push coin settings.
     */
    public int progress;
    /**
     * May stay null; the buttons then only dismiss.
     */
    public AutoPushCoinListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_auto_push_coin_setting, container, false);
        initView(view);
        return view;

    }

    private void initView(View view) {

        // Arguments must be set before the view is created; every key below is read from that
        // bundle.
        int type = getArguments().getInt("type");
        int progress = getArguments().getInt("progress");
        String title = getArguments().getString("title");
        String desc = getArguments().getString("desc");

        // A missing or zero max falls back to a per-type default: type 0 gives 2, type 1 gives 4,
        // any other type gives 9. A nonzero max passed by the caller is kept.
        int max = getArguments().getInt("max", 0);
        int mult = getArguments().getInt("mult", 1);

        int notChoose = getArguments().getInt("notchoose", 0);
        String unitstr = "币每秒";
        if (max == 0) {
            if (type == 0) {
                max = 2;
            } else if (type == 1) {
                max = 4;
            } else {
                max = 9;
            }
        }

        // Seeding the field means confirming without touching the bar still reports the initial
        // progress.
        this.progress = progress;

        view.findViewById(R.id.dialog_normal_ok).setOnClickListener(this);
        view.findViewById(R.id.dialog_normal_close).setOnClickListener(this);
        view.findViewById(R.id.dialog_back_layout).setOnClickListener(this);
        TextView descrip = view.findViewById(R.id.tv_descrip);
        TextView speedDescrip = view.findViewById(R.id.tv_speed_descrip);
        SeekBar seekBar = view.findViewById(R.id.seekbar);


        // All branches set the same max; only types other than 0 and 1 get the second texts and
        // the second unit label.
        if (type == 0) {
            seekBar.setMax(max);
            descrip.setText("点击上票键即可取消自动上票");
            speedDescrip.setText("上票速度");
        } else if (type == 1) {
            seekBar.setMax(max);
            descrip.setText("点击上票键即可取消自动上票");
            speedDescrip.setText("上票速度");
        } else {
            seekBar.setMax(max);
            descrip.setText("点击发炮键即可取消自动发炮");
            speedDescrip.setText("发炮速度");
            unitstr = "次每秒";
        }
        // A caller-supplied title or description replaces the per-type text picked above.
        if (title != null) {
            speedDescrip.setText(title);
        }
        if (desc != null) {
            descrip.setText(desc);
        }
        String finalUnitstr = unitstr;
        final TextView pushTimes = view.findViewById(R.id.tv_push_times);
        // Shown rate is (progress + 1) * mult, so the lowest step is never zero. For example,
        // progress 2 with mult 5 shows 15 followed by the unit.
        pushTimes.setText((progress + 1) * mult + finalUnitstr);

        // With notchoose set to 1, the bar is hidden but keeps its space, and the rate text
        // becomes otherdesc, or empty if that is absent. Progress is still reported on confirm.
        if (notChoose == 1) {
            seekBar.setVisibility(View.INVISIBLE);
            String otherdesc = getArguments().getString("otherdesc", "");
            pushTimes.setText(otherdesc);
        }

        // The progress is set before the listener is attached, so this call does not overwrite the
        // text chosen above.
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.debug(progress + "");
                // Same formula as the initial text. Updating the field here is what onClick later
                // reports.
                pushTimes.setText((progress + 1) * mult + finalUnitstr);
                AutoPushCoinSettingDialog.this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // This control opens the coin page through CoinPageLauncher on the hosting activity.
        view.findViewById(R.id.iv_switch_voice).setOnClickListener(v -> new CoinPageLauncher().open(getActivity()));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only OK and close notify the listener, with true and false respectively; both pass the
        // current progress.
        if (viewId == R.id.dialog_normal_ok) {
            if (listener != null)
                listener.onResult(true,progress);
            dismiss();
        } else if (viewId == R.id.dialog_normal_close) {
            if (listener != null)
                listener.onResult(false,progress);
            dismiss();
        } else if (viewId == R.id.dialog_back_layout) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the no-title style takes
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.red_package_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    public void setListener(AutoPushCoinListener listener) {
        this.listener = listener;
    }

    /**
     * Interface for receiving auto push coin settings.
     */
    public interface AutoPushCoinListener {
        /**
         * Callback when auto push coin settings are confirmed or cancelled.
         *
         * @param confirm  True if confirmed, false if cancelled.
         * @param progress The progress value of the seek bar.
         */
        void onResult(boolean confirm, int progress);
    }
}
