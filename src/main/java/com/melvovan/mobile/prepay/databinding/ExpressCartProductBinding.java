/*
 * Maps the views of the express_cart_product layout onto typed fields. Inflation goes through
 * inflate, which builds the tree and calls bind on its root. bind resolves nine child ids in order
 * and constructs the binding only when all are found. Unlike the other methods here, bind has no
 * try block, so a missing view throws to its caller, while getRoot and both inflate overloads
 * catch any exception, pass it to HandleExceptionUtils.handleException with the "Checkout" tag,
 * and return null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Created only through bind; every field is final and points into the tree under rootView.
 */
public final class ExpressCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productDes;

  @NonNull
  public final TextView productDiscountPrice;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOriginalPrice;

  @NonNull
  public final TextView productPro65Warning;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final ComposeView productTag;

  @NonNull
  public final TextView productWeight;

  /**
   * Stores the views as given; bind has already rejected any null before this point.
   */
  private ExpressCartProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productDes, @NonNull TextView productDiscountPrice,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productOriginalPrice, @NonNull TextView productPro65Warning,
      @NonNull TextView productQuantity, @NonNull ComposeView productTag,
      @NonNull TextView productWeight) {
    this.rootView = rootView;
    this.productDes = productDes;
    this.productDiscountPrice = productDiscountPrice;
    this.productImage = productImage;
    this.productName = productName;
    this.productOriginalPrice = productOriginalPrice;
    this.productPro65Warning = productPro65Warning;
    this.productQuantity = productQuantity;
    this.productTag = productTag;
    this.productWeight = productWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Only a field read; the catch returns null if it throws at all.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ExpressCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent and no attach, so the view is built without layout params from a container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ExpressCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attaching is kept out of the inflater call and done by hand below, so a given parent still
      // supplies layout params; with attachToParent true and a null parent, addView throws and the
      // catch returns null.
      View root = inflater.inflate(R.layout.express_cart_product, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // An exception thrown by bind for a missing view is caught just below, so through inflate a
      // missing view becomes a null return.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ExpressCartProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order fixes which id gets reported; for example, if both product_name and product_tag
    // are absent, the fourth check breaks first and id stays R.id.product_name.
    missingId: {
      id = R.id.product_des;
      TextView productDes = ViewBindings.findChildViewById(rootView, id);
      if (productDes == null) {
        break missingId;
      }

      id = R.id.product_discount_price;
      TextView productDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountPrice == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_original_price;
      TextView productOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOriginalPrice == null) {
        break missingId;
      }

      id = R.id.product_pro65_warning;
      TextView productPro65Warning = ViewBindings.findChildViewById(rootView, id);
      if (productPro65Warning == null) {
        break missingId;
      }

      id = R.id.product_quantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.product_tag;
      ComposeView productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.id.product_weight;
      TextView productWeight = ViewBindings.findChildViewById(rootView, id);
      if (productWeight == null) {
        break missingId;
      }

      // Runs only after all nine lookups found a view; the cast throws if the root is not a
      // ConstraintLayout, and with no catch here, so does any other failure.
      return new ExpressCartProductBinding((ConstraintLayout) rootView, productDes,
          productDiscountPrice, productImage, productName, productOriginalPrice,
          productPro65Warning, productQuantity, productTag, productWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With no enclosing try, this exception reaches whoever called bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
