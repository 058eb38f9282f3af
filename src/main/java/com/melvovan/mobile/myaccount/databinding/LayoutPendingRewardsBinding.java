/*
 * Binds the layout_pending_rewards layout, a ConstraintLayout root with eight required children:
 * one ImageView, two LinearLayoutCompat containers and five TextViews. The inflate overloads
 * create the tree and pass its root to bind. bind looks up each id in a fixed order and constructs
 * the binding only when all eight are found. On any Exception, the method calls
 * HandleExceptionUtils.handleException with its own name and "MyAccount", and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * All fields are final and set once by the constructor, so a binding always points at the same
 * views it was built with.
 */
public final class LayoutPendingRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTooltip;

  @NonNull
  public final LinearLayoutCompat llPendingRewards;

  @NonNull
  public final LinearLayoutCompat llPendingRewardsContainer;

  @NonNull
  public final TextView tvAsOf;

  @NonNull
  public final TextView tvLinkViewMore;

  @NonNull
  public final TextView tvPendingRewards;

  @NonNull
  public final TextView tvPendingRewardsLocalValue;

  @NonNull
  public final TextView tvPendingRewardsValue;

  /**
   * Private; the argument order matches the lookup order in bind.
   */
  private LayoutPendingRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTooltip, @NonNull LinearLayoutCompat llPendingRewards,
      @NonNull LinearLayoutCompat llPendingRewardsContainer, @NonNull TextView tvAsOf,
      @NonNull TextView tvLinkViewMore, @NonNull TextView tvPendingRewards,
      @NonNull TextView tvPendingRewardsLocalValue, @NonNull TextView tvPendingRewardsValue) {
    this.rootView = rootView;
    this.ivTooltip = ivTooltip;
    this.llPendingRewards = llPendingRewards;
    this.llPendingRewardsContainer = llPendingRewardsContainer;
    this.tvAsOf = tvAsOf;
    this.tvLinkViewMore = tvLinkViewMore;
    this.tvPendingRewards = tvPendingRewards;
    this.tvPendingRewardsLocalValue = tvPendingRewardsLocalValue;
    this.tvPendingRewardsValue = tvPendingRewardsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
               // Always the ConstraintLayout given to the constructor.
               return rootView;
               } catch(Exception e) {
HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutPendingRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
               // Delegates with a null parent and false, so the result is not attached anywhere.
               return inflate(inflater, null, false);
               } catch(Exception e) {
HandleExceptionUtils.handleException("inflate",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutPendingRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
               // Passing false keeps inflate returning the layout root; a non-null parent only
               // supplies layout params until the addView below.
               View root = inflater.inflate(R.layout.layout_pending_rewards, parent, false);
                       if (attachToParent) {
                           // Throws when parent is null and attachToParent is true; the catch then
                           // reports it and returns null.
                           parent.addView(root);
                       }
                       return bind(root);
               } catch(Exception e) {
HandleExceptionUtils.handleException("inflate",e,"MyAccount");
return null;
}
  }

  @NonNull
  public static LayoutPendingRewardsBinding bind(@NonNull View rootView) {
    try {
               // Breaks out with the id of the first missing view.
                       int id;
                       // Because id is reassigned before every lookup, a break leaves it equal to
                       // the first missing id; success returns from inside the block.
                       missingId: {
                           id = R.id.iv_tooltip;
                           ImageView ivTooltip = ViewBindings.findChildViewById(rootView, id);
                           if (ivTooltip == null) {
                               break missingId;
                           }

                           id = R.id.ll_pending_rewards;
                           // The found view is cast on assignment to LinearLayoutCompat, so a
                           // different class under ll_pending_rewards throws ClassCastException
                           // here.
                           LinearLayoutCompat llPendingRewards = ViewBindings.findChildViewById(rootView, id);
                           if (llPendingRewards == null) {
                               break missingId;
                           }

                           id = R.id.ll_pending_rewards_container;
                           LinearLayoutCompat llPendingRewardsContainer = ViewBindings.findChildViewById(rootView, id);
                           if (llPendingRewardsContainer == null) {
                               break missingId;
                           }

                           // Example: if tv_as_of is missing, the three views before it have
                           // already been found, the break happens here, and later ids are never
                           // checked.
                           id = R.id.tv_as_of;
                           TextView tvAsOf = ViewBindings.findChildViewById(rootView, id);
                           if (tvAsOf == null) {
                               break missingId;
                           }

                           id = R.id.tv_link_view_more;
                           TextView tvLinkViewMore = ViewBindings.findChildViewById(rootView, id);
                           if (tvLinkViewMore == null) {
                               break missingId;
                           }

                           id = R.id.tv_pending_rewards;
                           TextView tvPendingRewards = ViewBindings.findChildViewById(rootView, id);
                           if (tvPendingRewards == null) {
                               break missingId;
                           }

                           id = R.id.tv_pending_rewards_local_value;
                           TextView tvPendingRewardsLocalValue = ViewBindings.findChildViewById(rootView, id);
                           if (tvPendingRewardsLocalValue == null) {
                               break missingId;
                           }

                           id = R.id.tv_pending_rewards_value;
                           TextView tvPendingRewardsValue = ViewBindings.findChildViewById(rootView, id);
                           if (tvPendingRewardsValue == null) {
                               break missingId;
                           }

                           // Only the ConstraintLayout cast can still fail at this point; it is
                           // caught below.
                           return new LayoutPendingRewardsBinding((ConstraintLayout) rootView, ivTooltip,
                                   llPendingRewards, llPendingRewardsContainer, tvAsOf, tvLinkViewMore, tvPendingRewards,
                                   tvPendingRewardsLocalValue, tvPendingRewardsValue);
                       }
                       // Resolves the numeric id to its resource name, e.g. one ending in
                       // id/tv_as_of for the case above.
                       String missingId = rootView.getResources().getResourceName(id);
                       // The catch below intercepts this NullPointerException, so bind returns
                       // null rather than throwing.
                       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
               } catch(Exception e) {
// Receives every failure from bind, whether a missing view, a wrong view class or the root cast,
// labelled "bind".
HandleExceptionUtils.handleException("bind",e,"MyAccount");
return null;
}
  }
}
