/*
 * Schedules one delayed reset on a main-looper Handler the first time a start command arrives; the
 * reset clears the stored spin count, posts a notification that opens SpinActivity and stops the
 * service. The waiting flag is set once and never cleared, so the delay counts from the first
 * start of an instance, and onDestroy removes the pending Runnable so an early stop cancels the
 * reset.
 */
package seldato.realcash.money.wwapp;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import unnamed.SpinPreferences;

/**
 * The spin cooldown. Ten minutes after it is started it sets the spin count back to 0, posts a
 * notification that opens SpinActivity and stops itself. Starts while it waits change nothing.
 */
public class NotificationService extends Service {
    /**
     * 10 * 60 * 1000 = 600000 ms, the delay handed to postDelayed.
     */
    static final long COOLDOWN_MILLIS = 10 * 60 * 1000;
    private static final String CHANNEL_ID = "spin";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean waiting;

    private final Runnable reset = new Runnable() {
        @Override
        public void run() {
            new SpinPreferences(NotificationService.this).setSpinCount(NotificationService.this, 0);
            notifySpinOpen();
            stopSelf();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!waiting) {
            waiting = true;
            handler.postDelayed(reset, COOLDOWN_MILLIS);
        }
        // With START_NOT_STICKY the system does not recreate the service after its process is
        // killed, so a reset pending at that moment does not run.
        return START_NOT_STICKY;
    }

    private void notifySpinOpen() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Spins",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, SpinActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 makes a later notification replace an earlier one that is still showing.
        manager.notify(1, builder.setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle("Spin To Win")
                .setContentText("You can spin again!")
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }

    @Override
    public void onDestroy() {
        // Without this, a service destroyed before the delay ends would still reset the count and
        // notify.
        handler.removeCallbacks(reset);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
