/*
 * Binds the badge_tooltip_dialog layout: three text views, an image view and a linear layout under
 * a ConstraintLayout root. Both inflate methods end in bind, which looks up each id in order. bind
 * builds the binding only when all five views are present. A missing id produces an exception
 * naming it. That exception, like any other, goes to HandleExceptionUtils.handleException, and the
 * method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class BadgeTooltipDialogBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under positive_button.
   */
  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView tvBadge;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private BadgeTooltipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView ivBadge, @NonNull LinearLayout llTitle,
      @NonNull TextView positiveButton, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.description = description;
    this.ivBadge = ivBadge;
    this.llTitle = llTitle;
    this.positiveButton = positiveButton;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static BadgeTooltipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        return null;
    }
}

/**
 * The parent is used only to build layout params unless attachToParent is true, in which case the
 * view is added to it. A null parent with true makes addView throw, and null is returned.
 */
@NonNull
public static BadgeTooltipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.badge_tooltip_dialog, parent, false);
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
  public static BadgeTooltipDialogBinding bind(@NonNull View rootView) {
    try {
      // Set before each lookup so that after a break it still holds the id that was missing.
      int id;
      // A failed lookup leaves this block early, skipping the constructor and reaching the error
      // path. Only the first missing id in this order is reported.
      missingId: {
        id = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
          break missingId;
        }

        id = R.id.iv_badge;
        ImageView ivBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBadge == null) {
          break missingId;
        }

        id = R.id.ll_title;
        LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llTitle == null) {
          break missingId;
        }

        id = R.id.positive_button;
        TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (positiveButton == null) {
          break missingId;
        }

        id = R.id.tv_badge;
        TextView tvBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBadge == null) {
          break missingId;
        }

        // Throws ClassCastException if the root is not a ConstraintLayout, which the catch turns
        // into null.
        return new BadgeTooltipDialogBinding((ConstraintLayout) rootView, description, ivBadge,
            llTitle, positiveButton, tvBadge);
      }
      // getResourceName converts the numeric id into its package:type/name string for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Missing views, wrong view types and any other Exception all lead here, and the caller gets
      // null.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
