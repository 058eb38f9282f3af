/*
 * Holds one inflated order-history skeleton layout and keeps direct references to its placeholder
 * child views, so callers avoid repeated id lookups. Both inflate overloads end in bind, which
 * checks each required child id in a fixed order and builds the object only when all of them are
 * found. Every public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with its own method name and the tag "MyAccount", and then
 * returns null, so on failure callers get null rather than an exception.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.myaccount.R;

public final class NewOrderHistoryItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivArrowSkeleton;

  @NonNull
  public final View recyclerViewSkeleton;

  /**
   * This is the same object as rootView, because bind casts the layout root itself instead of
   * looking up a child, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout rootOrderItemSkeleton;

  @NonNull
  public final View tvOrderDateSkeletonA;

  @NonNull
  public final View tvOrderDateSkeletonB;

  @NonNull
  public final View tvOrderSkeleton;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private NewOrderHistoryItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ivArrowSkeleton, @NonNull View recyclerViewSkeleton,
      @NonNull ConstraintLayout rootOrderItemSkeleton, @NonNull View tvOrderDateSkeletonA,
      @NonNull View tvOrderDateSkeletonB, @NonNull View tvOrderSkeleton) {
    this.rootView = rootView;
    this.ivArrowSkeleton = ivArrowSkeleton;
    this.recyclerViewSkeleton = recyclerViewSkeleton;
    this.rootOrderItemSkeleton = rootOrderItemSkeleton;
    this.tvOrderDateSkeletonA = tvOrderDateSkeletonA;
    this.tvOrderDateSkeletonB = tvOrderDateSkeletonB;
    this.tvOrderSkeleton = tvOrderSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {

      return rootView;
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static NewOrderHistoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent, so the root gets no layout params from a container and is not
      // attached to anything.
      return inflate(inflater, null, false);
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static NewOrderHistoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false makes LayoutInflater return the layout root itself while still using parent
      // to build its layout params. Attaching is done separately, so bind always receives that
      // root.
      View root = inflater.inflate(R.layout.new_order_history_item_skeleton, parent, false);
      if (attachToParent) {
        // If attachToParent is true while parent is null, this call throws, and the catch below
        // turns that into a null return.
        parent.addView(root);
      }
      return bind(root);
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static NewOrderHistoryItemSkeletonBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with the id of the first missing view.
      int id;
      // Control reaches the lines after this labeled block only through a break, because the
      // block's last statement returns. At that point id holds the lookup that failed.
      missingId: {
        id = R.id.iv_arrow_skeleton;
        View ivArrowSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (ivArrowSkeleton == null) {
          break missingId;
        }

        id = R.id.recyclerView_skeleton;
        View recyclerViewSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewSkeleton == null) {
          break missingId;
        }

        // No lookup is made here. If the root is not a ConstraintLayout, the cast throws
        // ClassCastException, which the catch turns into null.
        ConstraintLayout rootOrderItemSkeleton = (ConstraintLayout) rootView;

        id = R.id.tv_order_date_skeleton_a;
        View tvOrderDateSkeletonA = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderDateSkeletonA == null) {
          break missingId;
        }

        id = R.id.tv_order_date_skeleton_b;
        View tvOrderDateSkeletonB = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderDateSkeletonB == null) {
          break missingId;
        }

        id = R.id.tv_order_skeleton;
        View tvOrderSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderSkeleton == null) {
          break missingId;
        }

        return new NewOrderHistoryItemSkeletonBinding((ConstraintLayout) rootView, ivArrowSkeleton,
            recyclerViewSkeleton, rootOrderItemSkeleton, tvOrderDateSkeletonA, tvOrderDateSkeletonB,
            tvOrderSkeleton);
      }
      // For example, if iv_arrow_skeleton and recyclerView_skeleton are found but
      // tv_order_date_skeleton_a is not, id still equals R.id.tv_order_date_skeleton_a, and its
      // resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (java.lang.Exception e) {
      // The NullPointerException thrown just above is caught here as well, so bind reports a
      // missing view by returning null rather than by throwing.
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
    
  }
}
