/*
 * Holds references to the views of the checkout_bottom_mylist_menu layout, whose root is a
 * ConstraintLayout, so callers reach the list actions through final fields. inflate inflates the
 * layout and passes its root to bind. bind looks up nine children by id in a fixed order and is
 * the only caller of the private constructor. Every public method catches any exception, reports
 * it with its method name and "Checkout" to HandleExceptionUtils.handleException, and returns
 * null.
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

public final class CheckoutBottomMylistMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView folderName;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final AppCompatTextView tvAddListToCart;

  @NonNull
  public final AppCompatTextView tvAddNewList;

  @NonNull
  public final AppCompatTextView tvCopyToList;

  @NonNull
  public final AppCompatTextView tvDeleteList;

  @NonNull
  public final AppCompatTextView tvEditList;

  @NonNull
  public final AppCompatTextView tvShareList;

  /**
   * Found by id under the root rather than taken from it, so it is a separate container from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout wishlistFolderContainer;

  /**
   * Invoked only from bind once every lookup succeeded; it just stores the references.
   */
  private CheckoutBottomMylistMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView folderName, @NonNull ImageButton ivClose,
      @NonNull AppCompatTextView tvAddListToCart, @NonNull AppCompatTextView tvAddNewList,
      @NonNull AppCompatTextView tvCopyToList, @NonNull AppCompatTextView tvDeleteList,
      @NonNull AppCompatTextView tvEditList, @NonNull AppCompatTextView tvShareList,
      @NonNull ConstraintLayout wishlistFolderContainer) {
    this.rootView = rootView;
    this.folderName = folderName;
    this.ivClose = ivClose;
    this.tvAddListToCart = tvAddListToCart;
    this.tvAddNewList = tvAddNewList;
    this.tvCopyToList = tvCopyToList;
    this.tvDeleteList = tvDeleteList;
    this.tvEditList = tvEditList;
    this.tvShareList = tvShareList;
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
  public static CheckoutBottomMylistMenuBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent, so the root gets no parent LayoutParams and is not attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static CheckoutBottomMylistMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater never attaches, so it returns the layout root itself. Attaching is done
      // manually below and needs a non-null parent; otherwise addView throws and the method
      // returns null.
      View root = inflater.inflate(R.layout.checkout_bottom_mylist_menu, parent, false);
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
  public static CheckoutBottomMylistMenuBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with the id of the first missing view.
      int id;
      // id is reassigned before every lookup, so on a break it names the missing view. For
      // example, if folder_name and ivClose are found but tvAddListToCart is not, id holds
      // R.id.tvAddListToCart when control leaves the block.
      missingId: {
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

        id = R.id.tvAddListToCart;
        AppCompatTextView tvAddListToCart = ViewBindings.findChildViewById(rootView, id);
        if (tvAddListToCart == null) {
          break missingId;
        }

        id = R.id.tvAddNewList;
        AppCompatTextView tvAddNewList = ViewBindings.findChildViewById(rootView, id);
        if (tvAddNewList == null) {
          break missingId;
        }

        id = R.id.tvCopyToList;
        AppCompatTextView tvCopyToList = ViewBindings.findChildViewById(rootView, id);
        if (tvCopyToList == null) {
          break missingId;
        }

        id = R.id.tvDeleteList;
        AppCompatTextView tvDeleteList = ViewBindings.findChildViewById(rootView, id);
        if (tvDeleteList == null) {
          break missingId;
        }

        id = R.id.tvEditList;
        AppCompatTextView tvEditList = ViewBindings.findChildViewById(rootView, id);
        if (tvEditList == null) {
          break missingId;
        }

        id = R.id.tvShareList;
        AppCompatTextView tvShareList = ViewBindings.findChildViewById(rootView, id);
        if (tvShareList == null) {
          break missingId;
        }

        id = R.id.wishlist_folder_container;
        ConstraintLayout wishlistFolderContainer = ViewBindings.findChildViewById(rootView, id);
        if (wishlistFolderContainer == null) {
          break missingId;
        }

        // Reached only when all nine lookups returned views. A root that is not a ConstraintLayout
        // makes this cast throw ClassCastException, which the catch reports before returning null.
        return new CheckoutBottomMylistMenuBinding((ConstraintLayout) rootView, folderName, ivClose,
            tvAddListToCart, tvAddNewList, tvCopyToList, tvDeleteList, tvEditList, tvShareList,
            wishlistFolderContainer);
      }
      // Resolves the id to its full resource name, so the message names the view, for example
      // "Missing required view with ID: <package>:id/tvAddListToCart".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches the NullPointerException above, so a missing view gives a report under "bind"
      // and a null result instead of an exception.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
