/*
 * Binds the item_filter_category layout, a LinearLayout root holding an AppCompatImageButton,
 * ib_category_back, and an AppCompatTextView, tv_category. inflate builds the tree and hands the
 * root to bind, which finds both children and stores them with the root in fields that never
 * change. Every public method routes any exception to HandleExceptionUtils.handleException with
 * its name and the "Product" tag, then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton ibCategoryBack;

  /**
   * Located by id tv_category only after ib_category_back has been found.
   */
  @NonNull
  public final AppCompatTextView tvCategory;

  private ItemFilterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ibCategoryBack, @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.ibCategoryBack = ibCategoryBack;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // Inflating without attaching and then calling addView gives the same result as attaching,
        // while the binding still receives the layout root itself.
        View root = inflater.inflate(R.layout.item_filter_category, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
    try {
        int id;
        missingId: {
          id = R.id.ib_category_back;
          // findChildViewById is generic, so the assignment checks the found view's class. A view
          // with this id that is not an AppCompatImageButton throws ClassCastException, and bind
          // returns null.
          AppCompatImageButton ibCategoryBack = ViewBindings.findChildViewById(rootView, id);
          if (ibCategoryBack == null) {
            break missingId;
          }

          id = R.id.tv_category;
          AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
          if (tvCategory == null) {
            break missingId;
          }

          // Casting requires the layout root to be a LinearLayout.
          return new ItemFilterCategoryBinding((LinearLayout) rootView, ibCategoryBack, tvCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If tv_category is missing after ib_category_back was found, the message names
        // tv_category. The exception is caught below and null is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
