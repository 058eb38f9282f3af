/*
 * Holds typed references to the root LinearLayout and five child views of
 * item_order_detail_split_shipment_skeleton. The one-argument inflate calls the three-argument
 * form with no parent. That form inflates the layout and passes its root to bind, which looks up
 * each child by id and builds an instance only once all five are found. Every public method
 * catches any Exception, passes it to HandleExceptionUtils.handleException with its own name and
 * the "MyAccount" tag, and returns null, so callers get null instead of a throw on any failure.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ItemOrderDetailSplitShipmentSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View orderItemSkeletonView1;

  @NonNull
  public final View orderItemSkeletonView2;

  @NonNull
  public final View orderItemSkeletonView3;

  @NonNull
  public final LinearLayout orderItemSkeletonView4;

  @NonNull
  public final View orderItemSkeletonView5;

  private ItemOrderDetailSplitShipmentSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull View orderItemSkeletonView1, @NonNull View orderItemSkeletonView2,
      @NonNull View orderItemSkeletonView3, @NonNull LinearLayout orderItemSkeletonView4,
      @NonNull View orderItemSkeletonView5) {
    this.rootView = rootView;
    this.orderItemSkeletonView1 = orderItemSkeletonView1;
    this.orderItemSkeletonView2 = orderItemSkeletonView2;
    this.orderItemSkeletonView3 = orderItemSkeletonView3;
    this.orderItemSkeletonView4 = orderItemSkeletonView4;
    this.orderItemSkeletonView5 = orderItemSkeletonView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderDetailSplitShipmentSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderDetailSplitShipmentSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so that inflate returns the layout's own root, which bind needs. A
      // given parent still supplies layout params, and attaching is done by hand below.
      View root = inflater.inflate(R.layout.item_order_detail_split_shipment_skeleton, parent, false);
      if (attachToParent) {
        // parent must be non-null when attachToParent is true; a null parent throws here, and the
        // catch returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static ItemOrderDetailSplitShipmentSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing child view.
      int id;
      // Lookups run in field order, so with views 1 and 2 present but view 3 absent, id holds
      // order_item_skeleton_view_3 when the block is left.
      missingId: {
        id = R.id.order_item_skeleton_view_1;
        View orderItemSkeletonView1 = ViewBindings.findChildViewById(rootView, id);
        if (orderItemSkeletonView1 == null) {
          break missingId;
        }

        id = R.id.order_item_skeleton_view_2;
        View orderItemSkeletonView2 = ViewBindings.findChildViewById(rootView, id);
        if (orderItemSkeletonView2 == null) {
          break missingId;
        }

        id = R.id.order_item_skeleton_view_3;
        View orderItemSkeletonView3 = ViewBindings.findChildViewById(rootView, id);
        if (orderItemSkeletonView3 == null) {
          break missingId;
        }

        id = R.id.order_item_skeleton_view_4;
        // The generic lookup is cast to the assigned type, so a view with this id that is not a
        // LinearLayout throws ClassCastException, which the catch below turns into null.
        LinearLayout orderItemSkeletonView4 = ViewBindings.findChildViewById(rootView, id);
        if (orderItemSkeletonView4 == null) {
          break missingId;
        }

        id = R.id.order_item_skeleton_view_5;
        View orderItemSkeletonView5 = ViewBindings.findChildViewById(rootView, id);
        if (orderItemSkeletonView5 == null) {
          break missingId;
        }

        // Reached only when all five lookups succeed; the cast needs the root itself to be a
        // LinearLayout.
        return new ItemOrderDetailSplitShipmentSkeletonBinding((LinearLayout) rootView,
            orderItemSkeletonView1, orderItemSkeletonView2, orderItemSkeletonView3,
            orderItemSkeletonView4, orderItemSkeletonView5);
      }
      // Turns the missing id into its full resource name for the message. The NullPointerException
      // thrown next is caught by this method's own catch, so bind returns null rather than
      // throwing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
