/*
 * Binds the layout_order_detail_third_section_skeleton tree, a LinearLayout root with one
 * ConstraintLayout and two plain View children, to final fields. inflate builds the tree and hands
 * its root to bind, which looks up all three ids in a fixed order and calls the private
 * constructor only when each one is found. Any exception is reported to
 * HandleExceptionUtils.handleException under the method's name and the "MyAccount" tag, and the
 * method returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.myaccount.R;

@SuppressWarnings({"rawtypes", "unused"})
public final class LayoutOrderDetailThirdSectionSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ConstraintLayout orderThirdSectionCollapsedSkeleton;

  // Both skeleton fields are plain View, so callers get only View methods on them without a cast.
  public final View orderThirdSectionTotalCollapsedLeftSkeleton;

  public final View orderThirdSectionTotalCollapsedRightSkeleton;

  // Only bind calls this, after all three lookups succeed, so no field of an instance is null.
  private LayoutOrderDetailThirdSectionSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout orderThirdSectionCollapsedSkeleton,
      @NonNull View orderThirdSectionTotalCollapsedLeftSkeleton,
      @NonNull View orderThirdSectionTotalCollapsedRightSkeleton) {
    this.rootView = rootView;
    this.orderThirdSectionCollapsedSkeleton = orderThirdSectionCollapsedSkeleton;
    this.orderThirdSectionTotalCollapsedLeftSkeleton = orderThirdSectionTotalCollapsedLeftSkeleton;
    this.orderThirdSectionTotalCollapsedRightSkeleton = orderThirdSectionTotalCollapsedRightSkeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }

  }

  @SuppressWarnings("rawtypes")
  @NonNull
  public static LayoutOrderDetailThirdSectionSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      // No parent is given, so the XML root's layout params are not applied until the view is
      // added somewhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }

  }

  @SuppressWarnings("rawtypes")
  @NonNull
  public static LayoutOrderDetailThirdSectionSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so LayoutInflater returns the inflated root rather than parent;
      // attachToParent true with a null parent throws in addView, which is handled and gives null.
      View root = inflater.inflate(R.layout.layout_order_detail_third_section_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }

  }

  @SuppressWarnings("rawtypes")
  @NonNull
  public static LayoutOrderDetailThirdSectionSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // Example: if only the right skeleton view is missing, the first two lookups succeed, id
        // ends as order_third_section_total_collapsed_right_skeleton, and that name appears in the
        // thrown message.
        id = R.id.order_third_section_collapsed_skeleton;
        ConstraintLayout orderThirdSectionCollapsedSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionCollapsedSkeleton == null) {
          break missingId;
        }

        id = R.id.order_third_section_total_collapsed_left_skeleton;
        View orderThirdSectionTotalCollapsedLeftSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionTotalCollapsedLeftSkeleton == null) {
          break missingId;
        }

        id = R.id.order_third_section_total_collapsed_right_skeleton;
        View orderThirdSectionTotalCollapsedRightSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (orderThirdSectionTotalCollapsedRightSkeleton == null) {
          break missingId;
        }

        return new LayoutOrderDetailThirdSectionSkeletonBinding((LinearLayout) rootView,
            orderThirdSectionCollapsedSkeleton, orderThirdSectionTotalCollapsedLeftSkeleton,
            orderThirdSectionTotalCollapsedRightSkeleton);
      }
      // getResourceName gives the full package:type/entry name; the NullPointerException built
      // next is caught just below, so bind returns null rather than throwing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }

  }
}
