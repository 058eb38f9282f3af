/*
 * Gives typed access to the views of the include_related_products layout. The inflate overloads
 * build the tree and pass the root to bind, which first casts the root to the wrapper
 * LinearLayout. It then finds three children by ID, throwing a NullPointerException that names the
 * first one missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class IncludeRelatedProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout relProdWrapper;

  @NonNull
  public final LinearLayout relatedProds;

  @NonNull
  public final RecyclerView relatedProdsRecyclerView;

  @NonNull
  public final HorizontalScrollView relatedProductsScroll;

  private IncludeRelatedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relProdWrapper, @NonNull LinearLayout relatedProds,
      @NonNull RecyclerView relatedProdsRecyclerView,
      @NonNull HorizontalScrollView relatedProductsScroll) {
    this.rootView = rootView;
    this.relProdWrapper = relProdWrapper;
    this.relatedProds = relatedProds;
    this.relatedProdsRecyclerView = relatedProdsRecyclerView;
    this.relatedProductsScroll = relatedProductsScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRelatedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRelatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_related_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRelatedProductsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id keeps the last ID assigned, so the exception after the block names the lookup that
    // returned null, for example R.id.relatedProducts_scroll if only the scroll view is absent.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout relProdWrapper = (LinearLayout) rootView;

      id = R.id.relatedProds;
      LinearLayout relatedProds = rootView.findViewById(id);
      if (relatedProds == null) {
        break missingId;
      }

      id = R.id.relatedProds_recyclerView;
      RecyclerView relatedProdsRecyclerView = rootView.findViewById(id);
      if (relatedProdsRecyclerView == null) {
        break missingId;
      }

      id = R.id.relatedProducts_scroll;
      HorizontalScrollView relatedProductsScroll = rootView.findViewById(id);
      if (relatedProductsScroll == null) {
        break missingId;
      }

      return new IncludeRelatedProductsBinding((LinearLayout) rootView, relProdWrapper, relatedProds,
          relatedProdsRecyclerView, relatedProductsScroll);
    }
    // The numeric ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
