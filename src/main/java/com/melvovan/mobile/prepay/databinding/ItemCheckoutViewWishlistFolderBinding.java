/*
 * Binds the item_checkout_view_wishlist_folder layout. bind looks up five child views by id under
 * a FrameLayout root, and the root itself also fills the itemWishlistFolderContainer field.
 * inflate builds the tree, may add it to a parent and calls bind, reporting any exception through
 * HandleExceptionUtils under Checkout and returning null. bind has no catch: a missing child
 * throws a NullPointerException naming the first absent id.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemCheckoutViewWishlistFolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomUnderline;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final ComposeView cvCheck;

  @NonNull
  public final AppCompatImageView imageLock;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an id lookup, so
   * both fields refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout itemWishlistFolderContainer;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemCheckoutViewWishlistFolderBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomUnderline, @NonNull AppCompatTextView countView,
      @NonNull ComposeView cvCheck, @NonNull AppCompatImageView imageLock,
      @NonNull FrameLayout itemWishlistFolderContainer, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.bottomUnderline = bottomUnderline;
    this.countView = countView;
    this.cvCheck = cvCheck;
    this.imageLock = imageLock;
    this.itemWishlistFolderContainer = itemWishlistFolderContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemCheckoutViewWishlistFolderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemCheckoutViewWishlistFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false stops the inflater from attaching, while a given parent still supplies layout
      // params. Attaching is done by the branch below.
      View root = inflater.inflate(R.layout.item_checkout_view_wishlist_folder, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Any exception thrown by bind here is caught just below, and inflate returns null in its
      // place.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemCheckoutViewWishlistFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    missingId: {
      // bottomUnderline is looked up first, so it is the id reported when it and any later view
      // are both missing.
      id = R.id.bottomUnderline;
      View bottomUnderline = ViewBindings.findChildViewById(rootView, id);
      if (bottomUnderline == null) {
        break missingId;
      }

      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.cvCheck;
      ComposeView cvCheck = ViewBindings.findChildViewById(rootView, id);
      if (cvCheck == null) {
        break missingId;
      }

      id = R.id.image_lock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      // No lookup is done here because the container is the root itself, so this step can never
      // trigger the error path. It throws ClassCastException if the root is not a FrameLayout, and
      // id still holds image_lock's value at that moment.
      FrameLayout itemWishlistFolderContainer = (FrameLayout) rootView;

      // title_view is looked up last, so it is reported only when every earlier lookup succeeded.
      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as the container cast earlier. Both
      // fields therefore name the same view.
      return new ItemCheckoutViewWishlistFolderBinding((FrameLayout) rootView, bottomUnderline,
          countView, cvCheck, imageLock, itemWishlistFolderContainer, titleView);
    }
    // id holds the last value assigned before the break. A missing count_view, for example, yields
    // a resource name ending in id/count_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this. A direct caller receives it, while a call through inflate gets
    // null after the failure is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
