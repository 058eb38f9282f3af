/*
 * Binds the item_filter_category_more_count layout, whose root is itself a TextView with no
 * children to look up. bind therefore needs no ids: it casts the root and stores it twice, once as
 * the root and once as tvCategoryMoreCount. inflate creates the view and passes it straight to
 * bind. Each public method hands any exception to HandleExceptionUtils.handleException with its
 * name and the "Product" tag, then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemFilterCategoryMoreCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, exposed under a name that describes its role.
   */
  @NonNull
  public final TextView tvCategoryMoreCount;

  private ItemFilterCategoryMoreCountBinding(@NonNull TextView rootView,
      @NonNull TextView tvCategoryMoreCount) {
    this.rootView = rootView;
    this.tvCategoryMoreCount = tvCategoryMoreCount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemFilterCategoryMoreCountBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemFilterCategoryMoreCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The parent is used for layout params only; attaching happens below when requested.
        View root = inflater.inflate(R.layout.item_filter_category_more_count, parent, false);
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
  public static ItemFilterCategoryMoreCountBinding bind(@NonNull View rootView) {
    try {
        // Casting null would succeed and produce a holder with null fields. Checking here makes a
        // null root go to the catch instead, so the caller gets null rather than a holder.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here, and bind returns null.
        TextView tvCategoryMoreCount = (TextView) rootView;

        return new ItemFilterCategoryMoreCountBinding((TextView) rootView, tvCategoryMoreCount);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
