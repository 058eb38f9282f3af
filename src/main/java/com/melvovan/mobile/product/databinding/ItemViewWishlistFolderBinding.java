/*
 * Holds typed references to the views of the item_view_wishlist_folder layout, whose FrameLayout
 * root also serves as the folder container. The root holds an underline view, a count text, a lock
 * image, a radio button and a title text. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, and then calls bind. bind resolves each child by id and fails
 * on the first one it cannot find. Every exception in getRoot, inflate and bind is passed to
 * HandleExceptionUtils.handleException, and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemViewWishlistFolderBinding implements ViewBinding {
  /**
   * The bound view cast to FrameLayout; it is the same object as itemWishlistFolderContainer.
   */
  private final FrameLayout rootView;

  public final View bottomUnderline;

  public final AppCompatTextView countView;

  public final ImageView imageLock;

  /**
   * Never looked up by id: bind assigns the root view itself, so this field and getRoot() return
   * the same object.
   */
  public final FrameLayout itemWishlistFolderContainer;

  public final AppCompatRadioButton radioButtonView;

  public final AppCompatTextView titleView;

  private ItemViewWishlistFolderBinding(FrameLayout rootView, View bottomUnderline,
      AppCompatTextView countView, ImageView imageLock, FrameLayout itemWishlistFolderContainer,
      AppCompatRadioButton radioButtonView, AppCompatTextView titleView) {
    this.rootView = rootView;
    this.bottomUnderline = bottomUnderline;
    this.countView = countView;
    this.imageLock = imageLock;
    this.itemWishlistFolderContainer = itemWishlistFolderContainer;
    this.radioButtonView = radioButtonView;
    this.titleView = titleView;
  }

  @Override
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
  }

  public static ItemViewWishlistFolderBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static ItemViewWishlistFolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    try {
      // The third argument is always false. The root is added to parent by the explicit addView
      // below, and only when attachToParent is true.
      View root = inflater.inflate(R.layout.item_view_wishlist_folder, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
  }

  public static ItemViewWishlistFolderBinding bind(View rootView) {
    try {
      int id;
      // id always holds the id of the most recent lookup, so after a break the code below reports
      // the view that was not found. For example, a missing radio_button_view leaves id equal to
      // R.id.radio_button_view.
      missingId: {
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

        id = R.id.image_lock;
        ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
        if (imageLock == null) {
          break missingId;
        }

        // This cast comes after the image_lock lookup. A root that is not a FrameLayout therefore
        // fails here only if the first three children were found, and the resulting
        // ClassCastException is handled and produces null.
        FrameLayout itemWishlistFolderContainer = (FrameLayout) rootView;

        id = R.id.radio_button_view;
        AppCompatRadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
        if (radioButtonView == null) {
          break missingId;
        }

        id = R.id.title_view;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        // rootView and itemWishlistFolderContainer are passed as the same reference.
        return new ItemViewWishlistFolderBinding((FrameLayout) rootView, bottomUnderline, countView,
            imageLock, itemWishlistFolderContainer, radioButtonView, titleView);
      }
      // Reached only through a break. The thrown exception is caught by the handler below, so the
      // caller receives null rather than the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
  }
}
