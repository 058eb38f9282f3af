/*
 * Binds the dialog layout layout_lfie_time_rewards_dialog, whose root is a LinearLayoutCompat, to
 * twelve required child views: a close icon, five LinearLayoutCompat rows, and six TextViews. The
 * inflate overloads create the view tree from that layout and pass its root to bind, which looks
 * up each id in turn and constructs the binding only when all twelve are found. The constructor is
 * private, so a binding can only be obtained through bind, directly or through inflate. Each
 * public method catches any Exception, reports it through HandleExceptionUtils.handleException
 * with its method name and the tag "MyAccount", and returns null instead of throwing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.myaccount.R;

public final class LayoutLfieTimeRewardsDialogBinding implements ViewBinding {
  /**
   * Held separately from the child fields because it is the view bind received, not one found by
   * id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llBonusRewards;

  @NonNull
  public final LinearLayoutCompat llEarned;

  @NonNull
  public final LinearLayoutCompat llPromotionalRewards;

  @NonNull
  public final LinearLayoutCompat llReferralRewards;

  @NonNull
  public final LinearLayoutCompat llReviewRewards;

  @NonNull
  public final TextView tvBonusRewards;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvPromotionalRewards;

  @NonNull
  public final TextView tvReferralRewards;

  @NonNull
  public final TextView tvReviewRewards;

  @NonNull
  public final TextView tvViewReports;

  /**
   * Called only from bind once all twelve lookups have succeeded, so no field is null.
   */
  private LayoutLfieTimeRewardsDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat llBonusRewards,
      @NonNull LinearLayoutCompat llEarned, @NonNull LinearLayoutCompat llPromotionalRewards,
      @NonNull LinearLayoutCompat llReferralRewards, @NonNull LinearLayoutCompat llReviewRewards,
      @NonNull TextView tvBonusRewards, @NonNull TextView tvEarned,
      @NonNull TextView tvPromotionalRewards, @NonNull TextView tvReferralRewards,
      @NonNull TextView tvReviewRewards, @NonNull TextView tvViewReports) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBonusRewards = llBonusRewards;
    this.llEarned = llEarned;
    this.llPromotionalRewards = llPromotionalRewards;
    this.llReferralRewards = llReferralRewards;
    this.llReviewRewards = llReviewRewards;
    this.tvBonusRewards = tvBonusRewards;
    this.tvEarned = tvEarned;
    this.tvPromotionalRewards = tvPromotionalRewards;
    this.tvReferralRewards = tvReferralRewards;
    this.tvReviewRewards = tvReviewRewards;
    this.tvViewReports = tvViewReports;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", ex, "MyAccount");
      return null;
    }
  }

  /**
   * Delegates with parent null and attachToParent false, so the dialog root is created without
   * container layout params or a parent.
   */
  @NonNull
  public static LayoutLfieTimeRewardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", ex, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutLfieTimeRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with false gives root layout params suited to the parent while keeping the
      // inflated root as the returned view.
      View root = inflater.inflate(R.layout.layout_lfie_time_rewards_dialog, parent, false);
      // A true attachToParent with a null parent throws a NullPointerException, which the catch
      // below turns into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", ex, "MyAccount");
      return null;
    }
  }

  /**
   * Lookups run from iv_close to tv_view_reports; bind returns a binding only when all twelve
   * resolve, and otherwise builds the error from the first gap.
   */
  @NonNull
  public static LayoutLfieTimeRewardsDialogBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // For example, if the first eleven lookups succeed and tv_view_reports is absent, the last
      // check breaks with id equal to R.id.tv_view_reports, and that name goes into the message.
      missingId: {
        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.ll_bonus_rewards;
        LinearLayoutCompat llBonusRewards = ViewBindings.findChildViewById(rootView, id);
        if (llBonusRewards == null) {
          break missingId;
        }

        id = R.id.ll_earned;
        LinearLayoutCompat llEarned = ViewBindings.findChildViewById(rootView, id);
        if (llEarned == null) {
          break missingId;
        }

        id = R.id.ll_promotional_rewards;
        LinearLayoutCompat llPromotionalRewards = ViewBindings.findChildViewById(rootView, id);
        if (llPromotionalRewards == null) {
          break missingId;
        }

        id = R.id.ll_referral_rewards;
        LinearLayoutCompat llReferralRewards = ViewBindings.findChildViewById(rootView, id);
        if (llReferralRewards == null) {
          break missingId;
        }

        id = R.id.ll_review_rewards;
        LinearLayoutCompat llReviewRewards = ViewBindings.findChildViewById(rootView, id);
        if (llReviewRewards == null) {
          break missingId;
        }

        id = R.id.tv_bonus_rewards;
        TextView tvBonusRewards = ViewBindings.findChildViewById(rootView, id);
        if (tvBonusRewards == null) {
          break missingId;
        }

        id = R.id.tv_earned;
        TextView tvEarned = ViewBindings.findChildViewById(rootView, id);
        if (tvEarned == null) {
          break missingId;
        }

        id = R.id.tv_promotional_rewards;
        TextView tvPromotionalRewards = ViewBindings.findChildViewById(rootView, id);
        if (tvPromotionalRewards == null) {
          break missingId;
        }

        id = R.id.tv_referral_rewards;
        TextView tvReferralRewards = ViewBindings.findChildViewById(rootView, id);
        if (tvReferralRewards == null) {
          break missingId;
        }

        id = R.id.tv_review_rewards;
        TextView tvReviewRewards = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewRewards == null) {
          break missingId;
        }

        id = R.id.tv_view_reports;
        TextView tvViewReports = ViewBindings.findChildViewById(rootView, id);
        if (tvViewReports == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayoutCompat; a root of any other type
        // throws ClassCastException, which is caught so the method returns null.
        return new LayoutLfieTimeRewardsDialogBinding((LinearLayoutCompat) rootView, ivClose,
            llBonusRewards, llEarned, llPromotionalRewards, llReferralRewards, llReviewRewards,
            tvBonusRewards, tvEarned, tvPromotionalRewards, tvReferralRewards, tvReviewRewards,
            tvViewReports);
      }
      // Only a break reaches here, so id names the missing view; the NullPointerException thrown
      // next is itself caught below, and bind then returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", ex, "MyAccount");
      return null;
    }
  }
}
