/*
 * Binds the checkout_wishlist_batch_manage layout: a ConstraintLayout root with five text views,
 * an image button and a nested ConstraintLayout. inflate builds the tree and hands the root to
 * bind. bind finds the seven children in a fixed order and passes them with the root to the
 * private constructor; at the first missing one it throws an error naming its id. Every public
 * method catches any exception, passes it to HandleExceptionUtils.handleException with its name
 * and "Checkout", and returns null.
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

public final class CheckoutWishlistBatchManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView copySelected;

  @NonNull
  public final AppCompatTextView deleteSelected;

  @NonNull
  public final AppCompatTextView folderName;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final AppCompatTextView moveSelected;

  @NonNull
  public final AppCompatTextView shareSelected;

  @NonNull
  public final ConstraintLayout wishlistFolderContainer;

  private CheckoutWishlistBatchManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView copySelected, @NonNull AppCompatTextView deleteSelected,
      @NonNull AppCompatTextView folderName, @NonNull ImageButton ivClose,
      @NonNull AppCompatTextView moveSelected, @NonNull AppCompatTextView shareSelected,
      @NonNull ConstraintLayout wishlistFolderContainer) {
    this.rootView = rootView;
    this.copySelected = copySelected;
    this.deleteSelected = deleteSelected;
    this.folderName = folderName;
    this.ivClose = ivClose;
    this.moveSelected = moveSelected;
    this.shareSelected = shareSelected;
    this.wishlistFolderContainer = wishlistFolderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutWishlistBatchManageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent, so the root is neither given parent layout params nor attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutWishlistBatchManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with false only builds layout params from it. The separate addView keeps
      // the value handed to bind as the layout's own root. attachToParent true with a null parent
      // throws inside the try and yields null.
      View root = inflater.inflate(R.layout.checkout_wishlist_batch_manage, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutWishlistBatchManageBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with id set to the first required view that is missing.
      int id;
      // Lookups run copySelected, deleteSelected, folder_name, ivClose, moveSelected,
      // shareSelected, wishlist_folder_container. If only moveSelected is absent, the first four
      // succeed, id stops at R.id.moveSelected, and the last two are never searched.
      missingId: {
        id = R.id.copySelected;
        AppCompatTextView copySelected = ViewBindings.findChildViewById(rootView, id);
        if (copySelected == null) {
          break missingId;
        }

        id = R.id.deleteSelected;
        AppCompatTextView deleteSelected = ViewBindings.findChildViewById(rootView, id);
        if (deleteSelected == null) {
          break missingId;
        }

        id = R.id.folder_name;
        AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, id);
        if (folderName == null) {
          break missingId;
        }

        id = R.id.ivClose;
        // The found view is cast to ImageButton on assignment; a view of another type under this
        // id throws ClassCastException, and bind returns null.
        ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.moveSelected;
        AppCompatTextView moveSelected = ViewBindings.findChildViewById(rootView, id);
        if (moveSelected == null) {
          break missingId;
        }

        id = R.id.shareSelected;
        AppCompatTextView shareSelected = ViewBindings.findChildViewById(rootView, id);
        if (shareSelected == null) {
          break missingId;
        }

        id = R.id.wishlist_folder_container;
        // The generic return is cast to ConstraintLayout at this assignment, so a different view
        // type under this id fails here, not at the null check.
        ConstraintLayout wishlistFolderContainer = ViewBindings.findChildViewById(rootView, id);
        if (wishlistFolderContainer == null) {
          break missingId;
        }

        // All seven lookups succeeded; the root cast still throws if the layout's root is not a
        // ConstraintLayout.
        return new CheckoutWishlistBatchManageBinding((ConstraintLayout) rootView, copySelected,
            deleteSelected, folderName, ivClose, moveSelected, shareSelected,
            wishlistFolderContainer);
      }
      // getResourceName turns the id left by the break into its package:type/entry name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the missing-view exception thrown just above as well as any cast failure in the
      // lookups.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
