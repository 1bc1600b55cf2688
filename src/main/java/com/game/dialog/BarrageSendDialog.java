/*
 * Bottom-left dialog that lets the player pick one of a fixed list of preset chat lines and send
 * it as a comment for the current machine. Sending has a cooldown counted in seconds. The
 * constructor seeds countdown from GameState.getBonusLevel and builds the views. A Timer posts to
 * countdownHandler once a second, which lowers countdown and redraws the send button. Sending
 * resets the cooldown to 5, posts the selected line through the comment API and closes the dialog.
 * The close paths here all stop the timer and the handler first.
 */
package com.game.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.ToastUtils;
import com.example.http.retrofit.ApiUtil;
import com.gz.common.R;
import com.sybelix.bean.GameItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.game.cache.GameState;

import adapters.ChatCommentAdapter;

import base.adapter.BaseListAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

public class BarrageSendDialog extends Dialog {

    public Context context;
    public GameItem item;
    /**
     * Fixed-size list over the preset lines; selectedIndex indexes into it and starts at 0, the
     * first line.
     */
    public List messages;
    public int selectedIndex = 0;

    /**
     * Set to null in stopCountdown; the TimerTask checks it, so a tick that arrives after closing
     * is dropped.
     */
    public Handler countdownHandler = null;
    /**
     * Seconds left before sending is allowed; 0 means the button is enabled and trySend goes
     * ahead.
     */
    public int countdown = 0;
    public Timer timer;

    public BarrageSendDialog(Context context, GameItem item) {
        super(context, R.style.LoadingDialogTranslucentA);
        this.context = context;
        this.item = item;
        timer = null;
        countdown = GameState.getBonusLevel();
        setupViews();
    }

    /**
     * Cancels the timer thread and drops any tick messages already queued on the handler.
     */
    public void stopCountdown() {
        timer.cancel();
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages((Object) null);
            countdownHandler = null;
        }
    }

    public void cancelAndDismiss() {
        stopCountdown();
        dismiss();
    }

    /**
     * Back presses and outside touches come through cancel, so the timer is stopped on those paths
     * too.
     */
    @Override
    public void cancel() {
        stopCountdown();
        super.cancel();
    }


    public final void setupViews() {
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        String[] comments = {"还有谁？！还有谁？！~~", "厉害厉害~", "嗨呀大家吼！", "哇~哇~哇~大神请收下我的下巴",
                "天灵灵地灵灵 出个全盘行不行~", "在下江湖贺号“啥都行”，爆机最在行", "已经填好，来吧~来吧~",
                "挂个机 洗个手，回来要啥啥都有", "66666666~~~~~~", "快点吧，让我来一把！", "大家不要等了，我要决战到天亮！", "给机修GG加鸡腿~",
                "单投很难中的，找准感觉连投3~5下", "祖传秘方：停雨刷、看Spin、连投几下找准Feel", "来看看包机大佬怎么浪~", "我撤了，大家继续！"};
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(com.midalor.live.qisheng.R.layout.ttl_game_chat_dialog);
        FrameLayout fl = (FrameLayout) findViewById(com.midalor.live.qisheng.R.id.background);
        // Tapping the background stops the countdown before dismissing, and returning true
        // consumes the touch.
        fl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                stopCountdown();
                dismiss();
                return true;
            }
        });
        RecyclerView rlv = (RecyclerView) findViewById(com.midalor.live.qisheng.R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        messages = Arrays.asList(comments);
        final ChatCommentAdapter myAdapter = new ChatCommentAdapter(rlv, messages);
        rlv.setAdapter(myAdapter);
        // The position is stored both in the adapter, for the highlight, and in selectedIndex,
        // which trySend reads.
        myAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                myAdapter.setCurrentNum(position);
                myAdapter.notifyDataSetChanged();//更新状态显示
                selectedIndex = position;
            }
        });
        TextView sendTv = (TextView) findViewById(com.midalor.live.qisheng.R.id.sendTv);
        sendTv.setOnClickListener(v->onSendClick(v));
        // 每秒把发送冷却减一并刷新按钮
        countdownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (countdown > 0)
                    --countdown;
                updateSendButton();
            }
        };
        timer = new Timer();
        SimpleDateFormat formatter = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = formatter.parse("2018-02-12 18:39:00");
            // schedule with a Date and a period of 1000 repeats the task every second from that
            // start time. If parsing throws, nothing is scheduled and the cooldown never ticks
            // down.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (countdownHandler != null)
                        countdownHandler.sendEmptyMessage(0);
                }
            }, date, 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The first draw shows the cooldown seeded from the bonus level before any tick arrives.
        updateSendButton();
    }

    public final void onSendClick(View v) {
        trySend();
    }

    /**
     * Example: with countdown 3 the button gets the grey c3c3c3 background and reads 发送(3s); at 0
     * it switches to the blue 3273ee background and plain 发送.
     */
    public void updateSendButton() {
        TextView sendTv = (TextView) findViewById(com.midalor.live.qisheng.R.id.sendTv);
        if (countdown > 0) {
            sendTv.setBackgroundResource(com.midalor.live.qisheng.R.drawable.shape_corner_c3c3c3_20_bg_common);
            sendTv.setTextColor(ContextCompat.getColor(getContext(), com.midalor.live.qisheng.R.color.color_ffffff));
            sendTv.setText("发送(" + countdown + "s)");
        } else {
            sendTv.setBackgroundResource(com.midalor.live.qisheng.R.drawable.shape_corner_3273ee_20_bg_common);
            sendTv.setTextColor(ContextCompat.getColor(getContext(), com.midalor.live.qisheng.R.color.color_ffffff));
            sendTv.setText("发送");
        }
    }

    /**
     * Builds a JSON body with machine id, user id, user code and text, then enqueues it
     * asynchronously. The dialog may already be dismissed when the response arrives.
     */
    public void sendComment(final Context context, String machineID, String userID,
                            String usercode, String comment, String groupnum) {
        JSONObject info = new JSONObject();
        try {
            info.put("machine_id", machineID);
            info.put("user_id", userID);
            info.put("user_code", usercode);
            info.put("info_text", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiUtil.getTtlApi().addComment(info.toString()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        // string() reads the whole body. If parsing the JSON fails, the method
                        // logs and returns without a toast.
                        String receiveString = ((ResponseBody) response.body()).string();
                        JSONObject dto;
                        String code;
                        String info;
                        try {
                            dto = new JSONObject(receiveString);
                            code = dto.optString("code");
                            info = dto.optString("info");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // code 为 "600" 时提示返回的 info
                        if (code.equals("600"))
                            ToastUtils.showLong(context, info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }


    /**
     * The cooldown gate comes first, so a tap while countdown is above 0 sends nothing.
     */
    public void trySend() {
        if (countdown > 0)
            return;
        countdown = 5;
        updateSendButton();

        // Sends the line at selectedIndex, or the first line if none was tapped, with ids taken
        // from item.data.
        sendComment(getContext(), this.item.data.getMachine_id(), this.item.data.getUser_id(),
                this.item.data.getUser_code(), (String) messages.get(selectedIndex),
                this.item.data.getMachine_group_num());
        // Closing through cancelAndDismiss stops the timer as well as dismissing.
        cancelAndDismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
