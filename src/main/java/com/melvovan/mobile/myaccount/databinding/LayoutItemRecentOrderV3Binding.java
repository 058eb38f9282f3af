/*
 * Binds the item layout layout_item_recent_order_v3, whose root is a FrameLayout, to direct
 * references for its eleven required child views, among them the ConstraintLayout clCard, the
 * AppCompatImageView ivIcon and the CustomTextView tvDes. The inflate overloads create the view
 * tree and pass its root to bind, which looks up each id in a fixed order and builds the binding
 * only if every lookup succeeds. Any Exception raised in a public method is handed to
 * HandleExceptionUtils.handleException with the method name and the tag "MyAccount", and that
 * method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class LayoutItemRecentOrderV3Binding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot; it is not looked up by id, so it is
   * not among the checked views.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageFilterView iv2;

  @NonNull
  public final ImageFilterView iv4;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final AppCompatTextView tvOrderStatusDisplay;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null from
   * construction on.
   */
  private LayoutItemRecentOrderV3Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull FrameLayout flContainer,
      @NonNull ImageFilterView iv1, @NonNull ImageFilterView iv2, @NonNull ImageFilterView iv4,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llButtonContainer,
      @NonNull TextView tv4, @NonNull AppCompatTextView tvDate, @NonNull CustomTextView tvDes,
      @NonNull AppCompatTextView tvOrderStatusDisplay) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.flContainer = flContainer;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv4 = iv4;
    this.ivIcon = ivIcon;
    this.llButtonContainer = llButtonContainer;
    this.tv4 = tv4;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvOrderStatusDisplay = tvOrderStatusDisplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", ex, "MyAccount");
      return null;
    }
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the returned root
   * has no parent.
   */
  @NonNull
  public static LayoutItemRecentOrderV3Binding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", ex, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutItemRecentOrderV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with parent but attachToRoot false yields layout params matching the parent
      // while keeping root as the item's own view, which bind needs as its starting point.
      View root = inflater.inflate(R.layout.layout_item_recent_order_v3, parent, false);
      // Attaching here requires a non-null parent; otherwise the NullPointerException is caught
      // and the call returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", ex, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutItemRecentOrderV3Binding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // Eleven lookups run in this order; for example, if the first five succeed and iv_icon is
      // absent, id equals R.id.iv_icon at the break and the thrown message names iv_icon, even if
      // later views are also missing.
      missingId: {
        id = R.id.cl_card;
        ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
        if (clCard == null) {
          break missingId;
        }

        id = R.id.fl_container;
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer == null) {
          break missingId;
        }

        id = R.id.iv_1;
        ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, id);
        if (iv1 == null) {
          break missingId;
        }

        id = R.id.iv_2;
        ImageFilterView iv2 = ViewBindings.findChildViewById(rootView, id);
        if (iv2 == null) {
          break missingId;
        }

        id = R.id.iv_4;
        ImageFilterView iv4 = ViewBindings.findChildViewById(rootView, id);
        if (iv4 == null) {
          break missingId;
        }

        id = R.id.iv_icon;
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.ll_button_container;
        LinearLayout llButtonContainer = ViewBindings.findChildViewById(rootView, id);
        if (llButtonContainer == null) {
          break missingId;
        }

        id = R.id.tv_4;
        TextView tv4 = ViewBindings.findChildViewById(rootView, id);
        if (tv4 == null) {
          break missingId;
        }

        id = R.id.tv_date;
        AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tv_des;
        // The lookup returns whatever view carries tv_des, typed by the assignment, so that view
        // must be a CustomTextView or the assignment throws ClassCastException, which ends in a
        // null result.
        CustomTextView tvDes = ViewBindings.findChildViewById(rootView, id);
        if (tvDes == null) {
          break missingId;
        }

        id = R.id.tv_order_status_display;
        AppCompatTextView tvOrderStatusDisplay = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderStatusDisplay == null) {
          break missingId;
        }

        // The root must be a FrameLayout for this cast to succeed; a different root type leads to
        // the catch and a null return.
        return new LayoutItemRecentOrderV3Binding((FrameLayout) rootView, clCard, flContainer, iv1,
            iv2, iv4, ivIcon, llButtonContainer, tv4, tvDate, tvDes, tvOrderStatusDisplay);
      }
      // Only a break reaches this point, so id here is always that of the first missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", ex, "MyAccount");
      return null;
    }
  }
}
