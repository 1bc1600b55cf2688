package coin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.utils.PreferenceUtils;
import com.midalor.live.qisheng.R;

/**
 * Countdown dialog that ticks once per second from onStart and reports submit, close or timeout
 * through LastTimeListener.
 */
public class LastTimeGameDialog extends androidx.fragment.app.DialogFragment {

    public LastTimeListener listener;
    public TextView countdownView;
    public Handler handler = new Handler();
    public boolean soundEnabled = false;
    public SoundPool soundPool;
    public int soundId;

    public int countdown = 10;
    /**
     * Each tick decrements first, then reschedules while the value is non-zero. From 10 the
     * timeout comes on the tenth tick, about 10 s after onStart. The timeout fires only if
     * countdown starts at 1 or more.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown != 0) {
                handler.postDelayed(this, 1000);
            } else {
                handler.removeCallbacks(countdownTask);
                // The listener must be set before the countdown reaches zero; it is called without
                // a null check.
                listener.onResult(false, true);
            }
            // Label and sound update on every tick, the final zero included.
            countdownView.setText(countdown+ "s");
            // 播放音效
            playSound();
        }
    };

    public final void initView(View view) {
        view.findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClicked);

        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);

        countdownView = view.findViewById(R.id.tv);
    }

    public final void initSound(Context context) {
        // The effect is on unless the "tbj_effect_choose" preference is false.
        soundEnabled = PreferenceUtils.getBoolean("tbj_effect_choose", true);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .build();

        soundPool = new SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(audioAttributes)
                .build();


        // SoundPool loads asynchronously, so a play call made before loading completes may stay
        // silent.
        soundId = soundPool.load(context, R.raw.lasttime, 1);

    }

    // 在倒计时中播放音效的方法
    public final void playSound() {
        if (soundEnabled) {
            soundPool.play(soundId, 1, 1, 0, 0, 1.0f);
        }
    }

    /**
     * Sets the countdown for the last time game dialog.
     *
     * @param countdown The countdown value to set.
     */
    public void setCountdown(int countdown) {
        // Only takes effect if called before onStart, which shows the value and schedules the
        // first tick.
        this.countdown = countdown;
    }

    public final void onSubmitClicked(View view) {
        // Stopping the ticks does not dismiss the dialog; that is left to the listener.
        handler.removeCallbacks(countdownTask);
        listener.onResult(true, false);
    }

    public final void onCloseClicked(View view) {
        handler.removeCallbacks(countdownTask);
        listener.onResult(false, false);
    }

    /**
     * Listener interface for handling results of the last time game dialog actions.
     */
    public interface LastTimeListener {
        /**
         * Called when a result is obtained from the last time game dialog.
         *
         * @param submitClicked true if the submit button is clicked, false otherwise.
         * @param isTimeOver    true if the countdown time is over, false otherwise.
         */
        void onResult(boolean submitClicked, boolean isTimeOver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog_No_Border);

    }

    /**
     * Sets the listener for handling results of the last time game dialog actions.
     *
     * @param listener The listener to set.
     */
    public void setListener(LastTimeListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.last_time_game_dialog, container, false);
        initView(view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.requireDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A dim amount of 0 with FLAG_DIM_BEHIND leaves the content behind the dialog undarkened.
        params.dimAmount = 0;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        initSound(getActivity());

        // The label shows the start value immediately, and the first decrement comes one second
        // later.
        handler.removeCallbacks(countdownTask);
        handler.postDelayed(countdownTask, 1000);
        countdownView.setText(countdown+ "s");
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // The back key closes the dialog as its close button does.
        onCloseClicked(null);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(countdownTask);
        super.onDestroyView();
    }

}
