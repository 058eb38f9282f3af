/*
 * Wraps the section_new_rewards_banner layout, whose root must be a RewardsBannerView, and exposes
 * its one required child, the banner image, through bannerRewards. inflate builds the layout and
 * passes its root to bind, and a failure in either one is reported through HandleExceptionUtils
 * and becomes a null result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.rewards.RewardsBannerView;

public final class SectionNewRewardsBannerBinding implements ViewBinding {
  @NonNull
  private final RewardsBannerView rootView;

  @NonNull
  public final AppCompatImageView bannerRewards;

  private SectionNewRewardsBannerBinding(@NonNull RewardsBannerView rootView,
      @NonNull AppCompatImageView bannerRewards) {
    this.rootView = rootView;
    this.bannerRewards = bannerRewards;
  }

  @Override
  @NonNull
  public RewardsBannerView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewRewardsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewRewardsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only supplies layout params here; attaching happens in the explicit addView,
      // which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.section_new_rewards_banner, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static SectionNewRewardsBannerBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // There is only one lookup, so the break fires only when banner_rewards is absent, and that
      // name is always the one in the message below.
      missingId: {
        id = R.id.banner_rewards;
        AppCompatImageView bannerRewards = ViewBindings.findChildViewById(rootView, id);
        if (bannerRewards == null) {
          break missingId;
        }

        // The cast requires the root to be a RewardsBannerView; a root of another type throws
        // here, and the caller gets null.
        return new SectionNewRewardsBannerBinding((RewardsBannerView) rootView, bannerRewards);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
