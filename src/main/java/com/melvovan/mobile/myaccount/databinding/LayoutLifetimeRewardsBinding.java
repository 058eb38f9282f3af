/*
 * Wraps the inflated lifetime-rewards layout so its views can be reached as typed fields instead
 * of repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.layout_lifetime_rewards and hands its root to bind. Bind looks up each required child
 * by id, stops at the first absent one, and otherwise passes all of them to the private
 * constructor. Every public method wraps its body in a try block. On any exception it reports the
 * method name and the "MyAccount" tag to HandleExceptionUtils.handleException and returns null, so
 * callers get null rather than a thrown exception.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutLifetimeRewardsBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, while the child views below are public
   * final fields set once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose id matches its name, as found by bind. The declared
   * type must match the layout element, because a generic findChildViewById result assigned to the
   * wrong type throws ClassCastException, which bind turns into a null result.
   */
  @NonNull
  public final LinearLayoutCompat flRedeemed;

  @NonNull
  public final LinearLayoutCompat llReceived;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView tvAsOf;

  @NonNull
  public final TextView tvLifetimeRewards;

  @NonNull
  public final TextView tvLifetimeRewardsLocalValue;

  @NonNull
  public final TextView tvLifetimeRewardsValue;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvRedeemed;

  @NonNull
  public final TextView tvRedeemedLocalValue;

  @NonNull
  public final TextView tvRedeemedValue;

  @NonNull
  public final TextView tvViewReports;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found under the same root.
   */
  private LayoutLifetimeRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat flRedeemed, @NonNull LinearLayoutCompat llReceived,
      @NonNull MaterialDivider separator, @NonNull TextView tvAsOf,
      @NonNull TextView tvLifetimeRewards, @NonNull TextView tvLifetimeRewardsLocalValue,
      @NonNull TextView tvLifetimeRewardsValue, @NonNull TextView tvReceived,
      @NonNull TextView tvRedeemed, @NonNull TextView tvRedeemedLocalValue,
      @NonNull TextView tvRedeemedValue, @NonNull TextView tvViewReports) {
    this.rootView = rootView;
    this.flRedeemed = flRedeemed;
    this.llReceived = llReceived;
    this.separator = separator;
    this.tvAsOf = tvAsOf;
    this.tvLifetimeRewards = tvLifetimeRewards;
    this.tvLifetimeRewardsLocalValue = tvLifetimeRewardsLocalValue;
    this.tvLifetimeRewardsValue = tvLifetimeRewardsValue;
    this.tvReceived = tvReceived;
    this.tvRedeemed = tvRedeemed;
    this.tvRedeemedLocalValue = tvRedeemedLocalValue;
    this.tvRedeemedValue = tvRedeemedValue;
    this.tvViewReports = tvViewReports;
  }

  /**
   * Returns the view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
  }

  /**
   * With a null parent the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutLifetimeRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutLifetimeRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating against parent with attachToRoot false lets the parent build LayoutParams from
      // the root's layout attributes. Inflate then returns the layout's own root rather than the
      // parent, and attaching is left to the explicit addView below.
      View root = inflater.inflate(R.layout.layout_lifetime_rewards, parent, false);
      // A true attachToParent needs a non-null parent; with null, addView throws inside the try
      // and the method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      return null;
    }
  }

  /**
   * Accepts a root from any source, not only one made by inflate, and builds the binding only when
   * all twelve ids are present beneath it.
   */
  @NonNull
  public static LayoutLifetimeRewardsBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        // Ids are checked in this fixed order, so when several are absent only the first one is
        // named in the error. At each break, id holds the lookup that failed, which the code after
        // the block reads.
        id = R.id.fl_redeemed;
        LinearLayoutCompat flRedeemed = ViewBindings.findChildViewById(rootView, id);
        if (flRedeemed == null) {
          break missingId;
        }

        id = R.id.ll_received;
        LinearLayoutCompat llReceived = ViewBindings.findChildViewById(rootView, id);
        if (llReceived == null) {
          break missingId;
        }

        id = R.id.separator;
        MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
          break missingId;
        }

        id = R.id.tv_as_of;
        TextView tvAsOf = ViewBindings.findChildViewById(rootView, id);
        if (tvAsOf == null) {
          break missingId;
        }

        id = R.id.tv_lifetime_rewards;
        TextView tvLifetimeRewards = ViewBindings.findChildViewById(rootView, id);
        if (tvLifetimeRewards == null) {
          break missingId;
        }

        id = R.id.tv_lifetime_rewards_local_value;
        TextView tvLifetimeRewardsLocalValue = ViewBindings.findChildViewById(rootView, id);
        if (tvLifetimeRewardsLocalValue == null) {
          break missingId;
        }

        id = R.id.tv_lifetime_rewards_value;
        TextView tvLifetimeRewardsValue = ViewBindings.findChildViewById(rootView, id);
        if (tvLifetimeRewardsValue == null) {
          break missingId;
        }

        id = R.id.tv_received;
        TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
        if (tvReceived == null) {
          break missingId;
        }

        id = R.id.tv_redeemed;
        TextView tvRedeemed = ViewBindings.findChildViewById(rootView, id);
        if (tvRedeemed == null) {
          break missingId;
        }

        id = R.id.tv_redeemed_local_value;
        TextView tvRedeemedLocalValue = ViewBindings.findChildViewById(rootView, id);
        if (tvRedeemedLocalValue == null) {
          break missingId;
        }

        id = R.id.tv_redeemed_value;
        TextView tvRedeemedValue = ViewBindings.findChildViewById(rootView, id);
        if (tvRedeemedValue == null) {
          break missingId;
        }

        id = R.id.tv_view_reports;
        TextView tvViewReports = ViewBindings.findChildViewById(rootView, id);
        if (tvViewReports == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout fails this cast, and the ClassCastException is
        // caught, giving a null result.
        return new LayoutLifetimeRewardsBinding((ConstraintLayout) rootView, flRedeemed, llReceived,
            separator, tvAsOf, tvLifetimeRewards, tvLifetimeRewardsLocalValue,
            tvLifetimeRewardsValue, tvReceived, tvRedeemed, tvRedeemedLocalValue, tvRedeemedValue,
            tvViewReports);
      }
      // Reached only through a break. getResourceName turns the numeric id into its
      // package:type/entry name, so a missing tv_as_of yields a message ending in id/tv_as_of.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown only to reach the catch below, so the missing-view message goes to handleException
      // and bind returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
      return null;
    }
  }
}
