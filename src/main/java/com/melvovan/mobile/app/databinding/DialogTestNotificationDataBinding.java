/*
 * Binds a LinearLayout root, five EditTexts and one Spinner to the final fields of one object, so
 * callers can read the entered values without looking them up again. Both inflate overloads
 * inflate the layout and call bind. bind finds the six children by id in a fixed order and builds
 * the object only when all of them exist. Each public method catches any Exception, reports it
 * through HandleExceptionUtils.handleException with the method name and the package name, and
 * returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class DialogTestNotificationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.et_image_url. Each field maps a snake_case id to a camelCase name in the
   * same way, for example R.id.et_tracking_on to etTrackingOn.
   */
  @NonNull
  public final EditText etImageUrl;

  @NonNull
  public final EditText etOn;

  @NonNull
  public final EditText etPid;

  @NonNull
  public final EditText etPn;

  @NonNull
  public final EditText etTrackingOn;

  @NonNull
  public final Spinner spinnerNotificationType;

  /**
   * The constructor is private; bind is the only caller and passes the root already cast to
   * LinearLayout.
   */
  private DialogTestNotificationDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etImageUrl, @NonNull EditText etOn, @NonNull EditText etPid,
      @NonNull EditText etPn, @NonNull EditText etTrackingOn,
      @NonNull Spinner spinnerNotificationType) {
    this.rootView = rootView;
    this.etImageUrl = etImageUrl;
    this.etOn = etOn;
    this.etPid = etPid;
    this.etPn = etPn;
    this.etTrackingOn = etTrackingOn;
    this.spinnerNotificationType = spinnerNotificationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DialogTestNotificationDataBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With a null parent the inflated root gets no layout params from a parent and is left
      // unattached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DialogTestNotificationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the parent, when given, only supplies layout params, and the
      // attach happens separately below.
      View root = inflater.inflate(R.layout.dialog_test_notification_data, parent, false);
      // If attachToParent is true while parent is null, addView throws, and the catch makes the
      // method return null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DialogTestNotificationDataBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing child view.
      int id;
      missingId: {
        // The checks run in this order, so the first id still missing is the one named in the
        // message.
        id = R.id.et_image_url;
        EditText etImageUrl = ViewBindings.findChildViewById(rootView, id);
        if (etImageUrl == null) {
          break missingId;
        }

        id = R.id.et_on;
        EditText etOn = ViewBindings.findChildViewById(rootView, id);
        if (etOn == null) {
          break missingId;
        }

        id = R.id.et_pid;
        EditText etPid = ViewBindings.findChildViewById(rootView, id);
        if (etPid == null) {
          break missingId;
        }

        id = R.id.et_pn;
        EditText etPn = ViewBindings.findChildViewById(rootView, id);
        if (etPn == null) {
          break missingId;
        }

        id = R.id.et_tracking_on;
        EditText etTrackingOn = ViewBindings.findChildViewById(rootView, id);
        if (etTrackingOn == null) {
          break missingId;
        }

        id = R.id.spinner_notification_type;
        Spinner spinnerNotificationType = ViewBindings.findChildViewById(rootView, id);
        if (spinnerNotificationType == null) {
          break missingId;
        }

        // If the root is not a LinearLayout, the cast throws ClassCastException, and the method
        // returns null through the catch.
        return new DialogTestNotificationDataBinding((LinearLayout) rootView, etImageUrl, etOn,
            etPid, etPn, etTrackingOn, spinnerNotificationType);
      }
      // Example: if the three EditTexts up to etPid are found but etPn is not, id is R.id.et_pn,
      // and its resource name completes the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The catch just below catches this exception, so bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
