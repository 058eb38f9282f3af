/*
 * Holds references to the three child views of the new_product_brand_item_layout resource. inflate
 * inflates the layout and passes the root to bind. bind looks up each child by id and builds the
 * binding only when all three are found. Every method reports any Exception through
 * HandleExceptionUtils with the "Product" tag and returns null instead of throwing.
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

public final class NewProductBrandItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout; a root of another type makes bind report a
   * ClassCastException and return null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a view separate from rootView.
   */
  @NonNull
  public final ConstraintLayout newBrandBackground;

  @NonNull
  public final ImageView newBrandImage;

  @NonNull
  public final ImageView selectedAndUnselectedIcon;

  private NewProductBrandItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newBrandBackground, @NonNull ImageView newBrandImage,
      @NonNull ImageView selectedAndUnselectedIcon) {
    this.rootView = rootView;
    this.newBrandBackground = newBrandBackground;
    this.newBrandImage = newBrandImage;
    this.selectedAndUnselectedIcon = selectedAndUnselectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static NewProductBrandItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws and null is returned.
   * The layout is inflated with attachToRoot false and added afterwards, so the binding wraps the
   * layout root rather than the parent.
   */
  @NonNull
  public static NewProductBrandItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.new_product_brand_item_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Returns null after reporting when any of the three ids is absent; the message names the first
   * missing id in lookup order.
   */
  @NonNull
  public static NewProductBrandItemLayoutBinding bind(@NonNull View rootView) {
    try {
      // id holds the view being looked up, so a missing one can be reported by name.
      int id;
      missingId: {
        id = R.id.new_brand_background;
        ConstraintLayout newBrandBackground = ViewBindings.findChildViewById(rootView, id);
        if (newBrandBackground == null) {
          break missingId;
        }

        id = R.id.new_brand_image;
        ImageView newBrandImage = ViewBindings.findChildViewById(rootView, id);
        if (newBrandImage == null) {
          break missingId;
        }

        id = R.id.selected_and_unselected_icon;
        ImageView selectedAndUnselectedIcon = ViewBindings.findChildViewById(rootView, id);
        if (selectedAndUnselectedIcon == null) {
          break missingId;
        }

        return new NewProductBrandItemLayoutBinding((ConstraintLayout) rootView, newBrandBackground,
            newBrandImage, selectedAndUnselectedIcon);
      }
      // Reached only through a break, with id set to the lookup that failed. The
      // NullPointerException is caught right below, so callers get null rather than an exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
