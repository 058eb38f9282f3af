/*
 * Turns incoming push messages into tappable system notifications. onHandleIntent keeps only
 * regular data messages with non-empty extras and passes the extras to sendNotification. It then
 * releases the wake lock that GcmBroadcastReceiver took while starting this service.
 * sendNotification picks the text from notificationType, or from whether a pid or orderNumber is
 * present when the type is absent. It sends an impression event to both AnalyticUtil and
 * FirebaseUtil, builds the Intent for the screen a tap should open, and posts the notification
 * with a random id. The matching click event name travels on that Intent under
 * Extra.CLICK_EVENT_NAME.
 */
package com.melvovan.classes;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.melvovan.R;
import com.melvovan.activities.catalog.ProductDetailActivity;
import com.melvovan.activities.myaccount.OrderDetailActivity;
import com.melvovan.activities.myaccount.ProfileActivity;
import com.melvovan.util.AnalyticUtil;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.Utils;

import java.util.Random;

/**
 * IntentService queues each delivered intent and calls onHandleIntent for them one at a time on a
 * single worker thread, so building a notification here never blocks the main thread.
 */
public class GcmIntentService extends IntentService {

    public static final String TAG = "GCM_DEV";
    /**
     * Fetched again on every sendNotification call; the field only keeps the last lookup.
     */
    private NotificationManager mNotificationManager;

    public GcmIntentService() {
        // The name passed up is used for the worker thread.
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A null intent skips all work, including the wake-lock release, because the release needs
        // the intent that carried the lock.
        if (intent != null) {
            Bundle extras = intent.getExtras();

            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
            // The getMessageType() intent parameter must be the intent you received
            // in your BroadcastReceiver.
            String messageType = gcm.getMessageType(intent);

            // Only the plain message type with non-empty extras produces a notification. Other
            // types, such as send errors or deleted-message reports, fall through and only release
            // the wake lock.
            if (extras != null && !extras.isEmpty() && GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
                // If it's a regular GCM message, do some work.
                Log.i(TAG, "Completed work @ " + SystemClock.elapsedRealtime());
                // Runs before the wake lock is released below, so the device stays awake until the
                // notification has been posted or the attempt has failed.
                sendNotification(extras);
                Log.i(TAG, "Received: " + extras.toString());
            }
            // Release the wake lock provided by the WakefulBroadcastReceiver.
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    /**
     * Chooses text and analytics events for the payload, then the target screen, then posts the
     * notification. The two choices are independent: text comes from notificationType, while the
     * target screen comes mostly from which ids are present.
     */
    private void sendNotification(Bundle extra) {

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // These literal keys match the values of Extra.PID, Extra.PROD_NAME, Extra.ORDER_NUMBER
        // and Extra.NOTIFICATION_TYPE. Missing keys yield null.
        String pid = extra.getString("pid", null);
        String prodName = extra.getString("prodName", null);
        String orderNumber = extra.getString("orderNumber", null);
        String notificationType = extra.getString("notificationType", null);
        String body = null;

        String clickEventName = null;
        // With no notificationType, pid is checked before orderNumber for the text. With neither
        // present, the method returns before any analytics event is sent or any notification is
        // posted.
        if (notificationType == null) {
            if (pid != null) {
                body = String.format(getString(R.string.back_in_melvovan_stock),prodName);
                AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.PRODUCT_RESTOCKED_NOTIFICATION_IMPRESSION);
                FirebaseUtil.pushEventToFirebaseAnalyticForNull(this,GoogleAnalyticsFields.PRODUCT_RESTOCKED_NOTIFICATION_IMPRESSION);
                clickEventName = GoogleAnalyticsFields.PRODUCT_RESTOCKED_NOTIFICATION_CLICK;
            }else if (orderNumber != null) {
                body = String.format(getString(R.string.your_order_has_been_shipped),orderNumber);
                AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.ORDER_SHIPPED_NOTIFICATION_IMPRESSION);
                FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, GoogleAnalyticsFields.ORDER_SHIPPED_NOTIFICATION_IMPRESSION);
                clickEventName = GoogleAnalyticsFields.ORDER_SHIPPED_NOTIFICATION_CLICK;
            }else{
                return;
            }
        }
        else if(notificationType.equalsIgnoreCase("INVENTORY_NOTIFICATION")){
            body = String.format(getString(R.string.back_in_melvovan_stock),prodName);
            AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.PRODUCT_RESTOCKED_NOTIFICATION_IMPRESSION);
            FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, GoogleAnalyticsFields.PRODUCT_RESTOCKED_NOTIFICATION_IMPRESSION);
            clickEventName = GoogleAnalyticsFields.PRODUCT_RESTOCKED_NOTIFICATION_CLICK;
        }
        else if(notificationType.equalsIgnoreCase("ORDER_SHIPPED")){
            body = String.format(getString(R.string.your_order_has_been_shipped),orderNumber);
            AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.ORDER_SHIPPED_NOTIFICATION_IMPRESSION);
            FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, GoogleAnalyticsFields.ORDER_SHIPPED_NOTIFICATION_IMPRESSION);
            clickEventName = GoogleAnalyticsFields.ORDER_SHIPPED_NOTIFICATION_CLICK;
        }
        else if(notificationType.equalsIgnoreCase("OTHER_DEVICE_EMAIL_MODIFIED")){
            body = getString(R.string.other_device_email_modified);
            AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.EMAIL_UPDATE_NOTIFICATION_IMPRESSION);
            FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, GoogleAnalyticsFields.EMAIL_UPDATE_NOTIFICATION_IMPRESSION);
            clickEventName = GoogleAnalyticsFields.EMAIL_UPDATE_NOTIFICATION_CLICK;
        }
        else if(notificationType.equalsIgnoreCase("OTHER_DEVICE_ORDER_CANCELLED")){
            body = String.format(getString(R.string.other_device_order_cancelled),orderNumber);
            AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.ORDER_CANCEL_NOTIFICATION_IMPRESSION);
            FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, GoogleAnalyticsFields.ORDER_CANCEL_NOTIFICATION_IMPRESSION);
            clickEventName = GoogleAnalyticsFields.ORDER_CANCEL_NOTIFICATION_CLICK;
        }
        else if(notificationType.equalsIgnoreCase("OTHER_DEVICE_ORDER_CONFIRMATION")){
            body = String.format(getString(R.string.other_device_order_confirmation),orderNumber);
            AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.ORDER_CONFIRM_NOTIFICATION_IMPRESSION);
            FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, GoogleAnalyticsFields.ORDER_CONFIRM_NOTIFICATION_IMPRESSION);
            clickEventName = GoogleAnalyticsFields.ORDER_CONFIRM_NOTIFICATION_CLICK;
        }
        else if(notificationType.equalsIgnoreCase("OTHER_DEVICE_ORDER_MODIFIED")){
            body = String.format(getString(R.string.other_device_order_modified),orderNumber);
            AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.ORDER_MODIFY_NOTIFICATION_IMPRESSION);
            FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, GoogleAnalyticsFields.ORDER_MODIFY_NOTIFICATION_IMPRESSION);
            clickEventName = GoogleAnalyticsFields.ORDER_MODIFY_NOTIFICATION_CLICK;
        }
        else if(notificationType.equalsIgnoreCase("OTHER_DEVICE_PASSWORD_RESET")){
            body = getString(R.string.other_device_password_reset);
            AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.PASSWORD_RESET_NOTIFICATION_IMPRESSION);
            FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, GoogleAnalyticsFields.PASSWORD_RESET_NOTIFICATION_IMPRESSION);
            clickEventName = GoogleAnalyticsFields.PASSWORD_RESET_NOTIFICATION_CLICK;
        }
        else if(notificationType.equalsIgnoreCase("REWARDS_CREDIT_EARNED_DAILY")||
                notificationType.equalsIgnoreCase("REWARDS_CREDIT_EARNED_HOURLY")||
                notificationType.equalsIgnoreCase("REWARDS_CREDIT_EARNED_INSTANTLY")){
            body = getString(R.string.you_have_new_rewards_credit);
            AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.REWARDS_CREDIT_EARNED_NOTIFICATION_IMPRESSION);
            FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, GoogleAnalyticsFields.REWARDS_CREDIT_EARNED_NOTIFICATION_IMPRESSION);
            clickEventName = GoogleAnalyticsFields.REWARDS_CREDIT_EARNED_NOTIFICATION_CLICK;
        }
        else if(notificationType.equalsIgnoreCase("LOYALTY_CREDIT_EXPIRING")){
            body = getString(R.string.you_have_expiring_loyalty_credit);
            AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.LOYALTY_CREDIT_EXPIRING_NOTIFICATION_IMPRESSION);
            FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, GoogleAnalyticsFields.LOYALTY_CREDIT_EXPIRING_NOTIFICATION_IMPRESSION);
            clickEventName = GoogleAnalyticsFields.LOYALTY_CREDIT_EXPIRING_NOTIFICATION_CLICK;
        }
        else if(notificationType.equalsIgnoreCase("UPDATE_PAYMENT")){
            body = String.format(getString(R.string.unable_to_process_payment), orderNumber);
            AnalyticUtil.pushingToDataLayerAndClearing(this, null, GoogleAnalyticsFields.UPDATE_PAYMENT_NOTIFICATION_IMPRESSION);
            FirebaseUtil.pushEventToFirebaseAnalyticForNull(this, GoogleAnalyticsFields.UPDATE_PAYMENT_NOTIFICATION_IMPRESSION);
            clickEventName = GoogleAnalyticsFields.UPDATE_PAYMENT_NOTIFICATION_CLICK;
        }

        // A notificationType that matches none of the branches above leaves body and
        // clickEventName null and sends no impression event, but the code below still chooses a
        // target and posts the notification.
        Intent intent = null;

        // The constant is on the left so a null notificationType simply fails the test. For
        // UPDATE_PAYMENT the tap opens the payload's "url" value through ACTION_VIEW, whatever ids
        // are present.
        if("UPDATE_PAYMENT".equalsIgnoreCase(notificationType)){
            String url = extra.getString("url");
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
        } else if (orderNumber != null) {
            intent = new Intent(this,OrderDetailActivity.class);
            intent.putExtra(Extra.ORDER_NUMBER,orderNumber);
        } else if (pid != null) {
            intent = new Intent(this,ProductDetailActivity.class);
            intent.putExtra(Extra.PID,pid);
        } else {
            // Reached when there is no order number and no pid, for example an
            // OTHER_DEVICE_PASSWORD_RESET payload with no ids.
            intent = new Intent(this,ProfileActivity.class);
        }

        // clickEventName is null for unmatched types and is stored as a null extra in that case.
        intent.putExtra(Extra.CLICK_EVENT_NAME,clickEventName);
               
        if(intent!=null)
        	
        	try{

                // nextInt(8999) returns 0..8998, so adding 1000 gives a range starting at 1000.
                // The same number serves as the PendingIntent request code and the notification
                // id. Different numbers keep each notification's PendingIntent and extras
                // separate. A repeated number replaces the earlier notification, and
                // FLAG_UPDATE_CURRENT overwrites its extras.
                int notification_id = new Random().nextInt(8999) +1000; // 1000 to 9998
                // Starting an activity from a non-activity Context such as this service requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent contentIntent = PendingIntent.getActivity(this, notification_id,intent, PendingIntent.FLAG_UPDATE_CURRENT);

                // setAutoCancel removes the notification once it is tapped, and the title is the
                // fixed text "melvoVan".
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(this)
                                .setSmallIcon(R.drawable.melvovan_notification_icon)
                                .setContentTitle("melvoVan")
                                .setAutoCancel(true)
                                .setContentText(body);
        		
        		mBuilder.setContentIntent(contentIntent);
        		
        		mNotificationManager.notify(notification_id, mBuilder.build());
        	}
        	catch(Exception e){
        		// Any exception while building or posting is logged through Utils.setLog and the
        		// notification is dropped. The impression event was already sent earlier.
        		Utils.setLog("GcmIntentService", "sendNotification", e.getMessage());
        	}
    }
}
