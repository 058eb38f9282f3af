/*
 * Binds the item_pdp_option layout to typed view fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id in a fixed order, stops
 * at the first one that is missing, and otherwise hands every view to the private constructor,
 * which only stores them. Every public method wraps its body in a try/catch that reports the
 * exception through HandleExceptionUtils.handleException, tagged with the method name and
 * "Product", and then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemPdpOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOosLine;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView primaryPrice;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout roundedProductContainer;

  @NonNull
  public final TextView roundedProductItemTitle;

  private ItemPdpOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOosLine,
      @NonNull LinearLayout llPriceContainer, @NonNull TextView originalPrice,
      @NonNull TextView primaryPrice, @NonNull ConstraintLayout roundedProductContainer,
      @NonNull TextView roundedProductItemTitle) {
    this.rootView = rootView;
    this.ivOosLine = ivOosLine;
    this.llPriceContainer = llPriceContainer;
    this.originalPrice = originalPrice;
    this.primaryPrice = primaryPrice;
    this.roundedProductContainer = roundedProductContainer;
    this.roundedProductItemTitle = roundedProductItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemPdpOptionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemPdpOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is passed as false, so the parent only supplies layout params. Attaching is
      // done by the addView below, which keeps root as the inflated layout rather than the parent,
      // and that root is what bind needs.
      View root = inflater.inflate(R.layout.item_pdp_option, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here; the catch below reports it and null
        // is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemPdpOptionBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
        // Each id is stored before its lookup, so after a break id still names the view that was
        // not found. findChildViewById returns null when no view beneath rootView has that id.
        id = R.id.iv_oos_line;
        ImageView ivOosLine = ViewBindings.findChildViewById(rootView, id);
        if (ivOosLine == null) {
          break missingId;
        }

        id = R.id.llPriceContainer;
        LinearLayout llPriceContainer = ViewBindings.findChildViewById(rootView, id);
        if (llPriceContainer == null) {
          break missingId;
        }

        id = R.id.original_price;
        TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
        if (originalPrice == null) {
          break missingId;
        }

        id = R.id.primary_price;
        TextView primaryPrice = ViewBindings.findChildViewById(rootView, id);
        if (primaryPrice == null) {
          break missingId;
        }

        // The root serves as this container, so there is no lookup and no null check. A root that
        // is not a ConstraintLayout makes the cast throw ClassCastException, which the catch
        // handles.
        ConstraintLayout roundedProductContainer = (ConstraintLayout) rootView;

        id = R.id.rounded_product_item_title;
        TextView roundedProductItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (roundedProductItemTitle == null) {
          break missingId;
        }

        return new ItemPdpOptionBinding((ConstraintLayout) rootView, ivOosLine, llPriceContainer,
            originalPrice, primaryPrice, roundedProductContainer, roundedProductItemTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is thrown inside the same try, so it never reaches the caller: the catch
      // reports it under "bind" and the method returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind" , e, "Product");
      return null;
    }
  }
}
