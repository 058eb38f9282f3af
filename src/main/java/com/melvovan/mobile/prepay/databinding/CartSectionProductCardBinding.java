/*
 * View binding for the cart product card layout. inflate loads R.layout.cart_section_product_card,
 * optionally adds it to a parent, and passes the root to bind, which looks up the required
 * RecyclerView and builds the binding around a ProductCardView root. Each method catches any
 * exception, passes it with a method label to HandleExceptionUtils.handleException, and then
 * returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.cart.view.sections.productcard.ProductCardView;

public final class CartSectionProductCardBinding implements ViewBinding {
  @NonNull
  private final ProductCardView rootView;

  @NonNull
  public final RecyclerView cartProductSectionRecyclerview;

  @Override
  @NonNull
  public View getRoot() {
    try {
      // Delegates to getRoot_2, which returns the root typed as ProductCardView; this method
      // exposes it as a plain View for the ViewBinding interface.
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
    }
    return null;
  }

  private CartSectionProductCardBinding(@NonNull ProductCardView rootView,
      @NonNull RecyclerView cartProductSectionRecyclerview) {
    this.rootView = rootView;
    this.cartProductSectionRecyclerview = cartProductSectionRecyclerview;
  }

  @NonNull
  public ProductCardView getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
    }
    return null;
  }

  @NonNull
  public static CartSectionProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    return null;
  }

  @NonNull
  public static CartSectionProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates with attachToParent false so the explicit addView below decides attachment, while
      // a non-null parent still supplies the layout params.
      View root = inflater.inflate(R.layout.cart_section_product_card, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    return null;
  }

  @NonNull
  public static CartSectionProductCardBinding bind(@NonNull View rootView) {
    try {
      int id;
      // The labeled block returns the binding when the view is found; breaking out of it falls
      // through to build the missing-ID error.
      missingId: {
        id = R.id.cart_product_section_recyclerview;
        RecyclerView cartProductSectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (cartProductSectionRecyclerview == null) {
          break missingId;
        }

        // The cast assumes the layout's root is a ProductCardView; any other root type throws
        // ClassCastException, which the catch below handles.
        return new CartSectionProductCardBinding((ProductCardView) rootView,
            cartProductSectionRecyclerview);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
    }
    return null;
  }
}
