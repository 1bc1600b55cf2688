/*
 * Routes Android Messages to one weakly held listener on the main thread. send() queues a message
 * on a main-looper Handler. When that message runs, the handler reads the "saveparam" and
 * "img_url" strings from its data and calls the callback that matches the param, falling back to
 * onMessage. Messages handled while no listener is set, or after the listener has been collected,
 * are consumed and dropped.
 */
package com.game.verticalGame.thirdGame;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

/**
 * 消息派发工具类
 * 
 * 负责统一处理 Message，提供受保护的回调
 */
public class MessageDispatcher {
    
    private static volatile MessageDispatcher instance;
    
    private WeakReference<MessageListener> listenerRef;
    
    private MessageDispatcher() {}
    
    public static MessageDispatcher getInstance() {
        if (instance == null) {
            synchronized (MessageDispatcher.class) {
                if (instance == null) {
                    instance = new MessageDispatcher();
                }
            }
        }
        return instance;
    }
    
    /**
     * 清理监听器
     */
    public void clearListener() {
        listenerRef = null;
        // Also discards every message still queued, so nothing sent before clearing reaches a
        // later listener.
        handler.removeCallbacksAndMessages(null);
    }
    
    /**
     * 消息监听器
     */
    public interface MessageListener {
        void onMessage(String param, String imgUrl);
        void onFixMachine(String imgUrl);
        void onEnd(String imgUrl);
        void onStart(String imgUrl);
        void onRefreshBtnPos();
    }
    
    /**
     * 发送消息
     * 
     * @param msg 消息对象
     */
    public void send(Message msg) {
        handler.sendMessage(msg);
    }
    
    /**
     * 设置消息监听器
     * 
     * @param listener 监听器
     */
    public void setListener(MessageListener listener) {
        // Replaces any earlier listener; messages already queued go to this one.
        listenerRef = new WeakReference<>(listener);
    }
    
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MessageListener l = listenerRef != null ? listenerRef.get() : null;
            if (l == null) return;
            // getData() lazily creates an empty bundle, so a message without data yields null
            // strings and ends in onMessage(null, null).
            BaseBundle bundle = msg.getData();
            String imgUrl = bundle.getString("img_url");
            String param = bundle.getString("saveparam");

            if ("fixmachine".equals(param)) {
                l.onFixMachine(imgUrl);
                return;
            }
            // An "end" or "start" message with a missing or empty url is dropped, not passed to
            // onMessage.
            if ("end".equals(param)) {
                if (!TextUtils.isEmpty(imgUrl)) {
                    l.onEnd(imgUrl);
                }
                return;
            }
            if ("start".equals(param)) {
                if (!TextUtils.isEmpty(imgUrl)) {
                    l.onStart(imgUrl);
                }
                return;
            }
            if ("refreshBtnPos".equals(param)) {
                l.onRefreshBtnPos();
                return;
            }
            // 其他消息交给 listener 处理
            l.onMessage(param, imgUrl);
        }
    };
}
