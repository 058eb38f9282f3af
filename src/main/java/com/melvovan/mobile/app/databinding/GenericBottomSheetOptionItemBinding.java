/*
 * Binds the generic_bottom_sheet_option_item layout: a ConstraintLayout root holding a title,
 * details text, an image and two plain View click areas. inflate builds the tree and passes the
 * root to bind, which finds five children by ID and reuses the root as bottomSheetItemLayout. A
 * missing child or a failure anywhere in a public method is reported to
 * HandleExceptionUtils.handleException and turned into a null return.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class GenericBottomSheetOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetItemDetails;

  @NonNull
  public final ImageView bottomSheetItemImage;

  /**
   * This is the same object as rootView; bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout bottomSheetItemLayout;

  @NonNull
  public final TextView bottomSheetItemTitle;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View containerDetailsClickarea;

  @NonNull
  public final View containerItemClickarea;

  private GenericBottomSheetOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetItemDetails, @NonNull ImageView bottomSheetItemImage,
      @NonNull ConstraintLayout bottomSheetItemLayout, @NonNull TextView bottomSheetItemTitle,
      @NonNull View containerDetailsClickarea, @NonNull View containerItemClickarea) {
    this.rootView = rootView;
    this.bottomSheetItemDetails = bottomSheetItemDetails;
    this.bottomSheetItemImage = bottomSheetItemImage;
    this.bottomSheetItemLayout = bottomSheetItemLayout;
    this.bottomSheetItemTitle = bottomSheetItemTitle;
    this.containerDetailsClickarea = containerDetailsClickarea;
    this.containerItemClickarea = containerItemClickarea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static GenericBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static GenericBottomSheetOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The view is inflated detached, so bind always receives the layout root. It is attached
      // only when attachToParent is true; a true flag with a null parent ends in a caught
      // exception and a null return.
      View root = inflater.inflate(R.layout.generic_bottom_sheet_option_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static GenericBottomSheetOptionItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run in the order details, image, title, then the two click areas, and the first
      // miss in that order is the one reported.
      missingId: {
        id = R.id.bottom_sheet_item_details;
        TextView bottomSheetItemDetails = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetItemDetails == null) {
          break missingId;
        }

        id = R.id.bottom_sheet_item_image;
        ImageView bottomSheetItemImage = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetItemImage == null) {
          break missingId;
        }

        // Because the cast sits between lookups, a root that is not a ConstraintLayout is only
        // detected after details and image are found. If either of those is missing first, its ID
        // is reported instead.
        ConstraintLayout bottomSheetItemLayout = (ConstraintLayout) rootView;

        id = R.id.bottom_sheet_item_title;
        TextView bottomSheetItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetItemTitle == null) {
          break missingId;
        }

        id = R.id.container_details_clickarea;
        // findChildViewById searches only the views below the root, so the root itself never
        // satisfies this lookup.
        View containerDetailsClickarea = ViewBindings.findChildViewById(rootView, id);
        if (containerDetailsClickarea == null) {
          break missingId;
        }

        id = R.id.container_item_clickarea;
        View containerItemClickarea = ViewBindings.findChildViewById(rootView, id);
        if (containerItemClickarea == null) {
          break missingId;
        }

        // Reached only after every lookup has returned a view.
        return new GenericBottomSheetOptionItemBinding((ConstraintLayout) rootView,
            bottomSheetItemDetails, bottomSheetItemImage, bottomSheetItemLayout, bottomSheetItemTitle,
            containerDetailsClickarea, containerItemClickarea);
      }
      // This NullPointerException is caught by the catch below, so the message goes to
      // handleException and bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
