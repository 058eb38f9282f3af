/*
 * Binds a price-message layout whose LinearLayout root holds three AppCompatTextView children.
 * inflate creates the tree, and bind finds tvDiscountPrice, tvListPrice and tvSeePriceInCart in
 * that order. The binding is built only when all three are present. Any Exception in these methods
 * is passed to HandleExceptionUtils.handleException with the method name and the "Product" tag,
 * and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * LayoutVerticalPriceMessageViewBinding.
 * View binding for layout_vertical_price_message_view.xml.
 */
public final class LayoutVerticalPriceMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvListPrice;

  @NonNull
  public final AppCompatTextView tvSeePriceInCart;

  private LayoutVerticalPriceMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvListPrice,
      @NonNull AppCompatTextView tvSeePriceInCart) {
    this.rootView = rootView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvListPrice = tvListPrice;
    this.tvSeePriceInCart = tvSeePriceInCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
    return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutVerticalPriceMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static LayoutVerticalPriceMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // The parent supplies layout params, but attachToRoot false keeps the returned view as the
    // layout's root for bind; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.layout_vertical_price_message_view, parent, false);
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
  public static LayoutVerticalPriceMessageViewBinding bind(@NonNull View rootView) {
    try {
    int id;
    // Each missing view breaks out with id set to that view's resource id. If tvListPrice and
    // tvSeePriceInCart were both absent, only tvListPrice would be named, because the search stops
    // at the first failure.
    missingId: {
      id = R.id.tvDiscountPrice;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvListPrice;
      AppCompatTextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvListPrice == null) {
        break missingId;
      }

      id = R.id.tvSeePriceInCart;
      AppCompatTextView tvSeePriceInCart = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePriceInCart == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A missing child is therefore
      // reported before a root of the wrong type, which fails with ClassCastException and yields
      // null.
      return new LayoutVerticalPriceMessageViewBinding((LinearLayout) rootView, tvDiscountPrice,
          tvListPrice, tvSeePriceInCart);
    }
    // getResourceName gives the readable name of the id left by the break. The resulting
    // NullPointerException is caught below and becomes a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
