/*
 * Binds the dialog_test_notification_data layout, a LinearLayout root with five EditText fields
 * and one Spinner. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves each child by ID in a fixed order and returns a binding holding all six, or throws
 * NullPointerException naming the first ID it could not find. The binding adds no listeners or
 * state of its own; callers read and write the views through the public references.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class DialogTestNotificationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * The ID spinner_notification_type is also looked up by
   * DialogTestRewardCreditNotificationDataBinding. Each binding searches only its own root, so the
   * shared ID does not clash.
   */
  @NonNull
  public final Spinner spinnerNotificationType;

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
    return rootView;
  }

  @NonNull
  public static DialogTestNotificationDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestNotificationDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated LinearLayout rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_test_notification_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestNotificationDataBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_image_url;
      // Lookups run in this order, so when several IDs are missing, only the earliest one is
      // reported.
      EditText etImageUrl = rootView.findViewById(id);
      if (etImageUrl == null) {
        break missingId;
      }

      id = R.id.et_on;
      EditText etOn = rootView.findViewById(id);
      if (etOn == null) {
        break missingId;
      }

      id = R.id.et_pid;
      EditText etPid = rootView.findViewById(id);
      if (etPid == null) {
        break missingId;
      }

      id = R.id.et_pn;
      EditText etPn = rootView.findViewById(id);
      if (etPn == null) {
        break missingId;
      }

      id = R.id.et_tracking_on;
      EditText etTrackingOn = rootView.findViewById(id);
      if (etTrackingOn == null) {
        break missingId;
      }

      id = R.id.spinner_notification_type;
      Spinner spinnerNotificationType = rootView.findViewById(id);
      if (spinnerNotificationType == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one; the six child
      // lookups above do not check it.
      return new DialogTestNotificationDataBinding((LinearLayout) rootView, etImageUrl, etOn, etPid,
          etPn, etTrackingOn, spinnerNotificationType);
    }
    // Example: if et_image_url and et_on are found but et_pid is not, id is R.id.et_pid here, and
    // et_pn, et_tracking_on and the spinner are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
