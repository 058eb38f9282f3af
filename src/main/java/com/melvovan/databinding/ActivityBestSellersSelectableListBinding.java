/*
 * Wraps the activity_best_sellers_selectable_list layout in typed fields for a title, a subtitle,
 * a filter list container and two buttons inside a button container. Both inflate overloads build
 * the view tree and then hand it to bind. bind can also wrap a tree that already exists. Every
 * child is found once, up front, so a layout that lacks one fails inside bind rather than later
 * when the view is first used.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityBestSellersSelectableListBinding implements ViewBinding {
  /**
   * The root view of the tree. bind casts whatever root it receives to LinearLayout, so a root of
   * any other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final LinearLayout filterList;

  @NonNull
  public final CustomTextView filterSubtitle;

  @NonNull
  public final CustomTextView filterTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each view passed in is non-null.
   */
  private ActivityBestSellersSelectableListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnCancel, @NonNull LinearLayout btnContainer,
      @NonNull LinearLayout filterList, @NonNull CustomTextView filterSubtitle,
      @NonNull CustomTextView filterTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnContainer = btnContainer;
    this.filterList = filterList;
    this.filterSubtitle = filterSubtitle;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is attached nowhere and its layout params do not come from a
   * container.
   */
  @NonNull
  public static ActivityBestSellersSelectableListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityBestSellersSelectableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false lets the inflater build layout params
    // suited to that parent while leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.activity_best_sellers_selectable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBestSellersSelectableListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each break leaves id holding the ID just looked up. For example, a tree that has btn_apply
    // but not btn_cancel exits with id set to R.id.btn_cancel.
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = rootView.findViewById(id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.filter_list;
      LinearLayout filterList = rootView.findViewById(id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filter_subtitle;
      CustomTextView filterSubtitle = rootView.findViewById(id);
      if (filterSubtitle == null) {
        break missingId;
      }

      id = R.id.filter_title;
      CustomTextView filterTitle = rootView.findViewById(id);
      if (filterTitle == null) {
        break missingId;
      }

      return new ActivityBestSellersSelectableListBinding((LinearLayout) rootView, btnApply,
          btnCancel, btnContainer, filterList, filterSubtitle, filterTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
