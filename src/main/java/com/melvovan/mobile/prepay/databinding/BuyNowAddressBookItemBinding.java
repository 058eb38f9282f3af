/*
 * Binds the views of an address book item layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.buy_now_address_book_item and pass its root to bind. bind looks up each required child
 * by id, reuses the root itself as the container, and builds the binding only when every lookup
 * succeeds. If a child is missing, bind throws a NullPointerException naming that resource id.
 * Every method catches any Exception, passes it with its own name and the label "Checkout" to
 * HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BuyNowAddressBookItemBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot. It is the same object as
   * buyNowAddressBookItemContainer, because bind fills both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyNowAddressBookItemAddressDetail;

  /**
   * This is not a child lookup: bind sets it to the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout buyNowAddressBookItemContainer;

  @NonNull
  public final ConstraintLayout buyNowAddressBookItemContainerInfo;

  @NonNull
  public final TextView buyNowAddressBookItemDefault;

  @NonNull
  public final ImageButton buyNowAddressBookItemEdit;

  @NonNull
  public final TextView buyNowAddressBookItemName;

  @NonNull
  public final ConstraintLayout innerContainer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * binding holds null.
   */
  private BuyNowAddressBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyNowAddressBookItemAddressDetail,
      @NonNull ConstraintLayout buyNowAddressBookItemContainer,
      @NonNull ConstraintLayout buyNowAddressBookItemContainerInfo,
      @NonNull TextView buyNowAddressBookItemDefault, @NonNull ImageButton buyNowAddressBookItemEdit,
      @NonNull TextView buyNowAddressBookItemName, @NonNull ConstraintLayout innerContainer) {
    this.rootView = rootView;
    this.buyNowAddressBookItemAddressDetail = buyNowAddressBookItemAddressDetail;
    this.buyNowAddressBookItemContainer = buyNowAddressBookItemContainer;
    this.buyNowAddressBookItemContainerInfo = buyNowAddressBookItemContainerInfo;
    this.buyNowAddressBookItemDefault = buyNowAddressBookItemDefault;
    this.buyNowAddressBookItemEdit = buyNowAddressBookItemEdit;
    this.buyNowAddressBookItemName = buyNowAddressBookItemName;
    this.innerContainer = innerContainer;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    try{
    return rootView;
  }catch(Exception e){
HandleExceptionUtils.handleException("getRoot",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowAddressBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    try{
    // Inflates with no parent and no attaching, so the caller must place getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }catch(Exception e){
HandleExceptionUtils.handleException("inflate",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    // Passing false keeps the returned view the item root rather than the parent; the parent, when
    // given, only supplies layout params. Attaching is done by hand below.
    View view = inflater.inflate(R.layout.buy_now_address_book_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }catch(Exception e){
HandleExceptionUtils.handleException("inflate",e,"Checkout");
    return null;
  }
  }

  @NonNull
  public static BuyNowAddressBookItemBinding bind(@NonNull View rootView) {
    try{
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the constructor call, with id still holding the id that
    // failed. For example, if the default label is absent, the block ends with id equal to
    // R.id.buy_now_address_book_item_default. The edit, name and inner container lookups are then
    // skipped.
    missingId: {
      id = R.id.buy_now_address_book_item_address_detail;
      TextView buyNowAddressBookItemAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (buyNowAddressBookItemAddressDetail == null) {
        break missingId;
      }

      // The root is the container, so this is a cast rather than a lookup. A root of another type
      // throws ClassCastException, which the catch below receives.
      ConstraintLayout buyNowAddressBookItemContainer = (ConstraintLayout) rootView;

      id = R.id.buy_now_address_book_item_container_info;
      ConstraintLayout buyNowAddressBookItemContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (buyNowAddressBookItemContainerInfo == null) {
        break missingId;
      }

      id = R.id.buy_now_address_book_item_default;
      TextView buyNowAddressBookItemDefault = ViewBindings.findChildViewById(rootView, id);
      if (buyNowAddressBookItemDefault == null) {
        break missingId;
      }

      id = R.id.buy_now_address_book_item_edit;
      ImageButton buyNowAddressBookItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (buyNowAddressBookItemEdit == null) {
        break missingId;
      }

      id = R.id.buy_now_address_book_item_name;
      TextView buyNowAddressBookItemName = ViewBindings.findChildViewById(rootView, id);
      if (buyNowAddressBookItemName == null) {
        break missingId;
      }

      id = R.id.inner_container;
      ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      // Reached only when all six child lookups returned a view. The root is cast again here for
      // the rootView field.
      return new BuyNowAddressBookItemBinding((ConstraintLayout) rootView,
          buyNowAddressBookItemAddressDetail, buyNowAddressBookItemContainer,
          buyNowAddressBookItemContainerInfo, buyNowAddressBookItemDefault,
          buyNowAddressBookItemEdit, buyNowAddressBookItemName, innerContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }catch(Exception e){
HandleExceptionUtils.handleException("bind",e,"Checkout");
    return null;
  }
  }
}
