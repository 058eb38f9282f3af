/*
 * Holds the views of the view_waiting_for_payment_reminder layout: a ConstraintLayout root with an
 * icon ImageView and title and content TextViews. Callers use inflate, which creates the tree and
 * optionally attaches it, or call bind on a tree they already have. bind checks all three IDs
 * before the constructor stores them.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWaitingForPaymentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWaitingForPaymentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation; a null parent in
    // that case makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_waiting_for_payment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWaitingForPaymentReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated ahead of every findViewById, so the labeled break leaves it pointing at
    // whichever of icon, content or title was not found first, checked in that order.
    missingId: {
      id = R.id.iv_payment_reminder_icon;
      ImageView ivPaymentReminderIcon = rootView.findViewById(R.id.iv_payment_reminder_icon);
      if (ivPaymentReminderIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_reminder_content;
      TextView tvPaymentReminderContent = rootView.findViewById(R.id.tv_payment_reminder_content);
      if (tvPaymentReminderContent == null) {
        break missingId;
      }

      id = R.id.tv_payment_reminder_title;
      TextView tvPaymentReminderTitle = rootView.findViewById(R.id.tv_payment_reminder_title);
      if (tvPaymentReminderTitle == null) {
        break missingId;
      }

      return new ViewWaitingForPaymentReminderBinding((ConstraintLayout) rootView,
          ivPaymentReminderIcon, tvPaymentReminderContent, tvPaymentReminderTitle);
    }
    // The name from getResourceName is appended to the message, so the failure identifies the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
