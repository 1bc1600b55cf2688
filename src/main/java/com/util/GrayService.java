/*
 * Service that cannot be bound and, on every start, moves itself to the foreground under
 * notification id 1001. buildNotification also starts the nested NotificationService and creates
 * the channel it posts to. Failures from startForeground are swallowed, so the start still
 * completes.
 */
package com.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.midalor.live.qisheng.R;

public class GrayService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Runs on every start command; reusing id 1001 replaces the earlier notification
            // rather than adding another.
            startForeground(1001, buildNotification());
        } catch (Exception ignored) {
        }
        // Returns the base class restart policy.
        return super.onStartCommand(intent, flags, startId);
    }

    public final Notification buildNotification() {
        startService(new Intent(this, NotificationService.class));
        // Channels exist only from API 26; creating one that already exists with the same id and
        // values does nothing, so calling this on every start is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.example.recyclerviewtest.N1","TEST", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        // The builder must use the same channel id as the channel created above, or the
        // notification has no channel on API 26+.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"com.example.recyclerviewtest.N1")
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("正在运行中")
                .setVisibility(8)
                .setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.ic_logo);
        // Plays the default sound whenever the notification is posted.
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo));
        return builder.build();
    }

    public abstract class NotificationService extends Service {

    }

}
