/*
 * Binds the restricted product item layout, a ConstraintLayout holding a product image and a name
 * label, to typed fields. inflate leads to bind, which looks up both views by id, stops at the
 * first one missing and reports its resource name. Each public method reports any exception to
 * HandleExceptionUtils.handleException with its own method name and returns null instead of
 * throwing.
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

public final class RecycleRestrictedProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView restrictedprodImageProductimg;

  @NonNull
  public final TextView restrictedprodLabelProductName;

  /**
   * Private so instances come only from bind, after both lookups succeeded.
   */
  private RecycleRestrictedProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView restrictedprodImageProductimg,
      @NonNull TextView restrictedprodLabelProductName) {
    this.rootView = rootView;
    this.restrictedprodImageProductimg = restrictedprodImageProductimg;
    this.restrictedprodLabelProductName = restrictedprodLabelProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RecycleRestrictedProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      
      // Delegates with no parent, so the item is built detached and without parent layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RecycleRestrictedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      
      // Attachment is done by hand below rather than by the inflater; with attachToParent true and
      // a null parent, addView throws and the method returns null.
      View root = inflater.inflate(R.layout.recycle_restricted_product_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RecycleRestrictedProductItemBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id still in "id".
      int id;
      missingId: {
        // The image is looked up first, so if both views are missing the error names
        // restrictedprod_image_productimg.
        id = R.id.restrictedprod_image_productimg;
        ImageView restrictedprodImageProductimg = ViewBindings.findChildViewById(rootView, id);
        if (restrictedprodImageProductimg == null) {
          break missingId;
        }

        id = R.id.restrictedprod_label_product_name;
        TextView restrictedprodLabelProductName = ViewBindings.findChildViewById(rootView, id);
        if (restrictedprodLabelProductName == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout; another type throws ClassCastException, which is
        // caught and yields null.
        return new RecycleRestrictedProductItemBinding((ConstraintLayout) rootView,
            restrictedprodImageProductimg, restrictedprodLabelProductName);
      }
      // Reached only via break, so id holds the missing view's id; getResourceName turns it into
      // its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
