/*
 * Binds the cart_section_unavailable_product_footer layout: a ConstraintLayout root holding a
 * TextView and a LinearLayout that bind finds by id. The root is exposed twice, through getRoot
 * and through clHideDetailContainer, and both point to the same view. Inflation always goes
 * through bind, and every public method reports any exception to
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartSectionUnavailableProductFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartUnavailableProductHideDetail;

  /**
   * This is the same object as rootView: bind assigns the cast root to it rather than a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout clHideDetailContainer;

  @NonNull
  public final LinearLayout clHideDetailItems;

  private CartSectionUnavailableProductFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartUnavailableProductHideDetail,
      @NonNull ConstraintLayout clHideDetailContainer, @NonNull LinearLayout clHideDetailItems) {
    this.rootView = rootView;
    this.cartUnavailableProductHideDetail = cartUnavailableProductHideDetail;
    this.clHideDetailContainer = clHideDetailContainer;
    this.clHideDetailItems = clHideDetailItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionUnavailableProductFooterBinding inflate(
          @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionUnavailableProductFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The layout is inflated with attachToParent false, so attaching happens only through the
      // explicit addView below. A true flag with a null parent makes addView throw, which yields
      // null.
      View root = inflater.inflate(R.layout.cart_section_unavailable_product_footer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionUnavailableProductFooterBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run in order and stop at the first miss. Because id is reassigned before each
      // lookup, it still holds the id that was not found after a break; a missing
      // cl_hide_detail_items, for example, gives a message naming that id.
      missingId: {
        id = R.id.cart_unavailable_product_hide_detail;
        TextView cartUnavailableProductHideDetail = ViewBindings.findChildViewById(rootView, id);
        if (cartUnavailableProductHideDetail == null) {
          break missingId;
        }

        ConstraintLayout clHideDetailContainer = (ConstraintLayout) rootView;

        id = R.id.cl_hide_detail_items;
        LinearLayout clHideDetailItems = ViewBindings.findChildViewById(rootView, id);
        if (clHideDetailItems == null) {
          break missingId;
        }

        return new CartSectionUnavailableProductFooterBinding((ConstraintLayout) rootView,
            cartUnavailableProductHideDetail, clHideDetailContainer, clHideDetailItems);
      }
      // This is reached only through a break. getResourceName turns the numeric id back into its
      // resource name for the message, and the thrown NullPointerException is caught by this
      // method's own catch.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
