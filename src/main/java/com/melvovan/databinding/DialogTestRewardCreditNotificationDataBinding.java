/*
 * Binds the dialog_test_reward_credit_notification_data layout, a LinearLayout root with two
 * EditText fields and a Spinner. inflate builds the tree and passes its root to bind. bind finds
 * et_body, et_title and spinner_notification_type in that order, then returns a binding holding
 * them or throws NullPointerException naming the first ID not found.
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

public final class DialogTestRewardCreditNotificationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final EditText etTitle;

  /**
   * The same spinner_notification_type ID is used by DialogTestNotificationDataBinding; since
   * findViewById only searches this binding's root, the two do not interfere.
   */
  @NonNull
  public final Spinner spinnerNotificationType;

  private DialogTestRewardCreditNotificationDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBody, @NonNull EditText etTitle,
      @NonNull Spinner spinnerNotificationType) {
    this.rootView = rootView;
    this.etBody = etBody;
    this.etTitle = etTitle;
    this.spinnerNotificationType = spinnerNotificationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestRewardCreditNotificationDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestRewardCreditNotificationDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes root the inflated layout, which bind expects; parent only
    // supplies LayoutParams, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_test_reward_credit_notification_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestRewardCreditNotificationDataBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // A break from any check below skips the return and jumps to the throw, carrying the failed ID
    // in id.
    missingId: {
      id = R.id.et_body;
      EditText etBody = rootView.findViewById(id);
      if (etBody == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.spinner_notification_type;
      Spinner spinnerNotificationType = rootView.findViewById(id);
      if (spinnerNotificationType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, because the checks above
      // cover only the children.
      return new DialogTestRewardCreditNotificationDataBinding((LinearLayout) rootView, etBody,
          etTitle, spinnerNotificationType);
    }
    // Example: with et_body present and et_title absent, id is R.id.et_title, so the spinner is
    // never looked up and the message names et_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
