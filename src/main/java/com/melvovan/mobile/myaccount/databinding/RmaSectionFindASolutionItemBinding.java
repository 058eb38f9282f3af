/*
 * Builds a typed binding for the rma_section_find_a_solution_item layout, which has a
 * LinearLayoutCompat root and nineteen required descendant views. inflate creates the tree and
 * hands the root to bind. bind looks up each view by id in a fixed order and stops at the first
 * one that is missing, throwing an exception that names its resource. That exception, and any
 * other failure in these methods, is reported to HandleExceptionUtils with the method name and
 * "MyAccount", and the method returns null. Callers must therefore handle a null binding.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class RmaSectionFindASolutionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field is held as a TextView, so bind accepts any TextView under cb_solution_title. The
   * view under cb_solution_type, by contrast, must be a CheckBox.
   */
  @NonNull
  public final TextView cbSolutionTitle;

  @NonNull
  public final CheckBox cbSolutionType;

  @NonNull
  public final ConstraintLayout clRefundTitle;

  @NonNull
  public final ConstraintLayout clRefundToRewards;

  @NonNull
  public final ConstraintLayout clReshipAddress;

  @NonNull
  public final ConstraintLayout clReturnToOriginalPayment;

  @NonNull
  public final ConstraintLayout clReturnToRewardsOrSc;

  @NonNull
  public final AppCompatImageView ivRewards;

  /**
   * sepView and viewDummyMargin are typed as plain View, so any view class under those ids passes
   * bind. They are still required, so a missing one fails the whole bind.
   */
  @NonNull
  public final View sepView;

  @NonNull
  public final TextView tvLearnMoreButton;

  @NonNull
  public final TextView tvRefundToPayment;

  /**
   * The six reship address fields are CustomTextView, so each view under those ids must be of that
   * class or bind fails with a cast error.
   */
  @NonNull
  public final CustomTextView tvReshipAddressCity;

  @NonNull
  public final CustomTextView tvReshipAddressCountry;

  @NonNull
  public final CustomTextView tvReshipAddressLine1;

  @NonNull
  public final CustomTextView tvReshipAddressLine2;

  @NonNull
  public final CustomTextView tvReshipAddressLine3;

  @NonNull
  public final CustomTextView tvReshipAddressUserName;

  @NonNull
  public final TextView tvRewardsDes;

  @NonNull
  public final View viewDummyMargin;

  /**
   * The constructor is private, so instances come only from bind. bind checks every view argument
   * for null before calling it.
   */
  private RmaSectionFindASolutionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cbSolutionTitle, @NonNull CheckBox cbSolutionType,
      @NonNull ConstraintLayout clRefundTitle, @NonNull ConstraintLayout clRefundToRewards,
      @NonNull ConstraintLayout clReshipAddress,
      @NonNull ConstraintLayout clReturnToOriginalPayment,
      @NonNull ConstraintLayout clReturnToRewardsOrSc, @NonNull AppCompatImageView ivRewards,
      @NonNull View sepView, @NonNull TextView tvLearnMoreButton,
      @NonNull TextView tvRefundToPayment, @NonNull CustomTextView tvReshipAddressCity,
      @NonNull CustomTextView tvReshipAddressCountry, @NonNull CustomTextView tvReshipAddressLine1,
      @NonNull CustomTextView tvReshipAddressLine2, @NonNull CustomTextView tvReshipAddressLine3,
      @NonNull CustomTextView tvReshipAddressUserName, @NonNull TextView tvRewardsDes,
      @NonNull View viewDummyMargin) {
    this.rootView = rootView;
    this.cbSolutionTitle = cbSolutionTitle;
    this.cbSolutionType = cbSolutionType;
    this.clRefundTitle = clRefundTitle;
    this.clRefundToRewards = clRefundToRewards;
    this.clReshipAddress = clReshipAddress;
    this.clReturnToOriginalPayment = clReturnToOriginalPayment;
    this.clReturnToRewardsOrSc = clReturnToRewardsOrSc;
    this.ivRewards = ivRewards;
    this.sepView = sepView;
    this.tvLearnMoreButton = tvLearnMoreButton;
    this.tvRefundToPayment = tvRefundToPayment;
    this.tvReshipAddressCity = tvReshipAddressCity;
    this.tvReshipAddressCountry = tvReshipAddressCountry;
    this.tvReshipAddressLine1 = tvReshipAddressLine1;
    this.tvReshipAddressLine2 = tvReshipAddressLine2;
    this.tvReshipAddressLine3 = tvReshipAddressLine3;
    this.tvReshipAddressUserName = tvReshipAddressUserName;
    this.tvRewardsDes = tvRewardsDes;
    this.viewDummyMargin = viewDummyMargin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaSectionFindASolutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the root gets no container layout parameters and stays detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaSectionFindASolutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent, when given, only supplies layout parameters. Attaching happens below so that
      // the returned view is the inflated root rather than the parent.
      View root = inflater.inflate(R.layout.rma_section_find_a_solution_item, parent, false);
      if (attachToParent) {
        // A true attachToParent needs a non-null parent; otherwise the exception is caught and
        // null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static RmaSectionFindASolutionItemBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with id set to the first required view that is missing.
      int id;
      missingId: {
        // Lookups run in the order of these blocks, and each sets id before searching, so the
        // first null leaves the block with that id. For example, if cl_reship_address and
        // tv_rewards_des are both missing, the exit happens at cl_reship_address, and that is the
        // name reported.
        id = R.id.cb_solution_title;
        // findChildViewById searches under the root for this id and yields null when nothing
        // matches. The result is cast to the declared type, so a view of another class throws
        // ClassCastException, which the catch reports before returning null.
        TextView cbSolutionTitle = ViewBindings.findChildViewById(rootView, id);
        if (cbSolutionTitle == null) {
          break missingId;
        }

        id = R.id.cb_solution_type;
        CheckBox cbSolutionType = ViewBindings.findChildViewById(rootView, id);
        if (cbSolutionType == null) {
          break missingId;
        }

        id = R.id.cl_refund_title;
        ConstraintLayout clRefundTitle = ViewBindings.findChildViewById(rootView, id);
        if (clRefundTitle == null) {
          break missingId;
        }

        id = R.id.cl_refund_to_rewards;
        ConstraintLayout clRefundToRewards = ViewBindings.findChildViewById(rootView, id);
        if (clRefundToRewards == null) {
          break missingId;
        }

        id = R.id.cl_reship_address;
        ConstraintLayout clReshipAddress = ViewBindings.findChildViewById(rootView, id);
        if (clReshipAddress == null) {
          break missingId;
        }

        id = R.id.cl_return_to_original_payment;
        ConstraintLayout clReturnToOriginalPayment = ViewBindings.findChildViewById(rootView, id);
        if (clReturnToOriginalPayment == null) {
          break missingId;
        }

        id = R.id.cl_return_to_rewards_or_sc;
        ConstraintLayout clReturnToRewardsOrSc = ViewBindings.findChildViewById(rootView, id);
        if (clReturnToRewardsOrSc == null) {
          break missingId;
        }

        id = R.id.iv_rewards;
        AppCompatImageView ivRewards = ViewBindings.findChildViewById(rootView, id);
        if (ivRewards == null) {
          break missingId;
        }

        id = R.id.sep_view;
        View sepView = ViewBindings.findChildViewById(rootView, id);
        if (sepView == null) {
          break missingId;
        }

        id = R.id.tv_learn_more_button;
        TextView tvLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
        if (tvLearnMoreButton == null) {
          break missingId;
        }

        id = R.id.tv_refund_to_payment;
        TextView tvRefundToPayment = ViewBindings.findChildViewById(rootView, id);
        if (tvRefundToPayment == null) {
          break missingId;
        }

        id = R.id.tv_reship_address_city;
        CustomTextView tvReshipAddressCity = ViewBindings.findChildViewById(rootView, id);
        if (tvReshipAddressCity == null) {
          break missingId;
        }

        id = R.id.tv_reship_address_country;
        CustomTextView tvReshipAddressCountry = ViewBindings.findChildViewById(rootView, id);
        if (tvReshipAddressCountry == null) {
          break missingId;
        }

        id = R.id.tv_reship_address_line_1;
        CustomTextView tvReshipAddressLine1 = ViewBindings.findChildViewById(rootView, id);
        if (tvReshipAddressLine1 == null) {
          break missingId;
        }

        id = R.id.tv_reship_address_line_2;
        CustomTextView tvReshipAddressLine2 = ViewBindings.findChildViewById(rootView, id);
        if (tvReshipAddressLine2 == null) {
          break missingId;
        }

        id = R.id.tv_reship_address_line_3;
        CustomTextView tvReshipAddressLine3 = ViewBindings.findChildViewById(rootView, id);
        if (tvReshipAddressLine3 == null) {
          break missingId;
        }

        id = R.id.tv_reship_address_user_name;
        CustomTextView tvReshipAddressUserName = ViewBindings.findChildViewById(rootView, id);
        if (tvReshipAddressUserName == null) {
          break missingId;
        }

        id = R.id.tv_rewards_des;
        TextView tvRewardsDes = ViewBindings.findChildViewById(rootView, id);
        if (tvRewardsDes == null) {
          break missingId;
        }

        id = R.id.view_dummy_margin;
        View viewDummyMargin = ViewBindings.findChildViewById(rootView, id);
        if (viewDummyMargin == null) {
          break missingId;
        }

        // The root is cast only after all nineteen lookups succeed. A root that is not a
        // LinearLayoutCompat throws ClassCastException here, which is caught below.
        return new RmaSectionFindASolutionItemBinding((LinearLayoutCompat) rootView, cbSolutionTitle,
            cbSolutionType, clRefundTitle, clRefundToRewards, clReshipAddress,
            clReturnToOriginalPayment, clReturnToRewardsOrSc, ivRewards, sepView, tvLearnMoreButton,
            tvRefundToPayment, tvReshipAddressCity, tvReshipAddressCountry, tvReshipAddressLine1,
            tvReshipAddressLine2, tvReshipAddressLine3, tvReshipAddressUserName, tvRewardsDes,
            viewDummyMargin);
      }
      // getResourceName turns the int id into its full package:type/name form for the message. An
      // id unknown to the resources throws instead, and that is caught too.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // This catch also receives the exception thrown just above for a missing view, so bind never
      // propagates an error and the caller gets null.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
