/*
 * Binds the cart_section_unavailable_product layout, whose root is an UnavailableProductView, to a
 * holder with a description text, a title text, a RecyclerView and a tooltip icon. inflate creates
 * the view tree, adds it to a parent only on request, and passes the root to bind. bind looks up
 * each child by id in a fixed order and builds the holder only when all of them are found. Each
 * method catches any exception, passes it to HandleExceptionUtils under a method label, and
 * returns null. A missing view, a wrong view type or a bad root all show up to callers as a null
 * result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.cart.view.sections.unavailable.UnavailableProductView;

public final class CartSectionUnavailableProductBinding implements ViewBinding {
  @NonNull
  private final UnavailableProductView rootView;

  @NonNull
  public final TextView cartUnavailableProductDes;

  @NonNull
  public final RecyclerView cartUnavailableProductRecyclerview;

  @NonNull
  public final TextView cartUnavailableProductTitle;

  @NonNull
  public final ImageView ivUnavailableTooltip;

  /**
   * The constructor is private and its arguments are positional; bind must pass them in this
   * order. Because two of them are TextViews, swapping them would still compile.
   */
  private CartSectionUnavailableProductBinding(@NonNull UnavailableProductView rootView,
      @NonNull TextView cartUnavailableProductDes,
      @NonNull RecyclerView cartUnavailableProductRecyclerview,
      @NonNull TextView cartUnavailableProductTitle, @NonNull ImageView ivUnavailableTooltip) {
    this.rootView = rootView;
    this.cartUnavailableProductDes = cartUnavailableProductDes;
    this.cartUnavailableProductRecyclerview = cartUnavailableProductRecyclerview;
    this.cartUnavailableProductTitle = cartUnavailableProductTitle;
    this.ivUnavailableTooltip = ivUnavailableTooltip;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Returns the stored root typed as UnavailableProductView, the same object getRoot returns as a
   * plain View.
   */
  public UnavailableProductView getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Without a parent, the attributes on the layout's root element that need a parent, such as its
   * width and height, are not turned into layout params.
   */
  public static CartSectionUnavailableProductBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static CartSectionUnavailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here; attaching happens below, so that bind still receives
      // the inflated root rather than the parent.
      View root = inflater.inflate(R.layout.cart_section_unavailable_product, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static CartSectionUnavailableProductBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out of the block with its id for the error below.
      int id;
      missingId: {
        // Lookups run in the order des, recyclerview, title, tooltip. If both the title and the
        // tooltip are missing, the break happens at the title, and only the title is named in the
        // error.
        id = R.id.cart_unavailable_product_des;
        // findChildViewById is generic, so this assignment casts to TextView. A view of another
        // type under this id throws ClassCastException, which the catch turns into a null result.
        TextView cartUnavailableProductDes = ViewBindings.findChildViewById(rootView, id);
        if (cartUnavailableProductDes == null) {
          break missingId;
        }

        id = R.id.cart_unavailable_product_recyclerview;
        RecyclerView cartUnavailableProductRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (cartUnavailableProductRecyclerview == null) {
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

        // The root must be an UnavailableProductView for this cast to succeed. Otherwise the catch
        // below reports it and bind returns null.
        return new CartSectionUnavailableProductBinding((UnavailableProductView) rootView,
            cartUnavailableProductDes, cartUnavailableProductRecyclerview, cartUnavailableProductTitle,
            ivUnavailableTooltip);
      }
      // getResourceName turns the last id tried into a "package:type/name" string. An id it cannot
      // resolve throws NotFoundException, which is handled by the same catch.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
