/*
 * Binds the cart_section_unavailable_product_header layout: a ConstraintLayout root with two
 * TextViews and an ImageView that bind resolves by id. The inflate overloads create the view and
 * hand it to bind, which succeeds only when all three children are present. Any exception in a
 * public method is reported to HandleExceptionUtils.handleException under that method's name, and
 * null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CartSectionUnavailableProductHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartUnavailableProductDes;

  @NonNull
  public final TextView cartUnavailableProductTitle;

  @NonNull
  public final ImageView ivUnavailableTooltip;

  /**
   * The constructor is private, so instances come only from bind after each child has been found
   * non-null.
   */
  private CartSectionUnavailableProductHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartUnavailableProductDes, @NonNull TextView cartUnavailableProductTitle,
      @NonNull ImageView ivUnavailableTooltip) {
    this.rootView = rootView;
    this.cartUnavailableProductDes = cartUnavailableProductDes;
    this.cartUnavailableProductTitle = cartUnavailableProductTitle;
    this.ivUnavailableTooltip = ivUnavailableTooltip;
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
  public static CartSectionUnavailableProductHeaderBinding inflate(
          @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionUnavailableProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent, if any, supplies layout params only; attaching is left to the addView below.
      View root = inflater.inflate(R.layout.cart_section_unavailable_product_header, parent, false);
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
  public static CartSectionUnavailableProductHeaderBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Checks run description, then title, then tooltip. The first null breaks out with id set to
      // the id being searched. If the title is absent, the description lookup has already passed
      // and the error names cart_unavailable_product_title.
      missingId: {
        id = R.id.cart_unavailable_product_des;
        TextView cartUnavailableProductDes = ViewBindings.findChildViewById(rootView, id);
        if (cartUnavailableProductDes == null) {
          break missingId;
        }

        id = R.id.cart_unavailable_product_title;
        TextView cartUnavailableProductTitle = ViewBindings.findChildViewById(rootView, id);
        if (cartUnavailableProductTitle == null) {
          break missingId;
        }

        id = R.id.iv_unavailable_tooltip;
        ImageView ivUnavailableTooltip = ViewBindings.findChildViewById(rootView, id);
        if (ivUnavailableTooltip == null) {
          break missingId;
        }

        // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
        // therefore surfaces as a ClassCastException, which the catch reports as a bind failure.
        return new CartSectionUnavailableProductHeaderBinding((ConstraintLayout) rootView,
            cartUnavailableProductDes, cartUnavailableProductTitle, ivUnavailableTooltip);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The NullPointerException is thrown inside the try, so it is handed to handleException with
      // the "bind" tag and the method returns null rather than letting it propagate.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
