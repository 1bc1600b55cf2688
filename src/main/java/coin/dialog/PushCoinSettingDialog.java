/*
 * Seek-bar settings dialog fragment. Its arguments pick a type, a max, a starting progress, a
 * multiplier and optional title and description. For types other than 0 and 1 it can also show a
 * second bar choosing a duration in minutes. Both bars write back to fields that onClick passes to
 * the listener on OK, as a confirm, or on close, as a cancel. The back layout dismisses without a
 * callback.
 */
package coin.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalor.live.qisheng.R;

import com.common.utils.LogUtils;

/**
 * Dialog for setting the push coin interval.
 * This dialog allows users to configure the interval for pushing coins.
 */
public class PushCoinSettingDialog extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    public int progress;
    public PushCoinListener listener;
    /**
     * Stays -1 while the duration bar is not shown, so the listener can tell that no duration was
     * offered. It becomes 0 once the bar appears.
     */
    public int fireTimeProgress=-1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_push_coin_setting, container, false);
        initView(view);
        return view;

    }

    private void initView(View view) {

        int type = getArguments().getInt("type");
        int max = getArguments().getInt("max", 0);
        String unitstr="币每秒";
        // A missing or zero max gives the per-type default: type 0 gives 2, type 1 gives 4, any
        // other type gives 9.
        if(max==0) {
            if (type == 0) {
                max = 2;
            } else if(type==1){
                max = 4;
            }else{
                max=9;
            }
        }
        int progress = getArguments().getInt("progress");
        String title = getArguments().getString("title");
        String desc = getArguments().getString("desc");
        int mult = getArguments().getInt("mult", 1);

        int showFireTime = getArguments().getInt("showfiretime", 0);


        // Seeded from the argument so an untouched bar still reports its starting value.
        this.progress = progress;

        view.findViewById(R.id.dialog_normal_ok).setOnClickListener(this);
        view.findViewById(R.id.dialog_normal_close).setOnClickListener(this);
        view.findViewById(R.id.dialog_back_layout).setOnClickListener(this);
        TextView descrip=view.findViewById(R.id.tv_descrip);
        TextView speedDescrip=view.findViewById(R.id.tv_speed_descrip);
        SeekBar seekBar=view.findViewById(R.id.seekbar);


        if(type==0){
            seekBar.setMax(max);
            descrip.setText("点击上票键即可取消自动上票");
            speedDescrip.setText("上票速度");
        }else if(type==1){
            seekBar.setMax(max);
            descrip.setText("点击上票键即可取消自动上票");
            speedDescrip.setText("上票速度");
        }else{
            seekBar.setMax(max);
            descrip.setText("点击发炮键即可取消自动发炮");
            speedDescrip.setText("发炮速度");
            unitstr="次每秒";
            // The logic is inverted: an absent or 0 showfiretime shows the duration bar, and only
            // a value of 1 hides it. This applies only to types other than 0 and 1.
            if(showFireTime!=1){


                LinearLayout lyTime=view.findViewById(R.id.ly_time);
                // If the layout has no such section, nothing is shown and fireTimeProgress stays
                // -1.
                if(lyTime!=null) {
                    lyTime.setVisibility(View.VISIBLE);

                    fireTimeProgress = 0;

                    SeekBar seekBar2 = view.findViewById(R.id.fire_time_seekbar);
                    // A max of 9 gives ten steps, shown as progress + 1 minutes. For example, step
                    // 4 shows 5 minutes.
                    seekBar2.setMax(9);
                    TextView timesText2 = view.findViewById(R.id.tv_fire_time_times);
                    String unit = "分钟";
                    timesText2.setText((fireTimeProgress + 1)  + unit);
                    seekBar2.setProgress(fireTimeProgress);
                    seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            LogUtils.debug(progress+"");
                            timesText2.setText((progress + 1)  + unit);
                            // The raw step, 0 to 9, is reported rather than the displayed minute
                            // count.
                            PushCoinSettingDialog.this.fireTimeProgress = progress;
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });


                }
            }

        }
        // Caller-supplied title and description override the per-type defaults set above.
        if(title!=null){
            speedDescrip.setText(title);
        }
        if(desc!=null){
            descrip.setText(desc);
        }
        String finalUnitstr = unitstr;
        final TextView pushTimes=view.findViewById(R.id.tv_push_times);
        // Shown rate is (progress + 1) * mult. For example, progress 0 with mult 10 shows 10 per
        // unit, so the lowest step is never zero.
        pushTimes.setText((progress + 1)*mult + finalUnitstr);
        // Set before the listener is attached, so the initial text is not rewritten by a change
        // callback.
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.debug(progress+"");
                pushTimes.setText((progress + 1)*mult + finalUnitstr);
                PushCoinSettingDialog.this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // OK and close both pass both progress values; fireTimeProgress is -1 when the duration
        // bar was never shown.
        if (id == R.id.dialog_normal_ok) {
            if (listener != null) {
                listener.onResult(true,progress,fireTimeProgress);
            }
            dismiss();
        } else if (id == R.id.dialog_normal_close) {
            if (listener != null) {
                listener.onResult(false,progress,fireTimeProgress);
            }
            dismiss();
        } else if (id == R.id.dialog_back_layout) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set before the dialog is built so the no-title style applies.
        setStyle(STYLE_NO_TITLE, R.style.red_package_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

    }
    public void setListener(PushCoinListener listener) {
        this.listener = listener;
    }

    /**
     * Interface for receiving results of setting the push coin interval.
     */
    public interface PushCoinListener {
        /**
         * Callback when the user sets the push coin interval.
         *
         * @param confirm           True if the user confirms the setting, false if cancelled.
         * @param progress          Progress of the push coin interval.
         * @param fireTimeProgress  Progress of the fire time interval.
         */

        void onResult(boolean confirm, int progress, int fireTimeProgress);
    }
}
