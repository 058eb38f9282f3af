/*
 * Binds the checkout_wishlist_detail_item_manage layout: a ConstraintLayout root with three text
 * views, an image button and a nested ConstraintLayout. inflate builds the tree and passes the
 * root to bind. bind finds the five children in order and builds the binding, or throws an error
 * naming the first id it could not find. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its name and "Checkout", and returns null.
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

public final class CheckoutWishlistDetailItemManageBinding implements ViewBinding {
  /**
   * The root returned by getRoot, distinct from the nested wishlistFolderContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView folderName;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final AppCompatTextView tvDeleteItem;

  @NonNull
  public final AppCompatTextView tvManage;

  /**
   * Found as a descendant by R.id.wishlist_folder_container, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout wishlistFolderContainer;

  private CheckoutWishlistDetailItemManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView folderName, @NonNull ImageButton ivClose,
      @NonNull AppCompatTextView tvDeleteItem, @NonNull AppCompatTextView tvManage,
      @NonNull ConstraintLayout wishlistFolderContainer) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.ivClose = ivClose;
    this.tvDeleteItem = tvDeleteItem;
    this.tvManage = tvManage;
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
  public static CheckoutWishlistDetailItemManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // No parent: the root is built without parent layout params and left unattached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutWishlistDetailItemManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only shapes layout params during inflation. Adding happens afterwards only when
      // attachToParent is true, which needs a non-null parent; otherwise addView throws and null
      // is returned.
      View root = inflater.inflate(R.layout.checkout_wishlist_detail_item_manage, parent, false);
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
  public static CheckoutWishlistDetailItemManageBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with id set to the first required view that is missing.
      int id;
      // Order is folder_name, ivClose, tvDeleteItem, tvManage, wishlist_folder_container. Example:
      // with folder_name and ivClose found but tvDeleteItem absent, id ends as R.id.tvDeleteItem
      // and the last two lookups are skipped.
      missingId: {
        id = R.id.folder_name;
        AppCompatTextView folderName = ViewBindings.findChildViewById(rootView, id);
        if (folderName == null) {
          break missingId;
        }

        id = R.id.ivClose;
        // Assigning to ImageButton casts the found view; another type under this id throws
        // ClassCastException, which makes bind return null.
        ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.tvDeleteItem;
        AppCompatTextView tvDeleteItem = ViewBindings.findChildViewById(rootView, id);
        if (tvDeleteItem == null) {
          break missingId;
        }

        id = R.id.tvManage;
        AppCompatTextView tvManage = ViewBindings.findChildViewById(rootView, id);
        if (tvManage == null) {
          break missingId;
        }

        id = R.id.wishlist_folder_container;
        ConstraintLayout wishlistFolderContainer = ViewBindings.findChildViewById(rootView, id);
        if (wishlistFolderContainer == null) {
          break missingId;
        }

        // Reached only when all five children exist; the root cast throws if the root is not a
        // ConstraintLayout.
        return new CheckoutWishlistDetailItemManageBinding((ConstraintLayout) rootView, folderName,
            ivClose, tvDeleteItem, tvManage, wishlistFolderContainer);
      }
      // The id left by the break is turned into its full resource name so the message shows which
      // view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // One handler covers the missing-view exception and any cast failure, so callers see only a
      // null result.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
