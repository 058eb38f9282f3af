/*
 * Wraps the include_related_products layout: a LinearLayout root, also exposed as relProdWrapper,
 * around a single RecyclerView. bind needs only one lookup, so it checks and throws directly
 * instead of using a labeled block. Exceptions from any method go to
 * HandleExceptionUtils.handleException under the "Product" tag, followed by a null return.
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

public final class IncludeRelatedProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relProdWrapper;

  @NonNull
  public final RecyclerView relatedProdsRecyclerView;

  private IncludeRelatedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relProdWrapper, @NonNull RecyclerView relatedProdsRecyclerView) {
    this.rootView = rootView;
    this.relProdWrapper = relProdWrapper;
    this.relatedProdsRecyclerView = relatedProdsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
        return rootView;
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("getRoot", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeRelatedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    try{
        return inflate(inflater, null, false);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeRelatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
        // False keeps the inflated root as the return value; bind must receive that root, not the
        // parent.
        View root = inflater.inflate(R.layout.include_related_products, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeRelatedProductsBinding bind(@NonNull View rootView) {
    try{
        // The cast runs before the lookup, so a root of another type fails with ClassCastException
        // even when the RecyclerView exists, and the result is null.
        LinearLayout relProdWrapper = (LinearLayout) rootView;

        int id = R.id.relatedProdsRecyclerView;
        // Searches only the root's descendants for relatedProdsRecyclerView; the root's own id is
        // never matched.
        RecyclerView relatedProdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (relatedProdsRecyclerView == null) {
            // With a single lookup, id still holds R.id.relatedProdsRecyclerView here, so the
            // message always names that view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new IncludeRelatedProductsBinding((LinearLayout) rootView, relProdWrapper,
            relatedProdsRecyclerView);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("bind", ex, "Product");
    }
      return null;
  }
}
