/*
 * Binds the item_plp_visual_filter layout: a LinearLayout root holding a RecyclerView and a
 * separator view, and both must be present. The inflate overloads create the views and hand the
 * root to bind, which looks up each child by ID and builds the binding only if all are found. Any
 * Exception, including one for a missing child, is passed to HandleExceptionUtils.handleException
 * and turned into a null result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemPlpVisualFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productCategoryList;

  @NonNull
  public final View productCategoryListSeparator;

  private ItemPlpVisualFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productCategoryList,
      @NonNull View productCategoryListSeparator) {
    this.rootView = rootView;
    this.productCategoryList = productCategoryList;
    this.productCategoryListSeparator = productCategoryListSeparator;
  }

  @Override
  @Nullable
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public LinearLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @Nullable
  public static ItemPlpVisualFilterBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemPlpVisualFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps the inflater from attaching; parent only supplies layout parameters,
      // and addView below attaches when asked.
      View root = inflater.inflate(R.layout.item_plp_visual_filter, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @Nullable
  public static ItemPlpVisualFilterBinding bind(@NonNull View rootView) {
    try {
      // Holds the ID of the lookup in progress, so after a break it names the view that was not
      // found.
      int id;
      // Each failed lookup breaks out of this block, skipping the constructor and falling through
      // to the error path; lookups run in field order, so the first missing view is the one
      // reported.
      missingId: {
        id = R.id.product_category_list;
        RecyclerView productCategoryList = ViewBindings.findChildViewById(rootView, id);
        if (productCategoryList == null) {
          break missingId;
        }

        id = R.id.product_category_list_separator;
        View productCategoryListSeparator = ViewBindings.findChildViewById(rootView, id);
        if (productCategoryListSeparator == null) {
          break missingId;
        }

        return new ItemPlpVisualFilterBinding((LinearLayout) rootView, productCategoryList,
            productCategoryListSeparator);
      }
      // For example, with the separator absent, id is still R.id.product_category_list_separator
      // here, and its resource name is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
