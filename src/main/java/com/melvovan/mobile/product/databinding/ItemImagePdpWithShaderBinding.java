/*
 * Holds typed references to the product image, a foreground overlay layout, and a show-more icon
 * and label inside the item_image_pdp_with_shader layout. The inflate overloads create the tree
 * and hand it to bind, which finds all four children by id in order and builds the instance, or
 * fails on the first one missing. Each public method catches any exception, passes it to
 * HandleExceptionUtils under "Product", and returns null.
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

public final class ItemImagePdpWithShaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by the foreground_shadow id; it is a separate view, not the
   * root.
   */
  @NonNull
  public final ConstraintLayout foregroundShadow;

  @NonNull
  public final ImageView imgProd;

  @NonNull
  public final ImageView imgShowMore;

  @NonNull
  public final TextView txtShowMore;

  private ItemImagePdpWithShaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout foregroundShadow, @NonNull ImageView imgProd,
      @NonNull ImageView imgShowMore, @NonNull TextView txtShowMore) {
    this.rootView = rootView;
    this.foregroundShadow = foregroundShadow;
    this.imgProd = imgProd;
    this.imgShowMore = imgShowMore;
    this.txtShowMore = txtShowMore;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  public static ItemImagePdpWithShaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemImagePdpWithShaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so this returns the item's root; a given parent supplies layout
      // params only, and addView attaches the root when requested. A null parent with
      // attachToParent true makes addView throw and inflate return null.
      View root = inflater.inflate(R.layout.item_image_pdp_with_shader, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemImagePdpWithShaderBinding bind(@NonNull View rootView) {
    try {
      // When a required view is missing, id holds the one that was not found.
      int id;
      missingId: {
        // Lookup order decides which id is reported: if both foreground_shadow and txt_show_more
        // are missing, the message names foreground_shadow.
        id = R.id.foreground_shadow;
        ConstraintLayout foregroundShadow = ViewBindings.findChildViewById(rootView, id);
        if (foregroundShadow == null) {
          break missingId;
        }

        id = R.id.img_prod;
        ImageView imgProd = ViewBindings.findChildViewById(rootView, id);
        if (imgProd == null) {
          break missingId;
        }

        id = R.id.img_show_more;
        ImageView imgShowMore = ViewBindings.findChildViewById(rootView, id);
        if (imgShowMore == null) {
          break missingId;
        }

        id = R.id.txt_show_more;
        TextView txtShowMore = ViewBindings.findChildViewById(rootView, id);
        if (txtShowMore == null) {
          break missingId;
        }

        // All four children exist here. Casting the root throws if it is not a ConstraintLayout,
        // and the catch turns that into null.
        return new ItemImagePdpWithShaderBinding((ConstraintLayout) rootView, foregroundShadow,
            imgProd, imgShowMore, txtShowMore);
      }
      // Only reached after a break. The id left over names the missing view in the message, and
      // the thrown exception is caught below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
