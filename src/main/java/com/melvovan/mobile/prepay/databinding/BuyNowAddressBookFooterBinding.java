/*
 * Binds R.layout.buy_now_address_book_footer, whose root ConstraintLayout is also exposed as
 * buyNowAddressBookItemContainer, together with one required child TextView. inflate builds the
 * tree and calls bind. Each public method reports an exception to
 * HandleExceptionUtils.handleException under the tag Checkout and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowAddressBookFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewShippingAddress;

  /**
   * This is the same object as the root view, captured by cast in bind.
   */
  @NonNull
  public final ConstraintLayout buyNowAddressBookItemContainer;

  private BuyNowAddressBookFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewShippingAddress,
      @NonNull ConstraintLayout buyNowAddressBookItemContainer) {
    this.rootView = rootView;
    this.addNewShippingAddress = addNewShippingAddress;
    this.buyNowAddressBookItemContainer = buyNowAddressBookItemContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static BuyNowAddressBookFooterBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static BuyNowAddressBookFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated unattached, with parent only supplying LayoutParams; a true attachToParent with a
      // null parent fails in addView and yields null.
      View root = inflater.inflate(R.layout.buy_now_address_book_footer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static BuyNowAddressBookFooterBinding bind(@NonNull View rootView) {
    try {
      // With a single required child, no labeled block is needed, and the missing-view exception
      // is thrown right at the failed check.
      int id = R.id.add_new_shipping_address;
      TextView addNewShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (addNewShippingAddress == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // Taken by cast, not by search; a root of another type throws ClassCastException, which is
      // caught below.
      ConstraintLayout buyNowAddressBookItemContainer = (ConstraintLayout) rootView;

      return new BuyNowAddressBookFooterBinding((ConstraintLayout) rootView, addNewShippingAddress,
          buyNowAddressBookItemContainer);
    } catch (Exception e){
      // The missing-view exception and any cast failure are reported here, and the caller receives
      // null.
      HandleExceptionUtils.handleException("bind",e,"Checkout");
      return null;
    }
  }
}
