/*
 * Binds the view_incentive_banner layout: a ConstraintLayout root holding an icon and three text
 * views. inflate creates the view and calls bind, which casts the root, then looks up four
 * children by ID in a fixed order. It stops at the first child not found and reports that child's
 * resource name. Each public method catches any Exception, passes it with the method name and
 * "Product" to HandleExceptionUtils.handleException, and returns null afterwards.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ViewIncentiveBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRoot and rootView hold the same ConstraintLayout; clRoot is the public handle to it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvOfferEnds;

  @NonNull
  public final AppCompatTextView tvReviewAndEarn;

  @NonNull
  public final AppCompatTextView tvRewards;

  /**
   * Only bind calls this, and only once all four children are non-null.
   */
  private ViewIncentiveBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvOfferEnds, @NonNull AppCompatTextView tvReviewAndEarn,
      @NonNull AppCompatTextView tvRewards) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvOfferEnds = tvOfferEnds;
    this.tvReviewAndEarn = tvReviewAndEarn;
    this.tvRewards = tvRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
    }
    return null;
    
  }

  /**
   * No parent: the inflated root gets no layout parameters from a container and stays unattached.
   */
  @NonNull
  public static ViewIncentiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  /**
   * The layout is inflated detached so bind gets the root; attaching comes afterwards through
   * addView, which throws if asked to attach to a null parent.
   */
  @NonNull
  public static ViewIncentiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    View root = inflater.inflate(R.layout.view_incentive_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
    }
    return null;
    
  }

  @NonNull
  public static ViewIncentiveBannerBinding bind(@NonNull View rootView) {
    try {

    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException into the catch before any ID is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is updated before each lookup so that, on a break, it names the child that failed. If
      // iv_icon and tv_offer_ends are found but tv_review_and_earn is not, the message names
      // tv_review_and_earn and tv_rewards is never looked up.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_offer_ends;
      AppCompatTextView tvOfferEnds = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferEnds == null) {
        break missingId;
      }

      id = R.id.tv_review_and_earn;
      AppCompatTextView tvReviewAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewAndEarn == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      AppCompatTextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      return new ViewIncentiveBannerBinding((ConstraintLayout) rootView, clRoot, ivIcon,
          tvOfferEnds, tvReviewAndEarn, tvRewards);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown inside the try, so it is caught below and handed to handleException like any other
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
    }
    return null;
    
  }
}
