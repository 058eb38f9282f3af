/*
 * Binds one section_rewards_banner tree, whose root is a RewardsBannerView, to its single image
 * child. The inflate overloads build the tree and pass its root to bind, which finds the image by
 * ID and exposes the root through both getRoot and homepageRewardsBannerWrapper.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.content.catalog.newhome.sections.rewards.RewardsBannerView;

public final class SectionRewardsBannerBinding implements ViewBinding {
  @NonNull
  private final RewardsBannerView rootView;

  @NonNull
  public final AppCompatImageView bannerRewards;

  @NonNull
  public final RewardsBannerView homepageRewardsBannerWrapper;

  private SectionRewardsBannerBinding(@NonNull RewardsBannerView rootView,
      @NonNull AppCompatImageView bannerRewards,
      @NonNull RewardsBannerView homepageRewardsBannerWrapper) {
    this.rootView = rootView;
    this.bannerRewards = bannerRewards;
    this.homepageRewardsBannerWrapper = homepageRewardsBannerWrapper;
  }

  @Override
  @NonNull
  public RewardsBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionRewardsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionRewardsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the inflated view itself; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.section_rewards_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionRewardsBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the only ID that can reach the error path is R.id.banner_rewards.
    missingId: {
      id = R.id.banner_rewards;
      AppCompatImageView bannerRewards = rootView.findViewById(id);
      if (bannerRewards == null) {
        break missingId;
      }

      // The cast follows the banner lookup, so a missing banner is reported before a wrongly typed
      // root.
      RewardsBannerView homepageRewardsBannerWrapper = (RewardsBannerView) rootView;

      return new SectionRewardsBannerBinding((RewardsBannerView) rootView, bannerRewards,
          homepageRewardsBannerWrapper);
    }
    // Resource name of the failed ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
