/*
 * Binds the item_explore_group_header_skeleton layout, a ConstraintLayout root holding one
 * TextView with id category_title. It has the same shape as the plain group header binding but
 * inflates a different layout. The inflate overloads build the tree and feed it to bind, which
 * finds the title and stores it with the root in fields that never change. A failure in any public
 * method is passed with the method name and the "Product" tag to
 * HandleExceptionUtils.handleException, and the method then returns null.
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

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemExploreGroupHeaderSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id category_title inside this skeleton layout.
   */
  @NonNull
  public final TextView categoryTitle;

  private ItemExploreGroupHeaderSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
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
  public static ItemExploreGroupHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemExploreGroupHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // Attaching is left to the addView below rather than to the inflater. With a null parent
        // and attachToParent true, that call throws inside the try, so the result is null.
        View root = inflater.inflate(R.layout.item_explore_group_header_skeleton, parent, false);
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
  public static ItemExploreGroupHeaderSkeletonBinding bind(@NonNull View rootView) {
    try {
        int id;
        // The id is assigned before the lookup so that, after a break, the message below names the
        // view that was missing.
        missingId: {
          id = R.id.category_title;
          TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
          if (categoryTitle == null) {
            break missingId;
          }

          return new ItemExploreGroupHeaderSkeletonBinding((ConstraintLayout) rootView,
              categoryTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        // Caught just below, so a missing title yields null instead of a thrown exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
