/*
 * Binds the skeleton placeholder version of the order-detail screen: a LinearLayout root with four
 * nested placeholder layouts, each exposed as its own binding object. inflate inflates the layout
 * and passes the root to bind. bind looks up each placeholder by id, wraps it with the matching
 * binding class's bind, and builds the instance through the private constructor. Every public
 * method catches any exception, hands it to HandleExceptionUtils.handleException with the method
 * name and the "MyAccount" tag, and returns null.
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

public final class FragmentOrderDetailKtSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutOrderGeneralSectionSkeletonBinding orderDetailFirstSectionSkeleton;

  @NonNull
  public final LayoutOrderDetailFourthSectionSkeletonBinding orderDetailFourthSectionSkeleton;

  @NonNull
  public final ItemOrderDetailSplitShipmentSkeletonBinding orderDetailItemsSkeleton;

  /**
   * This is the same object as the root. bind assigns the root view here instead of looking up a
   * child, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout orderDetailNormalPageSession;

  @NonNull
  public final LayoutOrderDetailThirdSectionSkeletonBinding orderDetailThirdSectionSkeleton;

  private FragmentOrderDetailKtSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderGeneralSectionSkeletonBinding orderDetailFirstSectionSkeleton,
      @NonNull LayoutOrderDetailFourthSectionSkeletonBinding orderDetailFourthSectionSkeleton,
      @NonNull ItemOrderDetailSplitShipmentSkeletonBinding orderDetailItemsSkeleton,
      @NonNull LinearLayout orderDetailNormalPageSession,
      @NonNull LayoutOrderDetailThirdSectionSkeletonBinding orderDetailThirdSectionSkeleton) {
    this.rootView = rootView;
    this.orderDetailFirstSectionSkeleton = orderDetailFirstSectionSkeleton;
    this.orderDetailFourthSectionSkeleton = orderDetailFourthSectionSkeleton;
    this.orderDetailItemsSkeleton = orderDetailItemsSkeleton;
    this.orderDetailNormalPageSession = orderDetailNormalPageSession;
    this.orderDetailThirdSectionSkeleton = orderDetailThirdSectionSkeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    String tag = "MyAccount";
    try {
      return rootView;
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("getRoot", ex, tag);
      return null;
    }
  }

  @NonNull
  public static FragmentOrderDetailKtSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    String tag = "MyAccount";
    try {
      // A null parent and false: the view has no parent layout params and is left unattached for
      // the caller to place.
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, tag);
      return null;
    }
  }

  @NonNull
  public static FragmentOrderDetailKtSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    String tag = "MyAccount";
    try {
      // The layout is always inflated unattached, and the root is added with addView only when
      // attachToParent is true. A true flag with a null parent throws inside addView, and the
      // catch returns null.
      View root = inflater.inflate(R.layout.fragment_order_detail_kt_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("inflate", ex, tag);
      return null;
    }
  }

  @NonNull
  public static FragmentOrderDetailKtSkeletonBinding bind(@NonNull View rootView) {
    String tag = "MyAccount";
    try {
      int id;
      missingId: {
        id = R.id.order_detail_first_section_skeleton;
        // Lookups run in the order first, fourth, items, then third section. Each found view is
        // wrapped immediately, and the first absent one breaks out with its id left in id.
        View orderDetailFirstSectionSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (orderDetailFirstSectionSkeleton == null) {
          break missingId;
        }
        LayoutOrderGeneralSectionSkeletonBinding binding_orderDetailFirstSectionSkeleton = LayoutOrderGeneralSectionSkeletonBinding.bind(orderDetailFirstSectionSkeleton);

        id = R.id.order_detail_fourth_section_skeleton;
        View orderDetailFourthSectionSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (orderDetailFourthSectionSkeleton == null) {
          break missingId;
        }
        LayoutOrderDetailFourthSectionSkeletonBinding binding_orderDetailFourthSectionSkeleton = LayoutOrderDetailFourthSectionSkeletonBinding.bind(orderDetailFourthSectionSkeleton);

        id = R.id.order_detail_items_skeleton;
        View orderDetailItemsSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (orderDetailItemsSkeleton == null) {
          break missingId;
        }
        ItemOrderDetailSplitShipmentSkeletonBinding binding_orderDetailItemsSkeleton = ItemOrderDetailSplitShipmentSkeletonBinding.bind(orderDetailItemsSkeleton);

        // No lookup and no null check here: the root itself is reused. A root that is not a
        // LinearLayout throws ClassCastException at this point, after the first three nested
        // bindings are already built. The catch then returns null.
        LinearLayout orderDetailNormalPageSession = (LinearLayout) rootView;

        id = R.id.order_detail_third_section_skeleton;
        View orderDetailThirdSectionSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (orderDetailThirdSectionSkeleton == null) {
          break missingId;
        }
        LayoutOrderDetailThirdSectionSkeletonBinding binding_orderDetailThirdSectionSkeleton = LayoutOrderDetailThirdSectionSkeletonBinding.bind(orderDetailThirdSectionSkeleton);

        return new FragmentOrderDetailKtSkeletonBinding((LinearLayout) rootView,
            binding_orderDetailFirstSectionSkeleton, binding_orderDetailFourthSectionSkeleton,
            binding_orderDetailItemsSkeleton, orderDetailNormalPageSession, binding_orderDetailThirdSectionSkeleton);
      }
      // Reached only via a break. For example, an absent order_detail_items_skeleton leaves id
      // equal to R.id.order_detail_items_skeleton, and the message reads "Missing required view
      // with ID: " plus its resource name. The throw is caught just below, so bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      HandleExceptionUtils.handleException("bind", ex, tag);
      return null;
    }
  }
}
