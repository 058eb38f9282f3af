/*
 * Wraps the shop_by_category_skeleton layout, whose root is a ShimmerFrameLayout holding three
 * LinearLayout skeleton rows. inflate creates the view unattached, adds it to parent when asked,
 * then calls bind. bind finds the rows by id in order, row 1 to row 3, and builds the binding only
 * if all three are present; otherwise it names the first missing row. Each method passes any
 * Exception to HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ShopByCategorySkeletonBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout, so getRoot hands callers that type directly and they need no
   * cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout skeletonRow1;

  @NonNull
  public final LinearLayout skeletonRow2;

  @NonNull
  public final LinearLayout skeletonRow3;

  private ShopByCategorySkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout skeletonRow1, @NonNull LinearLayout skeletonRow2,
      @NonNull LinearLayout skeletonRow3) {
    this.rootView = rootView;
    this.skeletonRow1 = skeletonRow1;
    this.skeletonRow2 = skeletonRow2;
    this.skeletonRow3 = skeletonRow3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    try {
            return rootView;
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
  }

  @NonNull
  public static ShopByCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static ShopByCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent, when given, only supplies layout params because attaching is turned off here. The
      // explicit addView below attaches the view when requested.
      View root = inflater.inflate(R.layout.shop_by_category_skeleton, parent, false);
      if (attachToParent) {
        // Throws for a null parent when attachToParent is true, and the catch turns that into a
        // null return.
        parent.addView(root);
      }
      return bind(root);
      
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
  }

  @NonNull
  public static ShopByCategorySkeletonBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      missingId: {
        // Lookups go row 1, 2, 3. Example: if only skeleton_row_2 is absent, row 1 is found, the
        // break leaves id at R.id.skeleton_row_2, and row 3 is never searched.
        id = R.id.skeleton_row_1;
        LinearLayout skeletonRow1 = ViewBindings.findChildViewById(rootView, id);
        if (skeletonRow1 == null) {
          break missingId;
        }

        id = R.id.skeleton_row_2;
        LinearLayout skeletonRow2 = ViewBindings.findChildViewById(rootView, id);
        if (skeletonRow2 == null) {
          break missingId;
        }

        id = R.id.skeleton_row_3;
        LinearLayout skeletonRow3 = ViewBindings.findChildViewById(rootView, id);
        if (skeletonRow3 == null) {
          break missingId;
        }

        // The root cast happens after all three rows are found. A root that is not a
        // ShimmerFrameLayout throws here, is reported, and bind returns null.
        return new ShopByCategorySkeletonBinding((ShimmerFrameLayout) rootView, skeletonRow1,
            skeletonRow2, skeletonRow3);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
