/*
 * Gives typed access to the views of layout include_price_add_to_cart_module: a LinearLayout root,
 * which also fills productPriceAddContainer, plus a TextView and an ImageButton found under it.
 * Both inflate overloads end in bind, which builds the object only when both child ids are found.
 * Each public method catches any Exception, passes it to HandleExceptionUtils.handleException with
 * its name and the "Product" tag, and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludePriceAddToCartModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass in the layout, a Button included, passes the cast
   * in bind.
   */
  @NonNull
  public final TextView addToCartButton;

  @NonNull
  public final LinearLayout productPriceAddContainer;

  @NonNull
  public final ImageButton wishlistButton;

  private IncludePriceAddToCartModuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addToCartButton, @NonNull LinearLayout productPriceAddContainer,
      @NonNull ImageButton wishlistButton) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.productPriceAddContainer = productPriceAddContainer;
    this.wishlistButton = wishlistButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePriceAddToCartModuleBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePriceAddToCartModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with false and adding by hand keeps the return value as the layout's own root;
      // attachToParent true with a null parent throws and yields null.
      View root = inflater.inflate(R.layout.include_price_add_to_cart_module, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePriceAddToCartModuleBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then holds that view's id.
      int id;
      missingId:
      {
        id = R.id.addToCart_button;
        TextView addToCartButton = ViewBindings.findChildViewById(rootView, id);
        if (addToCartButton == null) {
          break missingId;
        }

        // This is the root itself, cast without an id check, so this step never leaves the block;
        // a root that is not a LinearLayout throws ClassCastException, and bind returns null.
        LinearLayout productPriceAddContainer = (LinearLayout) rootView;

        id = R.id.wishlist_button;
        ImageButton wishlistButton = ViewBindings.findChildViewById(rootView, id);
        if (wishlistButton == null) {
          break missingId;
        }

        return new IncludePriceAddToCartModuleBinding((LinearLayout) rootView, addToCartButton,
            productPriceAddContainer, wishlistButton);
      }
      // Example: if addToCart_button is found but wishlist_button is absent, id is left at
      // R.id.wishlist_button, and that resource name ends the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
