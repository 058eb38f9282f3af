/*
 * Maps the views of the tablayout_cart layout onto typed fields, either by inflating that layout
 * or by reading an existing root view. Both inflate overloads end in bind. bind checks each
 * required child id in a fixed order and builds the binding only if every one is found. Any
 * exception along the way, including a missing child, goes to HandleExceptionUtils.handleException
 * with the method name and package string, and the method then returns null instead of a binding.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class TablayoutCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root itself.
   */
  @NonNull
  public final LinearLayout actionbarCartBtnWrapper;

  @NonNull
  public final ImageView actionbarCartCountBackgroundCircle;

  @NonNull
  public final ImageView cartTablayoutCartImage;

  @NonNull
  public final FrameLayout cartTablayoutContainer;

  @NonNull
  public final TextView cartTablayoutCount;

  private TablayoutCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarCartBtnWrapper,
      @NonNull ImageView actionbarCartCountBackgroundCircle,
      @NonNull ImageView cartTablayoutCartImage, @NonNull FrameLayout cartTablayoutContainer,
      @NonNull TextView cartTablayoutCount) {
    this.rootView = rootView;
    this.actionbarCartBtnWrapper = actionbarCartBtnWrapper;
    this.actionbarCartCountBackgroundCircle = actionbarCartCountBackgroundCircle;
    this.cartTablayoutCartImage = cartTablayoutCartImage;
    this.cartTablayoutContainer = cartTablayoutContainer;
    this.cartTablayoutCount = cartTablayoutCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    try {
        return rootView;
    } catch(Exception e){
        HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root from.
   */
  @NonNull
  public static TablayoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch(Exception e){
        HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static TablayoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // parent without adding the view; the next step adds it only when asked. If attachToParent
        // is true while parent is null, addView throws and the catch returns null.
        View root = inflater.inflate(R.layout.tablayout_cart, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception e){
        HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        return null;
    }
  }

  @NonNull
  public static TablayoutCartBinding bind(@NonNull View rootView) {
      try {
          // Leaves the block with the id of the first missing child view.
          int id;
          missingId:
          {
            // The root is cast before any child lookup, so a root that is not a LinearLayout fails
            // here with a ClassCastException before any child is searched.
            LinearLayout actionbarCartBtnWrapper = (LinearLayout) rootView;

            id = R.id.actionbar_cart_count_background_circle;
            // findChildViewById looks below rootView for the id and yields null when no such view
            // exists, which leads to the break.
            ImageView actionbarCartCountBackgroundCircle = ViewBindings.findChildViewById(rootView, id);
            if (actionbarCartCountBackgroundCircle == null) {
              break missingId;
            }

            id = R.id.cart_tablayout_cart_image;
            ImageView cartTablayoutCartImage = ViewBindings.findChildViewById(rootView, id);
            if (cartTablayoutCartImage == null) {
              break missingId;
            }

            id = R.id.cart_tablayout_container;
            FrameLayout cartTablayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (cartTablayoutContainer == null) {
              break missingId;
            }

            id = R.id.cart_tablayout_count;
            TextView cartTablayoutCount = ViewBindings.findChildViewById(rootView, id);
            if (cartTablayoutCount == null) {
              break missingId;
            }

            return new TablayoutCartBinding((LinearLayout) rootView, actionbarCartBtnWrapper,
                actionbarCartCountBackgroundCircle, cartTablayoutCartImage, cartTablayoutContainer,
                cartTablayoutCount);
          }
          // Reached only through a break, with id holding the failed lookup. For example, if only
          // the count text is absent, id is R.id.cart_tablayout_count and the message ends with
          // its full name, <package>:id/cart_tablayout_count.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch(Exception e){
          // Also catches cast and resource-name errors, so callers get null rather than an
          // exception.
          HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
          return null;
      }
  }
}
