/*
 * Binds the item_home_add_to_cart_product layout, exposing its image button and product image
 * under a ConstraintLayout root. The inflate overloads create the view tree from XML and pass its
 * root to bind. bind looks up both children by id and returns a new instance, or reports the
 * failure to HandleExceptionUtils and returns null. The getRoot and inflate methods follow the
 * same report-and-return-null rule.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

@SuppressWarnings("all")
public final class ItemHomeAddToCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the button child found under R.id.ivAddToCart. It stays fixed for the life of the
   * binding, so the same instance is returned on every access.
   */
  @NonNull
  public final AppCompatImageButton ivAddToCart;

  @NonNull
  public final ImageView ivProductImage;

  private ItemHomeAddToCartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivAddToCart, @NonNull ImageView ivProductImage) {
    this.rootView = rootView;
    this.ivAddToCart = ivAddToCart;
    this.ivProductImage = ivProductImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeAddToCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates without a parent. The returned root carries no parent layout params and is not
      // attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeAddToCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params, but attaching is left to the next line. If
      // attachToParent is true and parent is null, addView throws, and the method returns null.
      View root = inflater.inflate(R.layout.item_home_add_to_cart_product, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemHomeAddToCartProductBinding bind(@NonNull View rootView) {
    try {
      // A missing child breaks out with its id, which is reported below.
      int id;
      // The button is resolved before the image. When both are absent, the reported id is
      // R.id.ivAddToCart, since the first break ends the block.
      missingId: {
        id = R.id.ivAddToCart;
        AppCompatImageButton ivAddToCart = ViewBindings.findChildViewById(rootView, id);
        if (ivAddToCart == null) {
          break missingId;
        }

        id = R.id.ivProductImage;
        ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
        if (ivProductImage == null) {
          break missingId;
        }

        return new ItemHomeAddToCartProductBinding((ConstraintLayout) rootView, ivAddToCart,
            ivProductImage);
      }
      // Builds the message from the resource name of the last id tried. The exception thrown here
      // is caught by this method, so null is returned.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
