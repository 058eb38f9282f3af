/*
 * Binds the MFA error item layout: inflate creates it and bind finds the error icon and the
 * content text by id under a ConstraintLayout root. The root is also exposed as
 * clOrderHistoryAlert, so that field and getRoot return the same object.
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

public final class LayoutItemMfaErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderHistoryAlert;

  @NonNull
  public final ImageView ivMfaErrorIcon;

  @NonNull
  public final TextView tvMfaErrorContent;

  private LayoutItemMfaErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderHistoryAlert, @NonNull ImageView ivMfaErrorIcon,
      @NonNull TextView tvMfaErrorContent) {
    this.rootView = rootView;
    this.clOrderHistoryAlert = clOrderHistoryAlert;
    this.ivMfaErrorIcon = ivMfaErrorIcon;
    this.tvMfaErrorContent = tvMfaErrorContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMfaErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMfaErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view for bind's casts; parent supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_mfa_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMfaErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a ConstraintLayout throws
      // ClassCastException here and never reaches the missing-id message, which needs id to be
      // set.
      ConstraintLayout clOrderHistoryAlert = (ConstraintLayout) rootView;

      id = R.id.iv_mfa_error_icon;
      ImageView ivMfaErrorIcon = rootView.findViewById(id);
      if (ivMfaErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_mfa_error_content;
      TextView tvMfaErrorContent = rootView.findViewById(id);
      if (tvMfaErrorContent == null) {
        break missingId;
      }

      return new LayoutItemMfaErrorBinding((ConstraintLayout) rootView, clOrderHistoryAlert,
          ivMfaErrorIcon, tvMfaErrorContent);
    }
    // id is R.id.iv_mfa_error_icon if the icon is absent, otherwise R.id.tv_mfa_error_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
