/*
 * Binds the view_menu_item layout: a ConstraintLayout root with an extra-content frame, arrow,
 * divider and icon images, and a title text. inflate creates the tree and hands it to bind, which
 * finds each child by ID and stops at the first one missing. The binding object only keeps the
 * found views in final fields for callers.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ViewMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flExtraView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ViewMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flExtraView, @NonNull ImageView ivArrow, @NonNull ImageView ivDivider,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flExtraView = flExtraView;
    this.ivArrow = ivArrow;
    this.ivDivider = ivDivider;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; it is
    // added only when attachToParent is true, so parent must not be null then.
    View root = inflater.inflate(R.layout.view_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found; if
    // both iv_arrow and tv_title are absent, iv_arrow is reported because it is checked earlier.
    missingId: {
      id = R.id.fl_extra_view;
      FrameLayout flExtraView = rootView.findViewById(id);
      if (flExtraView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMenuItemBinding((ConstraintLayout) rootView, flExtraView, ivArrow, ivDivider,
          ivIcon, tvTitle);
    }
    // getResourceName returns a package:type/entry string, so the message names the missing ID,
    // for example one ending in id/fl_extra_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
