/*
 * Fans out calls on a Java interface to any number of listeners. getProxy returns one lazily
 * created proxy of interfaceClass; each call on it is queued on the main thread, where it is
 * invoked on every registered listener, and the caller gets null back at once.
 */
package app.proxy;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ListenerProxy implements InvocationHandler {
    //监听器
    public Class interfaceClass;
    /**
     * Used as a set: listeners are keys and the value is always true, so adding the same listener
     * twice keeps one entry.
     */
    public Map listeners;
    public Object proxy;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    {
        listeners = new ConcurrentHashMap();
        proxy = null;
    }

    public ListenerProxy(Class clazz) {
        this.interfaceClass = clazz;
    }

    public void addListener(Object listener) {
        this.listeners.put(listener, true);
    }

    public Object getProxy() {
        if (proxy == null) {

            proxy = Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[]{interfaceClass}, this);
        }
        return proxy;
    }

    public void removeListener(Object listener) {
        this.listeners.remove(listener);
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) {

        //在主线程中统一派发事件
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //遍历可用的监听器，发送给监听器
                    Iterator itr = listeners.keySet().iterator();
                    while (itr.hasNext()) {
                        Object listener = itr.next();
                        method.invoke(listener, args);
                    }
                } catch (ConcurrentModificationException e) {
                    Log.e(this.getClass().getSimpleName().toString(), e.toString());
                } catch (Exception e) {
                    //捕获异常，防止程序崩溃
                    Log.e(this.getClass().getSimpleName().toString(), e.toString());
                }
            }
        });

        return null;
    }

};
