/*
 * Wraps the cart_section_product_empty_card_icl layout in a view-binding object whose root is a
 * ProductCardEmptyView and which holds one child ComposeView. Both inflate overloads end in bind,
 * which finds the child by id and builds the instance. Every public method catches any exception,
 * passes it to HandleExceptionUtils.handleException with the method's name, and returns null
 * instead of throwing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.carticl.view.emptycart.ProductCardEmptyView;

public final class CartSectionProductEmptyCardIclBinding implements ViewBinding {
  @NonNull
  private final ProductCardEmptyView rootView;

  @NonNull
  public final ComposeView emptyCartCompose;

  private CartSectionProductEmptyCardIclBinding(@NonNull ProductCardEmptyView rootView,
      @NonNull ComposeView emptyCartCompose) {
    this.rootView = rootView;
    this.emptyCartCompose = emptyCartCompose;
  }

  @Override
  @NonNull
  public ProductCardEmptyView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionProductEmptyCardIclBinding inflate(
          @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static CartSectionProductEmptyCardIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is given only so the inflater can derive layout params. Attaching is done by
      // hand below, so attachToParent true with a null parent makes addView throw, and this
      // overload then returns null.
      View root = inflater.inflate(R.layout.cart_section_product_empty_card_icl, parent, false);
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
  public static CartSectionProductEmptyCardIclBinding bind(@NonNull View rootView) {
    try {
      int id;
      // The labeled block lets a failed lookup break out while id still holds the id it searched
      // for, so the message below names the missing view.
      missingId: {
        id = R.id.empty_cart_compose;
        ComposeView emptyCartCompose = ViewBindings.findChildViewById(rootView, id);
        if (emptyCartCompose == null) {
          break missingId;
        }

        // The cast throws ClassCastException when the root is not a ProductCardEmptyView, and the
        // catch turns that into a null result as well.
        return new CartSectionProductEmptyCardIclBinding((ProductCardEmptyView) rootView, emptyCartCompose);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
