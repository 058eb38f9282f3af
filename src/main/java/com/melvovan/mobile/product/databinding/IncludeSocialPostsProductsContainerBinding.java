/*
 * Binds the views of a layout that holds a product list for social posts. inflate builds the view
 * tree from the layout resource and always passes its root to bind. bind finds a
 * FixedHeightRecyclerView and a title TextView under that root and stores them, with the
 * ConstraintLayout root, through the private constructor. Every public method catches any
 * Exception, reports it to HandleExceptionUtils.handleException with its method name and the tag
 * "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.sections.FixedHeightRecyclerView;

/**
 * ViewBinding implementation for include_social_posts_products_container.xml
 */
public final class IncludeSocialPostsProductsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixedHeightRecyclerView productList;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after both lookups have found a view, so none of the stored
   * references is null.
   */
  private IncludeSocialPostsProductsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedHeightRecyclerView productList, @NonNull TextView title) {
    this.rootView = rootView;
    this.productList = productList;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static IncludeSocialPostsProductsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // Calls the full overload with a null parent and no attach, so the view is inflated without
      // parent layout params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static IncludeSocialPostsProductsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent is used only to build layout params while attachToRoot stays false. The view is
      // added to parent on the next line only when attachToParent is true, and a null parent then
      // throws inside the try.
      View root = inflater.inflate(R.layout.include_social_posts_products_container, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static IncludeSocialPostsProductsContainerBinding bind(@NonNull View rootView) {
    try {
      int id;
      // Lookups run in this order and each first writes id, so after a break, id names the view
      // that was missing. For example, if product_list is absent, title is never searched and the
      // message names product_list.
      missingId: {
        id = R.id.product_list;
        // The cast expects a FixedHeightRecyclerView under that id. A view of another type throws
        // ClassCastException, and the catch turns it into null.
        FixedHeightRecyclerView productList = (FixedHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (productList == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The root must be a ConstraintLayout, or the cast throws and bind returns null through
        // the catch.
        return new IncludeSocialPostsProductsContainerBinding((ConstraintLayout) rootView,
            productList, title);
      }
      // The message gives the resource name of the missing id. The catch below catches this
      // NullPointerException, reports it under "bind", and returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
