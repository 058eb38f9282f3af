/*
 * Binds the shop_by_health_topic_skeleton layout, whose root must be a ShimmerFrameLayout holding
 * two LinearLayout children with ids skeleton_row_1 and skeleton_row_2. inflate creates the tree
 * and hands it to bind, which looks up both rows and builds the binding; bind can also wrap a tree
 * inflated elsewhere. Any Exception in a public method goes to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and null is
 * returned after that.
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

public final class ShopByHealthTopicSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout skeletonRow1;

  @NonNull
  public final LinearLayout skeletonRow2;

  private ShopByHealthTopicSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout skeletonRow1, @NonNull LinearLayout skeletonRow2) {
    this.rootView = rootView;
    this.skeletonRow1 = skeletonRow1;
    this.skeletonRow2 = skeletonRow2;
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
  public static ShopByHealthTopicSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate",e,"Product");
        return null;
    }
  }

  /**
   * When given, parent only shapes layout params during inflation. The root joins it through
   * addView only when attachToParent is true, and a null parent with a true flag throws inside the
   * try.
   */
  @NonNull
  public static ShopByHealthTopicSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.shop_by_health_topic_skeleton, parent, false);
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
  public static ShopByHealthTopicSkeletonBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The rows are looked up in order, and each lookup first stores its id. If skeleton_row_1
        // is found but skeleton_row_2 is not, the break leaves id at skeleton_row_2 and the error
        // names that row.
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

          // The cast fails with ClassCastException when the root is not a ShimmerFrameLayout, and
          // the catch turns that into a null result too.
          return new ShopByHealthTopicSkeletonBinding((ShimmerFrameLayout) rootView, skeletonRow1,
              skeletonRow2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind",e,"Product");
        return null;
    }
  }
}
