/*
 * Holds the views of the badge_tooltip_dialog layout: a description, a badge image and label, a
 * title row and a positive button. The inflate overloads inflate the layout detached and delegate
 * to bind. bind resolves the five children by ID and either constructs the holder or throws a
 * NullPointerException naming the first ID it could not find. The references do not change after
 * construction.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class BadgeTooltipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivBadge;

  /**
   * This is bound as a plain LinearLayout; any views inside it are not exposed as fields of this
   * binding.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView tvBadge;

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
    return rootView;
  }

  @NonNull
  public static BadgeTooltipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeTooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached whether or not it will be attached, so parent only supplies
    // LayoutParams at this step.
    View root = inflater.inflate(R.layout.badge_tooltip_dialog, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeTooltipDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth, not only as direct children.
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout, and it runs only after all five
      // lookups succeed.
      return new BadgeTooltipDialogBinding((ConstraintLayout) rootView, description, ivBadge,
          llTitle, positiveButton, tvBadge);
    }
    // id is the last ID assigned before the break. For example, a missing iv_badge produces a
    // message naming iv_badge, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
