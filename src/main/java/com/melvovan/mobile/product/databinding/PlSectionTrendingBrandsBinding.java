/*
 * Wraps the pl_section_trending_brands layout in typed references to a title, the ConstraintLayout
 * root and a RecyclerView. inflate builds the tree and passes its root to bind, which looks up the
 * title and the list beneath that root and stops at the first one missing. Any exception is
 * reported to HandleExceptionUtils with the "Product" tag and replaced by null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * clSectionContainer and the private root are the same view, so getRoot() and clSectionContainer
 * are interchangeable.
 */
public final class PlSectionTrendingBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ConstraintLayout clSectionContainer;

  @NonNull
  public final RecyclerView rvBrands;

  private PlSectionTrendingBrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitle, @NonNull ConstraintLayout clSectionContainer,
      @NonNull RecyclerView rvBrands) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.clSectionContainer = clSectionContainer;
    this.rvBrands = rvBrands;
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
  public static PlSectionTrendingBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionTrendingBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflated unattached and then added, so bind gets the layout root. If attachToParent is
      // true and parent is null, addView throws and the result is null.
      View root = inflater.inflate(R.layout.pl_section_trending_brands, parent, false);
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
  public static PlSectionTrendingBrandsBinding bind(@NonNull View rootView) {
    try {
      // id holds the first view id that could not be found, for the error message.
      int id;
      missingId: {
        id = R.id.category_title;
        TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        // The container is the root itself, so id is not updated. If the root is not a
        // ConstraintLayout, the cast throws here, before rv_brands is looked up, and the catch
        // returns null.
        ConstraintLayout clSectionContainer = (ConstraintLayout) rootView;

        id = R.id.rv_brands;
        RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
        if (rvBrands == null) {
          break missingId;
        }

        return new PlSectionTrendingBrandsBinding((ConstraintLayout) rootView, categoryTitle,
            clSectionContainer, rvBrands);
      }
      // For example, with category_title present and rv_brands absent, id is R.id.rv_brands and
      // the message ends with its full resource name. The exception is caught below, so the caller
      // gets null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
