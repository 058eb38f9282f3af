/*
 * Binds the shop_by_specialty_skeleton layout: a ShimmerFrameLayout root with four LinearLayout
 * rows, ids skeleton_row_1 through skeleton_row_4. Either inflate overload produces the tree and
 * passes it to bind. bind resolves all four rows before building the binding, or returns null if
 * any row is absent. Each public method routes any Exception to
 * HandleExceptionUtils.handleException with its method name and the "Product" tag, and then
 * returns null.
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

public final class ShopBySpecialtySkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The four row fields are only ever set together, so no binding exists with some rows missing.
   */
  @NonNull
  public final LinearLayout skeletonRow1;

  @NonNull
  public final LinearLayout skeletonRow2;

  @NonNull
  public final LinearLayout skeletonRow3;

  @NonNull
  public final LinearLayout skeletonRow4;

  private ShopBySpecialtySkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout skeletonRow1, @NonNull LinearLayout skeletonRow2,
      @NonNull LinearLayout skeletonRow3, @NonNull LinearLayout skeletonRow4) {
    this.rootView = rootView;
    this.skeletonRow1 = skeletonRow1;
    this.skeletonRow2 = skeletonRow2;
    this.skeletonRow3 = skeletonRow3;
    this.skeletonRow4 = skeletonRow4;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot",e,"Product");
        return null;
    }
  }

  @NonNull
  public static ShopBySpecialtySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  /**
   * parent is used only for layout params while inflating. Attaching happens through addView when
   * attachToParent is true, and there a null parent throws and the catch returns null.
   */
  @NonNull
  public static ShopBySpecialtySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.shop_by_specialty_skeleton, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  @NonNull
  public static ShopBySpecialtySkeletonBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its id before the lookup. With rows 1 and 2 present and row 3 absent,
        // the break leaves id at skeleton_row_3, and row 4 is never searched.
        missingId: {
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

          id = R.id.skeleton_row_4;
          LinearLayout skeletonRow4 = ViewBindings.findChildViewById(rootView, id);
          if (skeletonRow4 == null) {
            break missingId;
          }

          // A root whose type is not ShimmerFrameLayout fails this cast, and the resulting
          // exception also ends in null.
          return new ShopBySpecialtySkeletonBinding((ShimmerFrameLayout) rootView, skeletonRow1,
              skeletonRow2, skeletonRow3, skeletonRow4);
        }
        // id here is the first row that failed, so the message gives that row's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind",e,"Product");
        return null;
    }
  }
}
