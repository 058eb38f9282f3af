/*
 * Wraps an inflated or existing view tree for a wishlist list-item layout and keeps direct
 * references to its three text views, close button and folder container, so callers skip repeated
 * lookups. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and builds an instance only once every view is found. Each public method catches any Exception,
 * passes it to HandleExceptionUtils.handleException with its own method name and the tag
 * "Checkout", and then returns null instead of rethrowing.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * A view binding for the checkout_wishlist_share_list_item_manage.xml layout.
 */
public final class CheckoutWishlistShareListItemManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addToCart;

  @NonNull
  public final AppCompatTextView copyToList;

  @NonNull
  public final AppCompatTextView folderName;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ConstraintLayout wishlistFolderContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and each field is
   * set from a view that was actually found.
   */
  private CheckoutWishlistShareListItemManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addToCart, @NonNull AppCompatTextView copyToList,
      @NonNull AppCompatTextView folderName, @NonNull ImageButton ivClose,
      @NonNull ConstraintLayout wishlistFolderContainer) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.copyToList = copyToList;
    this.folderName = folderName;
    this.ivClose = ivClose;
    this.wishlistFolderContainer = wishlistFolderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
		return rootView;
}catch (Exception e){
		HandleExceptionUtils.handleException("getRoot", e,"Checkout");
	}
		return null;
  }

  @NonNull
  public static CheckoutWishlistShareListItemManageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
		return inflate(inflater, null, false);
}catch (Exception e){
		HandleExceptionUtils.handleException("inflate", e,"Checkout");
	}
		return null;
  }

  @NonNull
  public static CheckoutWishlistShareListItemManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
		// Passing false makes the inflater return the inflated root rather than the parent, so
		// bind always receives the layout's own root; any attaching is done by hand below.
		View root = inflater.inflate(R.layout.checkout_wishlist_share_list_item_manage, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent throws here, the catch
    // below handles it, and null is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
}catch (Exception e){
		HandleExceptionUtils.handleException("inflate", e,"Checkout");
	}
		return null;
  }

  @NonNull
  public static CheckoutWishlistShareListItemManageBinding bind(@NonNull View rootView) {
    try {
		// The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup fails the break leaves id naming
      // that view: if add_to_cart is found but copy_to_list is not, the error names copy_to_list.
      id = R.id.add_to_cart;
      AppCompatTextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.copy_to_list;
      AppCompatTextView copyToList = ViewBindings.findChildViewById(rootView, id);
      if (copyToList == null) {
        break missingId;
      }

      id = R.id.folder_name;
      AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wishlist_folder_container;
      ConstraintLayout wishlistFolderContainer = ViewBindings.findChildViewById(rootView, id);
      if (wishlistFolderContainer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException,
      // which the catch turns into a null result.
      return new CheckoutWishlistShareListItemManageBinding((ConstraintLayout) rootView, addToCart,
          copyToList, folderName, ivClose, wishlistFolderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This throw is caught by this method's own catch, so callers see a reported error and a null
    // binding, not the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}catch (Exception e){
		HandleExceptionUtils.handleException("bind", e,"Checkout");
	}
		return null;
  }
}
