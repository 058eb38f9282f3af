/*
 * Wraps the pl_section_best_selling layout in a holder with typed references to its title text,
 * arrow image and product list. inflate builds the tree and passes its root to bind, which looks
 * up the three children by id in a fixed order and stores them with the root, cast to
 * ConstraintLayout, in a new immutable instance. Each public method reports any exception through
 * HandleExceptionUtils.handleException with its method name and "Product" and returns null in its
 * place.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.product.R;

public final class PlSectionBestSellingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Typed as CustomRecyclerView, so bind fails unless the view with id rvBestSellersProductList is
   * that class or a subclass.
   */
  @NonNull
  public final CustomRecyclerView rvBestSellersProductList;

  private PlSectionBestSellingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitle, @NonNull AppCompatImageView ivArrow,
      @NonNull CustomRecyclerView rvBestSellersProductList) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.ivArrow = ivArrow;
    this.rvBestSellersProductList = rvBestSellersProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionBestSellingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionBestSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.pl_section_best_selling, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionBestSellingBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out of the block with its id, which is then reported.
      int id;
      missingId: {
        // Only the first missing child is reported: if iv_arrow and rvBestSellersProductList are
        // both absent, the break happens at iv_arrow and the message names only that id.
        id = R.id.category_title;
        TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
        if (categoryTitle == null) {
          break missingId;
        }

        id = R.id.iv_arrow;
        AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
          break missingId;
        }

        id = R.id.rvBestSellersProductList;
        // The generic result is cast to the declared type on assignment, so a view of another
        // class under this id throws ClassCastException, which is caught below and makes bind
        // return null.
        CustomRecyclerView rvBestSellersProductList = ViewBindings.findChildViewById(rootView, id);
        if (rvBestSellersProductList == null) {
          break missingId;
        }

        return new PlSectionBestSellingBinding((ConstraintLayout) rootView, categoryTitle, ivArrow,
            rvBestSellersProductList);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, "Product");
      return null;
    }
  }
}
