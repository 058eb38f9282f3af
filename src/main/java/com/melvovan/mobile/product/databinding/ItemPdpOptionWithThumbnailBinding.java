/*
 * Binds the item_pdp_option_with_thumbnail layout to typed view fields, including a
 * BlendModeImageView thumbnail. The inflate overloads create the views and call bind. bind
 * resolves the children in a fixed order and exits at the first absent id, and the private
 * constructor just stores what was found. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own name and "Product", and returns null instead
 * of rethrowing.
 */
package com.melvovan.mobile.product.databinding;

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
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.BlendModeImageView;

public final class ItemPdpOptionWithThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOosLine;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView primaryPrice;

  /**
   * Refers to the root view itself, not to a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout roundedProductContainer;

  @NonNull
  public final BlendModeImageView roundedProductItemImage;

  @NonNull
  public final TextView roundedProductItemTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private ItemPdpOptionWithThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOosLine, @NonNull TextView originalPrice,
      @NonNull TextView primaryPrice, @NonNull ConstraintLayout roundedProductContainer,
      @NonNull BlendModeImageView roundedProductItemImage,
      @NonNull TextView roundedProductItemTitle) {
    this.rootView = rootView;
    this.ivOosLine = ivOosLine;
    this.originalPrice = originalPrice;
    this.primaryPrice = primaryPrice;
    this.roundedProductContainer = roundedProductContainer;
    this.roundedProductItemImage = roundedProductItemImage;
    this.roundedProductItemTitle = roundedProductItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemPdpOptionWithThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent is given, so the root gets no parent-generated layout params and stays detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemPdpOptionWithThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is used only for layout params; attaching happens afterwards through addView,
      // so bind receives the layout's own root.
      View root = inflater.inflate(R.layout.item_pdp_option_with_thumbnail, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate" , e, "Product");
      return null;
    }
  }

  @NonNull
  public static ItemPdpOptionWithThumbnailBinding bind(@NonNull View rootView) {
    try {
      // Breaks out with the id of the first missing view.
      int id;
      missingId: {
        // The order of these blocks decides which id the error reports when more than one view is
        // absent. For example, if both original_price and rounded_product_item_image are missing,
        // the error names original_price.
        id = R.id.iv_oos_line;
        ImageView ivOosLine = ViewBindings.findChildViewById(rootView, id);
        if (ivOosLine == null) {
          break missingId;
        }

        id = R.id.original_price;
        TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
        if (originalPrice == null) {
          break missingId;
        }

        id = R.id.primary_price;
        TextView primaryPrice = ViewBindings.findChildViewById(rootView, id);
        if (primaryPrice == null) {
          break missingId;
        }

        // The cast of the root stands in for a lookup. It throws ClassCastException for a
        // non-ConstraintLayout root, and the catch turns that into a null result.
        ConstraintLayout roundedProductContainer = (ConstraintLayout) rootView;

        id = R.id.rounded_product_item_image;
        // The generic result is cast to the declared type at this assignment. A view of another
        // class under this id therefore throws ClassCastException, which is handled below.
        BlendModeImageView roundedProductItemImage = ViewBindings.findChildViewById(rootView, id);
        if (roundedProductItemImage == null) {
          break missingId;
        }

        id = R.id.rounded_product_item_title;
        TextView roundedProductItemTitle = ViewBindings.findChildViewById(rootView, id);
        if (roundedProductItemTitle == null) {
          break missingId;
        }

        return new ItemPdpOptionWithThumbnailBinding((ConstraintLayout) rootView, ivOosLine,
            originalPrice, primaryPrice, roundedProductContainer, roundedProductItemImage,
            roundedProductItemTitle);
      }
      // Reached only through a break. getResourceName yields the full package:type/entry name, so
      // the message ends in something like id/primary_price.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind" , e, "Product");
      return null;
    }
  }
}
