/*
 * Binds the view_order_detail_alert layout, a ConstraintLayout root with an icon and a content
 * text. bind exposes the root twice, as getRoot and as clOrderHistoryAlert, and looks up the two
 * children by ID, throwing with the first missing ID's name. inflate only creates the tree and
 * forwards it to bind.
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

public final class ViewOrderDetailAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderHistoryAlert;

  @NonNull
  public final ImageView ivOrderDetailIcon;

  @NonNull
  public final TextView tvOrderDetailContent;

  private ViewOrderDetailAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderHistoryAlert, @NonNull ImageView ivOrderDetailIcon,
      @NonNull TextView tvOrderDetailContent) {
    this.rootView = rootView;
    this.clOrderHistoryAlert = clOrderHistoryAlert;
    this.ivOrderDetailIcon = ivOrderDetailIcon;
    this.tvOrderDetailContent = tvOrderDetailContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params; the root is added afterwards
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_order_detail_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailAlertBinding bind(@NonNull View rootView) {
    int id;
    // A root that is not a ConstraintLayout fails with ClassCastException on the first statement
    // of this block, before any ID lookup.
    missingId: {
      // The root layout itself is the alert container.
      ConstraintLayout clOrderHistoryAlert = (ConstraintLayout) rootView;

      // id is set before each of the two lookups, so a break leaves it on the absent view; if both
      // are absent, iv_order_detail_icon is reported.
      id = R.id.iv_order_detail_icon;
      ImageView ivOrderDetailIcon = rootView.findViewById(id);
      if (ivOrderDetailIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_content;
      TextView tvOrderDetailContent = rootView.findViewById(id);
      if (tvOrderDetailContent == null) {
        break missingId;
      }

      // rootView and clOrderHistoryAlert are the same object, so changes through either field
      // affect the same view.
      return new ViewOrderDetailAlertBinding((ConstraintLayout) rootView, clOrderHistoryAlert,
          ivOrderDetailIcon, tvOrderDetailContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
