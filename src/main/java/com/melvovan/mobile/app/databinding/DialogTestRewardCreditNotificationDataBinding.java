/*
 * Binds a LinearLayout root with two EditTexts and a Spinner to final fields. Both inflate
 * overloads end in bind, which checks the three children in field order and constructs the object
 * only if all of them are found. Any Exception inside a public method goes to
 * HandleExceptionUtils.handleException with the method name and the package name, after which the
 * method returns null.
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

public final class DialogTestRewardCreditNotificationDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBody;

  @NonNull
  public final EditText etTitle;

  /**
   * Found under R.id.spinner_notification_type, the same id name that
   * DialogTestNotificationDataBinding uses; findChildViewById searches only below the root it is
   * given, so each binding finds its own spinner.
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DialogTestRewardCreditNotificationDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Equivalent to inflate(inflater, null, false): there is no parent for layout params and
      // nothing is attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static DialogTestRewardCreditNotificationDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so a given parent only supplies layout params, and any attach is
      // done by the next step.
      View root = inflater.inflate(R.layout.dialog_test_reward_credit_notification_data, parent, false);
      // A null parent with attachToParent true makes addView throw a NullPointerException, and the
      // catch then returns null.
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
  public static DialogTestRewardCreditNotificationDataBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing child view.
      int id;
      missingId: {
        // etBody is checked first, then etTitle, then the spinner, and the first one missing is
        // named in the message.
        id = R.id.et_body;
        EditText etBody = ViewBindings.findChildViewById(rootView, id);
        if (etBody == null) {
          break missingId;
        }

        id = R.id.et_title;
        EditText etTitle = ViewBindings.findChildViewById(rootView, id);
        if (etTitle == null) {
          break missingId;
        }

        id = R.id.spinner_notification_type;
        Spinner spinnerNotificationType = ViewBindings.findChildViewById(rootView, id);
        if (spinnerNotificationType == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a LinearLayout, and that exception
        // also ends in a null return.
        return new DialogTestRewardCreditNotificationDataBinding((LinearLayout) rootView, etBody,
            etTitle, spinnerNotificationType);
      }
      // Example: if etBody is found but etTitle is not, id is R.id.et_title, and its resource name
      // goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Caught by the method's own catch, so the caller gets null rather than the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
