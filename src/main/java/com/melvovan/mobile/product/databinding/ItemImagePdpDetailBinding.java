/*
 * Holds a reference to the single ImageView img_prod inside the item_image_pdp_detail layout,
 * whose root is a ConstraintLayout. The inflate overloads build the tree and pass it to bind,
 * which requires img_prod to be present. Every public method catches any exception, hands it to
 * HandleExceptionUtils under "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemImagePdpDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProd;

  private ItemImagePdpDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgProd) {
    this.rootView = rootView;
    this.imgProd = imgProd;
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

  public static ItemImagePdpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemImagePdpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToRoot false returns the item root itself, and a given parent only
      // supplies layout params. A true attachToParent with a null parent fails at addView, giving
      // null.
      View root = inflater.inflate(R.layout.item_image_pdp_detail, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  public static ItemImagePdpDetailBinding bind(@NonNull View rootView) {
    try {
      // When a required view is missing, id holds the one that was not found.
      int id;
      // With only one lookup, reaching the code after this block always means img_prod was not
      // found among the root's descendants.
      missingId: {
        id = R.id.img_prod;
        ImageView imgProd = ViewBindings.findChildViewById(rootView, id);
        if (imgProd == null) {
          break missingId;
        }

        // The root is cast, not looked up; a root of another type throws, and bind returns null.
        return new ItemImagePdpDetailBinding((ConstraintLayout) rootView, imgProd);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the full resource name of img_prod. The throw is caught just below.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
