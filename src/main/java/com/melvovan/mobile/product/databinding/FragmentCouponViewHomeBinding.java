/*
 * Binds the coupon view home layout, a ConstraintLayout root holding three text views, two
 * AppCompatButtons, three image views and a nested coupon code layout. inflate creates the tree
 * and passes it to bind. bind takes the root itself as bottomSheetContainer and looks up the other
 * nine children by id, stopping at the first one that is absent. Every method wraps its work so
 * that any exception goes to HandleExceptionUtils.handleException with the "Product" tag and the
 * caller receives null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentCouponViewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appliedMessageText;

  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnStartShopping;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout couponCodeLayout;

  @NonNull
  public final TextView couponCodeText;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView giftView;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * bind gives rootView and bottomSheetContainer the same object, so both fields refer to the root
   * ConstraintLayout.
   */
  private FragmentCouponViewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appliedMessageText, @NonNull ConstraintLayout bottomSheetContainer,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnStartShopping,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout couponCodeLayout,
      @NonNull TextView couponCodeText, @NonNull TextView descriptionView,
      @NonNull ImageView giftView, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.appliedMessageText = appliedMessageText;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnApply = btnApply;
    this.btnStartShopping = btnStartShopping;
    this.closeButton = closeButton;
    this.couponCodeLayout = couponCodeLayout;
    this.couponCodeText = couponCodeText;
    this.descriptionView = descriptionView;
    this.giftView = giftView;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { return rootView; } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product"); }
    return null;
  }

  @NonNull
  public static FragmentCouponViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  @NonNull
  public static FragmentCouponViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attach set to false still applies parent's layout params. The view joins
      // parent only through addView below, which needs parent to be non-null.
      View root = inflater.inflate(R.layout.fragment_coupon_view_home, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  @NonNull
  public static FragmentCouponViewHomeBinding bind(@NonNull View rootView) {
    try {
      // Tracks the id being looked up so a missing view can be named in the exception.
      int id;
      // If a lookup fails, break skips the remaining lookups and the return, leaving id on that
      // view. For example, with applied_message_text and btn_apply present but btn_start_shopping
      // absent, the message names R.id.btn_start_shopping.
      missingId: {
        id = R.id.applied_message_text;
        TextView appliedMessageText = ViewBindings.findChildViewById(rootView, id);
        if (appliedMessageText == null) {
          break missingId;
        }

        // The root is used as bottomSheetContainer by a cast instead of a lookup, and this step
        // does not change id, so a failure after it still names a child view. A root that is not a
        // ConstraintLayout throws here and ends in the catch block.
        ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

        id = R.id.btn_apply;
        AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
        if (btnApply == null) {
          break missingId;
        }

        id = R.id.btn_start_shopping;
        AppCompatButton btnStartShopping = ViewBindings.findChildViewById(rootView, id);
        if (btnStartShopping == null) {
          break missingId;
        }

        id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.coupon_code_layout;
        ConstraintLayout couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
        if (couponCodeLayout == null) {
          break missingId;
        }

        id = R.id.coupon_code_text;
        TextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
        if (couponCodeText == null) {
          break missingId;
        }

        id = R.id.description_view;
        TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionView == null) {
          break missingId;
        }

        id = R.id.gift_view;
        ImageView giftView = ViewBindings.findChildViewById(rootView, id);
        if (giftView == null) {
          break missingId;
        }

        id = R.id.selected_icon;
        ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
        if (selectedIcon == null) {
          break missingId;
        }

        return new FragmentCouponViewHomeBinding((ConstraintLayout) rootView, appliedMessageText,
            bottomSheetContainer, btnApply, btnStartShopping, closeButton, couponCodeLayout,
            couponCodeText, descriptionView, giftView, selectedIcon);
      }
      // getResourceName expands the int id to package:type/entry for the message. The
      // NullPointerException thrown next is caught just below, so callers see null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product"); return null; }
  }
}
