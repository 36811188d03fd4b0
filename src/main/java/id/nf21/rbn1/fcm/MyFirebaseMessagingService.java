/*
 * Handles incoming Firebase Cloud Messaging messages: Freshchat messages go to the Freshchat SDK,
 * and any other message with a data payload becomes a big-picture notification. onMessageReceived
 * reads the action key and downloads the image and icon with downloadBitmap, storing action,
 * bigPicture and icon in fields. It then calls showNotification, which reads action back from its
 * field to put it into the tap intent, so action must be set before that call.
 */
package id.nf21.rbn1.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import id.nf21.rbn1.R;
import id.nf21.rbn1.activities.MyApplication;
import id.nf21.rbn1.activities.OpenNotification;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set for each data message before showNotification runs; it is "0" when the payload has no
     * action key.
     */
    private String action;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getData();

        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.getInstance(this).handleFcmMessage(remoteMessage);
        } else {

            if (remoteMessage.getData().size() > 0) {

                if (remoteMessage.getData().containsKey("action")) {
                    action = remoteMessage.getData().get("action");
                } else {
                    action = "0";
                }

                MyApplication.logMessage("Get New Notification from server : " + remoteMessage.getData().toString());

                // Actions "1" and "2" read the same keys and behave identically; both forward the
                // payload's open_id.
                if (action.equals("1")) {
                    String msg = remoteMessage.getData().get("message");
                    String desc = remoteMessage.getData().get("description");
                    String image = remoteMessage.getData().get("image");
                    String icon = remoteMessage.getData().get("icon");
                    String open_element_id = remoteMessage.getData().get("open_id");

                    // Downloads run one after another and block this thread until each finishes or
                    // fails; a missing key gives a null URL string, which downloadBitmap turns
                    // into a null bitmap.
                    bigPicture = downloadBitmap(image);
                    this.icon = downloadBitmap(icon);

                    showNotification(msg, desc, bigPicture, this.icon, open_element_id);

                } else if (action.equals("2")) {
                    String msg = remoteMessage.getData().get("message");
                    String image = remoteMessage.getData().get("image");
                    String desc = remoteMessage.getData().get("description");
                    String icon = remoteMessage.getData().get("icon");
                    String open_element_id = remoteMessage.getData().get("open_id");

                    bigPicture = downloadBitmap(image);
                    this.icon = downloadBitmap(icon);

                    showNotification(msg, desc, bigPicture, this.icon, open_element_id);

                } else {
                    // Any other action, including the "0" default, uses a fixed launcher-icon URL
                    // and passes "0" as the open id.
                    String msg = remoteMessage.getData().get("message");
                    String desc = remoteMessage.getData().get("description");
                    String image = remoteMessage.getData().get("image");
                    bigPicture = downloadBitmap(image);
                    icon = downloadBitmap("http://admin.cinema.example/ic_launcher.png");

                    showNotification(msg, desc, bigPicture, icon, "0");
                }
            }

            // A notification payload is only logged; nothing is displayed for it here.
            if (remoteMessage.getNotification() != null) {
                Log.d("FirebaseMessageService", "Message Notification Body: " + remoteMessage.getNotification());
            }
        }
    }

    /**
     * Overwritten by each data message and handed straight to showNotification; null when a
     * download failed.
     */
    Bitmap bigPicture, icon;

    /**
     * Fetches the URL over HTTP and decodes the body into a Bitmap. Returns null when any
     * exception occurs (malformed or null URL, connection or read failure) and also when
     * BitmapFactory cannot decode the bytes. The finally block closes the stream and disconnects
     * even if decoding throws.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL aURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) aURL.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(is);
            } finally {
                is.close();
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds and posts one notification that opens OpenNotification on tap, carrying
     * open_element_id and the current action field as extras.
     */
    private void showNotification(String title, String text, Bitmap bigPicture, Bitmap icon, String open_element_id) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Derives the id from the clock: 1,000,000,000,000 ms mod 2,147,483,647 gives
        // 1,420,104,145. Two notifications posted in the same millisecond share an id, so the
        // second replaces the first.
        int notificationId = (int) (new Date().getTime() % Integer.MAX_VALUE);

        Intent intent = new Intent(this, OpenNotification.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("open_id", open_element_id);
        intent.putExtra("action", action);
        // Using notificationId as the request code keeps each PendingIntent distinct, so a later
        // notification's extras do not replace an earlier one's; FLAG_ONE_SHOT lets each fire
        // once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String channelId = "nf21_notif_default";


        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setLargeIcon(icon);
        notificationBuilder.setSmallIcon(R.drawable.ic_arrow_down);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(text);

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bigPicture);

        notificationBuilder.setStyle(bigPictureStyle);

        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setColor(getColorCompat(this, R.color.colorPrimaryDark));
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.setContentIntent(pendingIntent);

        // From Android 8.0 a notification shows only if its channel exists, so the channel is
        // created before notify; re-creating an existing channel id does not change its
        // importance, lights or vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(channelId, "My Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Channel Default Cinema");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);

            notificationManager.createNotificationChannel(channel);

        }

        notificationManager.notify(notificationId, notificationBuilder.build());

    }


    /**
     * Resolves a color resource with Context.getColor on API 23 and above, and the older
     * Resources.getColor below that.
     */
    public static int getColorCompat(Context context, int id) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? context.getColor(id)
                : context.getResources().getColor(id);
    }
}
