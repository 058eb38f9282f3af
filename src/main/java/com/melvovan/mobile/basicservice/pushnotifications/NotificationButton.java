/*
 * Notification action that passes its icon, label and PendingIntent to NotificationCompat.Action
 * and also keeps its own copies. The custom expanded layout reads these copies to draw its buttons
 * itself. The getters return the stored values; their 0 and null fallbacks are reached only if the
 * return throws.
 */
package com.melvovan.mobile.basicservice.pushnotifications;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class NotificationButton extends NotificationCompat.Action {

  /**
   * Drawable resource id drawn as the custom button's start icon.
   */
  private int actionButtonIconId;
  private CharSequence actionButtonText;
  private PendingIntent actionButtonIntent;

  public NotificationButton(int actionButtonIconId, CharSequence actionButtonText,
                            PendingIntent actionButtonIntent) {
    super(actionButtonIconId, actionButtonText, actionButtonIntent);
    this.actionButtonIconId = actionButtonIconId;
    this.actionButtonText = actionButtonText;
    this.actionButtonIntent = actionButtonIntent;
  }

  public int getActionButtonIconId() {
    try {
      return actionButtonIconId;
    }catch(Exception e){
      HandleExceptionUtils.handleException("getActionButtonIconId", e,
          "com.melvovan.mobile.basicservice.pushnotifications");
    }
    return 0;
  }

  public CharSequence getActionButtonText() {
    try {
      return actionButtonText;
    }catch(Exception e){
      HandleExceptionUtils.handleException("getActionButtonText", e,
          "com.melvovan.mobile.basicservice.pushnotifications");
    }
    return null;
  }

  /**
   * A null intent keeps the custom button view from being made visible.
   */
  public PendingIntent getActionButtonPendingIntent() {
    try {
      return actionButtonIntent;
    }catch(Exception e){
      HandleExceptionUtils.handleException("getActionButtonPendingIntent", e,
          "com.melvovan.mobile.basicservice.pushnotifications");
    }
    return null;
  }
}
