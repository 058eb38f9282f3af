/*
 * Binds the view_waiting_for_payment_reminder layout, a ConstraintLayout root holding an ImageView
 * and two TextViews, to typed fields. Callers get a binding from inflate, which inflates the
 * layout, optionally adds it to parent, and passes it to bind, or by calling bind on an existing
 * view. bind builds the binding only when all three children are found; every method reports
 * exceptions via HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewWaitingForPaymentReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPaymentReminderIcon;

  @NonNull
  public final TextView tvPaymentReminderContent;

  @NonNull
  public final TextView tvPaymentReminderTitle;

  private ViewWaitingForPaymentReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaymentReminderIcon, @NonNull TextView tvPaymentReminderContent,
      @NonNull TextView tvPaymentReminderTitle) {
    this.rootView = rootView;
    this.ivPaymentReminderIcon = ivPaymentReminderIcon;
    this.tvPaymentReminderContent = tvPaymentReminderContent;
    this.tvPaymentReminderTitle = tvPaymentReminderTitle;
  }

  /**
   * Returns the view bind was given, the same one that inflate attached when requested.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("getRoot", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  @NonNull
  public static ViewWaitingForPaymentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * If attachToParent is true the root is added to parent after inflation; with a null parent that
   * call throws and the method returns null after reporting.
   */
  @NonNull
  public static ViewWaitingForPaymentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_waiting_for_payment_reminder, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * Lookups go icon, content, title; the first missing view stops the rest, so with the icon
   * absent the message names iv_payment_reminder_icon and the TextViews are never searched.
   */
  @NonNull
  public static ViewWaitingForPaymentReminderBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.iv_payment_reminder_icon;
        ImageView ivPaymentReminderIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivPaymentReminderIcon == null) {
          break missingId;
        }

        id = R.id.tv_payment_reminder_content;
        TextView tvPaymentReminderContent = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentReminderContent == null) {
          break missingId;
        }

        id = R.id.tv_payment_reminder_title;
        TextView tvPaymentReminderTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentReminderTitle == null) {
          break missingId;
        }

        // The root cast happens only after all children are found, so a wrong root type is
        // detected last.
        return new ViewWaitingForPaymentReminderBinding((ConstraintLayout) rootView,
            ivPaymentReminderIcon, tvPaymentReminderContent, tvPaymentReminderTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The message holds the resource name from getResourceName, and the throw is caught by the
      // handler below.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("bind", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }
}
