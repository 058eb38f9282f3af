/*
 * Fills the expanded custom layout of a push notification as RemoteViews: title, text, a
 * build-time timestamp, downloaded images and up to two action buttons. The nested Builder
 * collects the values, and build() calls the constructor, which stores the buttons and then runs
 * init to fill the layout. Images are fetched synchronously from URL streams during construction,
 * so the calling thread blocks until each download ends. Afterwards getImageBitmap and the two
 * action getters hand out the first image and the buttons. Exceptions are passed to
 * HandleExceptionUtils rather than thrown.
 */
package com.melvovan.mobile.basicservice.pushnotifications;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import timber.log.Timber;

public class CustomExpandedPushNotification extends RemoteViews {

  /**
   * First downloaded image: the only image when there is one URL, or the index-0 image when there
   * are several. It stays null with no URLs or when that first download fails.
   */
  private Bitmap mBitmap;
  private NotificationButton notificationButton0;
  private NotificationButton notificationButton1;

  public CustomExpandedPushNotification(Context context, String contentTitle, String contentText,
                            String[] imgUrls,
                            NotificationButton notificationButton0,
                            NotificationButton notificationButton1) {
    // Inflates the master expanded layout from this app's package; all view ids set below refer to
    // it.
    super(context.getPackageName(), R.layout.custom_notif_expanded_master);

    this.notificationButton0 = notificationButton0;
    this.notificationButton1 = notificationButton1;

    // The button fields must be assigned before init, because the button step reads
    // notificationButton1 from the field, not from a parameter.
    init(context, contentTitle, contentText, imgUrls, notificationButton0);
  }

  private void init(Context context, String contentTitle, String contentText,
                          String[] imgUrls, NotificationButton notificationButton0) {
    try {
      setTextViewText(R.id.content_title, contentTitle);
      setTextViewText(R.id.content_text, contentText);

      // Stamps the moment of building, not of sending; a build at 14:05 shows 14:05 in the
      // locale's time format, with no date.
      CharSequence prettyDateTime =
          DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME);
      setTextViewText(R.id.timestamp, prettyDateTime);

      // A null or empty URL array leaves every image view as the layout defines it.
      if (imgUrls != null && imgUrls.length > 0) {
        try {
          // A single URL uses the single image view; two or more go to the image grid filled by
          // handleUrls.
          if (imgUrls.length == 1) {
            String imgUrl = imgUrls[0];
            // keep the bitmap for getImageBitmap
            try (InputStream in = new URL(imgUrl).openStream()) {
              mBitmap = BitmapFactoryInstrumentation.decodeStream(in);
            }
            setImageViewBitmap(R.id.notification_expanded_image, mBitmap);
            setViewVisibility(R.id.notification_expanded_image, View.VISIBLE);
          } else {
            handleUrls(imgUrls);
          }
        } catch (IOException e) {
          // Only the single-image path can reach this catch, because handleUrls handles its own
          // errors; the buttons are still populated afterwards.
          Timber.d("Failed setting bitmap in expanded notification.");
        }
      }
      handlenotificationButton0(notificationButton0);
    }catch(Exception e){
      HandleExceptionUtils.handleException("init", e, "com.melvovan.mobile.basicservice.pushnotifications");
    }
  }

  /**
   * Each URL goes into the grid slot with the same index, so three URLs fill slots 0 to 2 and
   * leave 3 and 4 untouched. Index 5 or higher matches no case, so viewId stays 0 and that image
   * is downloaded but not placed. A failure stops the loop before the container is made visible,
   * so images already set stay hidden.
   */
  private void handleUrls(String[] imgUrls) throws IOException {
    try {
      for (int i = 0; i < imgUrls.length; i++) {
        String imgUrl = imgUrls[i];
        Bitmap imgBitmap;
        try (InputStream in = new URL(imgUrl).openStream()) {
          imgBitmap = BitmapFactoryInstrumentation.decodeStream(in);
        }
        int viewId = 0;
        switch (i) {
          case 0:
            viewId = R.id.notification_expanded_image_0;
            break;
          case 1:
            viewId = R.id.notification_expanded_image_1;
            break;
          case 2:
            viewId = R.id.notification_expanded_image_2;
            break;
          case 3:
            viewId = R.id.notification_expanded_image_3;
            break;
          case 4:
            viewId = R.id.notification_expanded_image_4;
            break;
        }
        if (viewId != 0) {
          setImageViewBitmap(viewId, imgBitmap);
        }
        // Only the index-0 image is retained as the representative bitmap.
        if (i == 0) {
          mBitmap = imgBitmap;
        }
      }
      setViewVisibility(R.id.notification_img_container, View.VISIBLE);
    }catch(Exception e){
      HandleExceptionUtils.handleException("handleUrls", e, "com.melvovan.mobile.basicservice.pushnotifications");
    }
  }

  /**
   * Shows the button container when at least one button exists. populateButton skips a null
   * button, so with only button 1 set, just the second slot is filled.
   */
  private void handlenotificationButton0(NotificationButton notificationButton0) {
    try {
      if (notificationButton0 != null || notificationButton1 != null) {
        populateButton(notificationButton0, R.id.notification_button0);
        populateButton(notificationButton1, R.id.notification_button1);
        setViewVisibility(R.id.notification_button_container, View.VISIBLE);
      }
    }catch(Exception e){
      HandleExceptionUtils.handleException("handlenotificationButton0", e,
          "com.melvovan.mobile.basicservice.pushnotifications");
    }
  }

  /**
   * Sets the label, start icon and click intent of one button view. The view is made visible only
   * when a PendingIntent is present; a button without one keeps the layout's visibility.
   */
  private void populateButton(NotificationButton notificationButton0, int notification_button0) {
    if(notificationButton0 == null) return;
    try {
      setTextViewText(notification_button0, notificationButton0.getActionButtonText());
      // The icon goes to the start side; the zeros mean no drawable on the top, end or bottom.
      setTextViewCompoundDrawablesRelative(notification_button0,
          notificationButton0.getActionButtonIconId(), 0, 0, 0);
      final PendingIntent pendingIntent = notificationButton0.getActionButtonPendingIntent();
      if (pendingIntent != null) {
        setOnClickPendingIntent(notification_button0, pendingIntent);
        setViewVisibility(notification_button0, View.VISIBLE);
      }
    }catch(Exception e){
      HandleExceptionUtils.handleException("populateButton", e, "com.melvovan.mobile.basicservice.pushnotifications");
    }
  }

  /**
   * Returns the retained first image, or null if none was downloaded.
   */
  public Bitmap getImageBitmap() {
    try {
      return mBitmap;
    }catch(Exception e){
      HandleExceptionUtils.handleException("getImageBitmap", e, "com.melvovan.mobile.basicservice.pushnotifications");
    }
    return null;
  }

  /**
   * Button 0 is returned through its NotificationCompat.Action supertype; null when no button was
   * given.
   */
  public NotificationCompat.Action getNotificationButton0Action() {
    try {
      return notificationButton0;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getNotificationButton0Action", e,
          "com.melvovan.mobile.basicservice.pushnotifications");
    }
    return null;
  }

  public NotificationCompat.Action getNotificationButton1Action() {
    try {
      return notificationButton1;
    }catch(Exception e){
      HandleExceptionUtils.handleException("getNotificationButton1Action", e,
          "com.melvovan.mobile.basicservice.pushnotifications");
    }
    return null;
  }

  /**
   * Unset fields stay null and are passed unchanged, so a Builder with no URLs or buttons yields
   * only text and timestamp.
   */
  public static class Builder {

    private Context context;
    private String contentTitle;
    private String contentText;
    private String[] imgUrls;
    private NotificationButton notificationButton0;
    private NotificationButton notificationButton1;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder contentTitle(String contentTitle) {
      try {
        this.contentTitle = contentTitle;
        return this;
      }catch(Exception e){
        HandleExceptionUtils.handleException("contentTitle", e, "com.melvovan.mobile.basicservice.pushnotifications");
        return null;
      }
    }

    public Builder contentText(String contentText) {
      try {
        this.contentText = contentText;
        return this;
      }catch(Exception e){
        HandleExceptionUtils.handleException("contentText", e, "com.melvovan.mobile.basicservice.pushnotifications");
        return null;
      }
    }

    public Builder imgUrls(String[] imgUrls) {
      try {
        this.imgUrls = imgUrls;
        return this;
      }catch(Exception e){
        HandleExceptionUtils.handleException("imgUrls", e, "com.melvovan.mobile.basicservice.pushnotifications");
        return null;
      }
    }

    public Builder notificationButton0(NotificationButton notificationButton0) {
      try {
        this.notificationButton0 = notificationButton0;
        return this;
      }catch(Exception e){
        HandleExceptionUtils.handleException("notificationButton0", e,
            "com.melvovan.mobile.basicservice.pushnotifications");
        return null;
      }
    }

    public Builder notificationButton1(NotificationButton notificationButton1) {
      try {
        this.notificationButton1 = notificationButton1;
        return this;
      }catch(Exception e){
        HandleExceptionUtils.handleException("notificationButton1", e,
            "com.melvovan.mobile.basicservice.pushnotifications");
        return null;
      }
    }

    /**
     * Runs the constructor, including its blocking downloads; returns null only when construction
     * throws outside init's own handling.
     */
    public CustomExpandedPushNotification build() {
      try {
        return new CustomExpandedPushNotification(context, contentTitle, contentText, imgUrls,
            notificationButton0, notificationButton1);
      }catch(Exception e){
        HandleExceptionUtils.handleException("build", e, "com.melvovan.mobile.basicservice.pushnotifications");
        return null;
      }
    }
  }
}
