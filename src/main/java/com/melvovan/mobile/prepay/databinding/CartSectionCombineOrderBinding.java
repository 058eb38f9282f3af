/*
 * Binds the cart_section_combine_order layout to typed fields. inflate builds the view tree, and
 * bind looks up seven child views by id, returning a binding only when all of them are found. The
 * root view must be a CombineOrderView. Failures from lookup, casting or inflation go to
 * HandleExceptionUtils, and each method then returns null instead of throwing.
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
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.cart.customview.DrawableTextView;
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderView;

public final class CartSectionCombineOrderBinding implements ViewBinding {
  @NonNull
  private final CombineOrderView rootView;

  @NonNull
  public final TextView combineOrderAddToCart;

  @NonNull
  public final TextView combineOrderArrivingDate;

  @NonNull
  public final ImageView combineOrderClose;

  @NonNull
  public final ConstraintLayout combineOrderContainer;

  @NonNull
  public final TextView combineOrderPriceTotal;

  @NonNull
  public final CustomRecyclerView combineOrderRecyclerview;

  @NonNull
  public final DrawableTextView combineOrderTitle;

  @Override
  @NonNull
  public View getRoot() {
    // Defers to getRootView, which returns the same root typed as a CombineOrderView.
    try {
      return getRootView();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
    }
    return null;
  }

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private CartSectionCombineOrderBinding(@NonNull CombineOrderView rootView,
      @NonNull TextView combineOrderAddToCart, @NonNull TextView combineOrderArrivingDate,
      @NonNull ImageView combineOrderClose, @NonNull ConstraintLayout combineOrderContainer,
      @NonNull TextView combineOrderPriceTotal,
      @NonNull CustomRecyclerView combineOrderRecyclerview,
      @NonNull DrawableTextView combineOrderTitle) {
    this.rootView = rootView;
    this.combineOrderAddToCart = combineOrderAddToCart;
    this.combineOrderArrivingDate = combineOrderArrivingDate;
    this.combineOrderClose = combineOrderClose;
    this.combineOrderContainer = combineOrderContainer;
    this.combineOrderPriceTotal = combineOrderPriceTotal;
    this.combineOrderRecyclerview = combineOrderRecyclerview;
    this.combineOrderTitle = combineOrderTitle;
  }

  @NonNull
  public CombineOrderView getRootView() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static CartSectionCombineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates without a parent, so the root is not attached to any parent.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static CartSectionCombineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated with attachToParent false and added to the parent by hand afterwards, so bind
      // always receives the layout's own root rather than the parent. The parent must be non-null
      // when attachToParent is true.
      View root = inflater.inflate(R.layout.cart_section_combine_order, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static CartSectionCombineOrderBinding bind(@NonNull View rootView) {
    try {
      int id;
      // In this labeled block, each lookup stores its id before searching. The first missing view
      // breaks out with id still holding that view's id, which the code after the block turns into
      // a resource name for the error.
      missingId: {
        id = R.id.combine_order_add_to_cart;
        // findChildViewById searches only below rootView. The lookups run in a fixed order, so
        // when several views are missing, the first one in this order is reported.
        TextView combineOrderAddToCart = ViewBindings.findChildViewById(rootView, id);
        if (combineOrderAddToCart == null) {
          break missingId;
        }

        id = R.id.combine_order_arriving_date;
        TextView combineOrderArrivingDate = ViewBindings.findChildViewById(rootView, id);
        if (combineOrderArrivingDate == null) {
          break missingId;
        }

        id = R.id.combine_order_close;
        ImageView combineOrderClose = ViewBindings.findChildViewById(rootView, id);
        if (combineOrderClose == null) {
          break missingId;
        }

        id = R.id.combine_order_container;
        ConstraintLayout combineOrderContainer = ViewBindings.findChildViewById(rootView, id);
        if (combineOrderContainer == null) {
          break missingId;
        }

        id = R.id.combine_order_price_total;
        TextView combineOrderPriceTotal = ViewBindings.findChildViewById(rootView, id);
        if (combineOrderPriceTotal == null) {
          break missingId;
        }

        id = R.id.combine_order_recyclerview;
        CustomRecyclerView combineOrderRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (combineOrderRecyclerview == null) {
          break missingId;
        }

        id = R.id.combine_order_title;
        DrawableTextView combineOrderTitle = ViewBindings.findChildViewById(rootView, id);
        if (combineOrderTitle == null) {
          break missingId;
        }

        // The cast requires the root to be a CombineOrderView; any other root type throws
        // ClassCastException, which the catch below handles.
        return new CartSectionCombineOrderBinding((CombineOrderView) rootView,
            combineOrderAddToCart, combineOrderArrivingDate, combineOrderClose,
            combineOrderContainer, combineOrderPriceTotal, combineOrderRecyclerview,
            combineOrderTitle);
      }
      // Reached only through a break. For example, if combine_order_close is missing, id is its id
      // and the message ends with its full resource name. The thrown exception is caught by the
      // same try, so bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
    }
    return null;
  }
}
