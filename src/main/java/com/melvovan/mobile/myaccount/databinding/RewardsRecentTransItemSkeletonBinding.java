/*
 * Binds the views of the rewards_recent_trans_item_skeleton layout to typed final fields, so
 * callers can reach them without calling findViewById. A caller either inflates the layout, which
 * parses it and passes its root to bind, or calls bind on a root it already holds. bind looks up
 * seven child ids in a fixed order and builds an instance only when all of them are found. Any
 * exception in these steps, including the one raised for a missing view, goes to
 * HandleExceptionUtils.handleException with the method name and the "MyAccount" tag, and the
 * method then returns null instead of throwing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class RewardsRecentTransItemSkeletonBinding implements ViewBinding {
  /**
   * This is the same object as rewardsRecentTransItem, because bind passes the one cast root for
   * both parameters, and getRoot hands out this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemAmountSkeleton;

  @NonNull
  public final View itemDateSkeleton;

  @NonNull
  public final View itemStatusSkeleton;

  @NonNull
  public final View itemStatusTooltipSkeleton;

  @NonNull
  public final View itemType;

  @NonNull
  public final LinearLayoutCompat itemTypeContainerSkeleton;

  @NonNull
  public final View itemTypeTooltip;

  @NonNull
  public final ConstraintLayout rewardsRecentTransItem;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * whenever an instance exists.
   */
  private RewardsRecentTransItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemAmountSkeleton, @NonNull View itemDateSkeleton,
      @NonNull View itemStatusSkeleton, @NonNull View itemStatusTooltipSkeleton,
      @NonNull View itemType, @NonNull LinearLayoutCompat itemTypeContainerSkeleton,
      @NonNull View itemTypeTooltip, @NonNull ConstraintLayout rewardsRecentTransItem) {
    this.rootView = rootView;
    this.itemAmountSkeleton = itemAmountSkeleton;
    this.itemDateSkeleton = itemDateSkeleton;
    this.itemStatusSkeleton = itemStatusSkeleton;
    this.itemStatusTooltipSkeleton = itemStatusTooltipSkeleton;
    this.itemType = itemType;
    this.itemTypeContainerSkeleton = itemTypeContainerSkeleton;
    this.itemTypeTooltip = itemTypeTooltip;
    this.rewardsRecentTransItem = rewardsRecentTransItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch ( Exception e ) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  /**
   * With no parent, the root's layout_* attributes get no parent to build layout params from, and
   * the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static RewardsRecentTransItemSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch ( Exception e ) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RewardsRecentTransItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false even when attachToParent is true. The parent is passed only so the
      // root gets layout params from it, and the addView below does the attaching, so bind always
      // receives the layout's own root and never the parent.
      View root = inflater.inflate(R.layout.rewards_recent_trans_item_skeleton, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch ( Exception e ) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RewardsRecentTransItemSkeletonBinding bind(@NonNull View rootView) {
      try {
          // id keeps the last looked-up view id so a missing view can be reported by name.
          int id;
          // A failed lookup breaks out of this block with id still set to the id that was not
          // found. The success path returns from inside the block, so code after the block runs
          // only on a missing view.
          missingId:
          {
              id = R.id.item_amount_skeleton;
              View itemAmountSkeleton = ViewBindings.findChildViewById(rootView, id);
              if (itemAmountSkeleton == null) {
                  break missingId;
              }

              id = R.id.item_date_skeleton;
              View itemDateSkeleton = ViewBindings.findChildViewById(rootView, id);
              if (itemDateSkeleton == null) {
                  break missingId;
              }

              id = R.id.item_status_skeleton;
              View itemStatusSkeleton = ViewBindings.findChildViewById(rootView, id);
              if (itemStatusSkeleton == null) {
                  break missingId;
              }

              id = R.id.item_status_tooltip_skeleton;
              View itemStatusTooltipSkeleton = ViewBindings.findChildViewById(rootView, id);
              if (itemStatusTooltipSkeleton == null) {
                  break missingId;
              }

              id = R.id.item_type;
              View itemType = ViewBindings.findChildViewById(rootView, id);
              if (itemType == null) {
                  break missingId;
              }

              id = R.id.item_type_container_skeleton;
              // findChildViewById is generic, so the match is cast to LinearLayoutCompat on
              // assignment. A view of another type throws ClassCastException, and the catch turns
              // it into a null result.
              LinearLayoutCompat itemTypeContainerSkeleton = ViewBindings.findChildViewById(rootView, id);
              if (itemTypeContainerSkeleton == null) {
                  break missingId;
              }

              id = R.id.item_type_tooltip;
              View itemTypeTooltip = ViewBindings.findChildViewById(rootView, id);
              if (itemTypeTooltip == null) {
                  break missingId;
              }

              // A root that is not a ConstraintLayout throws ClassCastException here, after all
              // seven lookups have passed.
              ConstraintLayout rewardsRecentTransItem = (ConstraintLayout) rootView;

              return new RewardsRecentTransItemSkeletonBinding((ConstraintLayout) rootView, itemAmountSkeleton,
                      itemDateSkeleton, itemStatusSkeleton, itemStatusTooltipSkeleton, itemType,
                      itemTypeContainerSkeleton, itemTypeTooltip, rewardsRecentTransItem);
          }
          // For example, if only item_date_skeleton is absent, the first lookup passes and the
          // second breaks with id equal to R.id.item_date_skeleton, so the message gives that
          // entry's full package:type/entry name. The catch below then swallows the exception and
          // the caller gets null.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch ( Exception e ) {
          HandleExceptionUtils.handleException("bind", e, "MyAccount");
          return null;
      }
  }
}
