/*
 * Binds the views of the content_cart_price layout to typed fields, so callers can reach the
 * discount price text, the inline list price text and the flexbox container without repeated
 * lookups. Both inflate overloads end in bind, which checks each required child by ID in a fixed
 * order and builds the binding only when all of them are present. The layout root serves as both
 * rootView and constraintRoot. Every method catches any exception, passes it to
 * HandleExceptionUtils with its method name and a Checkout tag, and then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ContentCartPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cartDiscountPrice;

  @NonNull
  public final AppCompatTextView cartListPriceInline;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  private ContentCartPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cartDiscountPrice, @NonNull AppCompatTextView cartListPriceInline,
      @NonNull ConstraintLayout constraintRoot, @NonNull FlexboxLayout flexboxLayout) {
    this.rootView = rootView;
    this.cartDiscountPrice = cartDiscountPrice;
    this.cartListPriceInline = cartListPriceInline;
    this.constraintRoot = constraintRoot;
    this.flexboxLayout = flexboxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
        return null;
    }
  }

  @NonNull
  public static ContentCartPriceBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
        return null;
    }
  }

  @NonNull
  public static ContentCartPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
       // The view is always inflated unattached and is added to parent afterward only when
       // requested, so bind receives the same root in both cases.
       View root = inflater.inflate(R.layout.content_cart_price, parent, false);
       if (attachToParent) {
           parent.addView(root);
       }
       return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
        return null;
    }
  }

  @NonNull
  public static ContentCartPriceBinding bind(@NonNull View rootView) {
    try {
       // Tracks the ID being looked up so a missing view can be reported by name.
       int id = R.id.cart_discount_price;
       AppCompatTextView cartDiscountPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
       if (cartDiscountPrice != null) {
         id = R.id.cart_listPriceInline;
         AppCompatTextView cartListPriceInline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
         if (cartListPriceInline != null) {
           // The root is cast rather than looked up, so bind requires the passed view itself to be
           // a ConstraintLayout; any other class throws ClassCastException into the catch below.
           ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
           id = R.id.flexbox_layout;
           FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
           if (flexboxLayout != null) {
             return new ContentCartPriceBinding((ConstraintLayout) rootView, cartDiscountPrice,
               cartListPriceInline, constraintRoot, flexboxLayout);
           }
         }
       }
       // This is reached only after a failed lookup, and id still holds that lookup's ID; for
       // example, if cart_discount_price is found but cart_listPriceInline is not, the message
       // names cart_listPriceInline.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The missing-view exception and any cast or resource failure all end here, so the caller
      // receives null in place of a binding.
      HandleExceptionUtils.handleException("bind",e,"Checkout");
        return null;
    }
  }
}
