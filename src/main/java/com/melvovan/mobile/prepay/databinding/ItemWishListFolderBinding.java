/*
 * Wraps the item_wish_list_folder layout, a row with a checkbox, a divider and a name label, as
 * typed fields. inflate delegates to bind, which resolves three children by id. bind reuses the
 * root view itself as the container field, so no lookup is made for it. Failures are reported
 * through HandleExceptionUtils.handleException under the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemWishListFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemWishListCheckbox;

  @NonNull
  public final View itemWishListDivider;

  @NonNull
  public final TextView itemWishListFolderName;

  /**
   * Refers to the same ConstraintLayout object as rootView; bind sets both from the one root.
   */
  @NonNull
  public final ConstraintLayout itemWishlistFolderContainer;

  private ItemWishListFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemWishListCheckbox, @NonNull View itemWishListDivider,
      @NonNull TextView itemWishListFolderName,
      @NonNull ConstraintLayout itemWishlistFolderContainer) {
    this.rootView = rootView;
    this.itemWishListCheckbox = itemWishListCheckbox;
    this.itemWishListDivider = itemWishListDivider;
    this.itemWishListFolderName = itemWishListFolderName;
    this.itemWishlistFolderContainer = itemWishlistFolderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * No parent and no attaching; equivalent to the three-argument form called with null and false.
   */
  @NonNull
  public static ItemWishListFolderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach is false, so the returned view is the layout root. When attachToParent is true the
      // root is added to parent by hand, and parent then must be non-null.
      View root = inflater.inflate(R.layout.item_wish_list_folder, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemWishListFolderBinding bind(@NonNull View rootView) {
    try {
      int id;
      // id is updated before every lookup, so after a break it holds the id of the first missing
      // child: checkbox first, then divider, then folder name.
      missingId: {
        id = R.id.item_wish_list_checkbox;
        CheckBox itemWishListCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (itemWishListCheckbox == null) {
          break missingId;
        }

        id = R.id.item_wish_list_divider;
        View itemWishListDivider = ViewBindings.findChildViewById(rootView, id);
        if (itemWishListDivider == null) {
          break missingId;
        }

        id = R.id.item_wish_list_folder_name;
        TextView itemWishListFolderName = ViewBindings.findChildViewById(rootView, id);
        if (itemWishListFolderName == null) {
          break missingId;
        }

        // The container is the root, so there is nothing to look up or null-check; a root of
        // another type fails the cast and goes to the catch.
        ConstraintLayout itemWishlistFolderContainer = (ConstraintLayout) rootView;

        return new ItemWishListFolderBinding((ConstraintLayout) rootView, itemWishListCheckbox,
            itemWishListDivider, itemWishListFolderName, itemWishlistFolderContainer);
      }
      // The numeric id is turned into its readable package:id/name form for the message, for
      // example one ending in ":id/item_wish_list_folder_name".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
