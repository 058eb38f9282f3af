/*
 * Wraps the item_view_wishlist_folder layout: inflate creates it and bind resolves the underline,
 * count text, lock image, radio button and title by id, keeping the FrameLayout root both as
 * rootView and as itemWishlistFolderContainer. The fields are final and set once in the private
 * constructor, so a binding's references stay fixed after bind returns. A missing view stops bind
 * at the first absent id in lookup order and throws.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemViewWishlistFolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomUnderline;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final FrameLayout itemWishlistFolderContainer;

  @NonNull
  public final AppCompatRadioButton radioButtonView;

  @NonNull
  public final AppCompatTextView titleView;

  private ItemViewWishlistFolderBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomUnderline, @NonNull AppCompatTextView countView,
      @NonNull ImageView imageLock, @NonNull FrameLayout itemWishlistFolderContainer,
      @NonNull AppCompatRadioButton radioButtonView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.bottomUnderline = bottomUnderline;
    this.countView = countView;
    this.imageLock = imageLock;
    this.itemWishlistFolderContainer = itemWishlistFolderContainer;
    this.radioButtonView = radioButtonView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWishlistFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWishlistFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated layout's own top view; the optional attach is
    // done by hand afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_wishlist_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWishlistFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomUnderline;
      // findViewById returns null when no view in the tree has this id, which is the signal to
      // leave the block.
      View bottomUnderline = rootView.findViewById(id);
      if (bottomUnderline == null) {
        break missingId;
      }

      id = R.id.count_view;
      AppCompatTextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = rootView.findViewById(id);
      if (imageLock == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so this step cannot fail the missing-id
      // check; a root of another type raises ClassCastException.
      FrameLayout itemWishlistFolderContainer = (FrameLayout) rootView;

      id = R.id.radio_button_view;
      AppCompatRadioButton radioButtonView = rootView.findViewById(id);
      if (radioButtonView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ItemViewWishlistFolderBinding((FrameLayout) rootView, bottomUnderline, countView,
          imageLock, itemWishlistFolderContainer, radioButtonView, titleView);
    }
    // Only reached through a break, so id holds the id of the first view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
