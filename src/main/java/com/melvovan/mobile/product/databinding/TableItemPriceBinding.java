/*
 * Holds direct references to the discount price, original price, price message and unit price
 * TextViews of R.layout.table_item_price under a LinearLayout root. A caller either inflates the
 * layout, which builds the view tree and passes its root to bind, or calls bind on a tree it
 * already has. bind looks up each child by id and builds the holder only when all four are found.
 * Every public method catches any Exception, passes it with the method name and the "Product" tag
 * to HandleExceptionUtils.handleException and then returns null, so a caller can get null instead
 * of an exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class TableItemPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView priceMessage;

  @NonNull
  public final TextView unitPrice;

  private TableItemPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountPrice,
      @NonNull TextView originalPrice,
      @NonNull TextView priceMessage,
      @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.originalPrice = originalPrice;
    this.priceMessage = priceMessage;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
      return rootView;
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TableItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      // Passes a null parent, so the root gets no parent layout params, and attachment stays off
      // because there is no parent to add it to.
      return inflate(inflater, null, false);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TableItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // attachRoot is false so that parent only supplies layout params and the addView below
      // decides attachment; with attachToParent true and a null parent, addView throws
      // NullPointerException, which the catch turns into a null return.
      View root = inflater.inflate(R.layout.table_item_price, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TableItemPriceBinding bind(@NonNull View rootView) {
    try{
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
        // The lookups run in this order, so the first missing id is the one reported: if both
        // discount_price and unit_price are absent, id still holds R.id.discount_price when the
        // block is left.
        id = R.id.discount_price;
        TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
        if (discountPrice == null) {
          break missingId;
        }

        id = R.id.original_price;
        TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
        if (originalPrice == null) {
          break missingId;
        }

        id = R.id.price_message;
        TextView priceMessage = ViewBindings.findChildViewById(rootView, id);
        if (priceMessage == null) {
          break missingId;
        }

        id = R.id.unit_price;
        TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
        if (unitPrice == null) {
          break missingId;
        }

        return new TableItemPriceBinding((LinearLayout) rootView, discountPrice, originalPrice,
            priceMessage, unitPrice);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
