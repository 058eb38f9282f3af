/*
 * Binds R.layout.layout_myaccount_email_reminder, a ConstraintLayout root holding a FlexboxLayout,
 * an image view and three text views, to typed fields. Inflate creates the tree and calls bind.
 * Bind finds the five children by id, breaks out at the first absent one, and otherwise constructs
 * the binding. Any exception in a public method goes to HandleExceptionUtils.handleException with
 * the method name and "MyAccount", after which the method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutMyaccountEmailReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type must match the layout element with that id, since a mismatch throws
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final FlexboxLayout flEmailReminder;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final TextView tvAddEmail;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvReminder;

  /**
   * Private; only bind constructs instances, after all five lookups succeed.
   */
  private LayoutMyaccountEmailReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flEmailReminder, @NonNull AppCompatImageView ivInfo,
      @NonNull TextView tvAddEmail, @NonNull TextView tvNotNow, @NonNull TextView tvReminder) {
    this.rootView = rootView;
    this.flEmailReminder = flEmailReminder;
    this.ivInfo = ivInfo;
    this.tvAddEmail = tvAddEmail;
    this.tvNotNow = tvNotNow;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given container
   * LayoutParams.
   */
  @NonNull
  public static LayoutMyaccountEmailReminderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutMyaccountEmailReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies LayoutParams for the root, while attachToRoot false keeps the returned
      // view as the layout root.
      View root = inflater.inflate(R.layout.layout_myaccount_email_reminder, parent, false);
      // Needs a non-null parent; with null, addView throws and the method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  /**
   * Accepts any root containing the five ids, not only one produced by inflate.
   */
  @NonNull
  public static LayoutMyaccountEmailReminderBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        // The order here decides which id the error names when several are absent; id keeps the
        // failed lookup when the block is left.
        id = R.id.fl_email_reminder;
        FlexboxLayout flEmailReminder = ViewBindings.findChildViewById(rootView, id);
        if (flEmailReminder == null) {
          break missingId;
        }

        id = R.id.iv_info;
        AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
        if (ivInfo == null) {
          break missingId;
        }

        id = R.id.tv_add_email;
        TextView tvAddEmail = ViewBindings.findChildViewById(rootView, id);
        if (tvAddEmail == null) {
          break missingId;
        }

        id = R.id.tv_not_now;
        TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
        if (tvNotNow == null) {
          break missingId;
        }

        id = R.id.tv_reminder;
        TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
        if (tvReminder == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, which the catch
        // turns into null.
        return new LayoutMyaccountEmailReminderBinding((ConstraintLayout) rootView, flEmailReminder,
            ivInfo, tvAddEmail, tvNotNow, tvReminder);
      }
      // Reached only by a break; a missing tv_reminder, for example, gives a message ending in
      // id/tv_reminder.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
