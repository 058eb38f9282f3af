/*
 * Wraps the inflated reward education dialog layout so callers get typed references to its
 * containers, close and share icons and text views instead of calling findViewById themselves.
 * Callers either go through inflate, which inflates the layout and hands its root to bind, or call
 * bind directly on a view they already have. bind looks up each required child in a fixed order
 * and calls the private constructor only when every lookup succeeds. Any exception in these static
 * methods, including a missing child, goes to HandleExceptionUtils.handleException, and the method
 * then returns null. Callers must be ready for that null even though the methods are marked
 * @NonNull.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class RewardEducationDialogBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the cast root itself here, so clContainer and rootView refer to one object and
   * any change made through either one applies to the same view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRewardsPercentContainer;

  @NonNull
  public final ConstraintLayout clYourRewardsPercentContainer;

  @NonNull
  public final ConstraintLayout csShareContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivShareLinkIcon;

  @NonNull
  public final ConstraintLayout llPercentOrderOff;

  @NonNull
  public final LinearLayout llYouGetContainer;

  @NonNull
  public final LinearLayout llYourFriendGetContainer;

  @NonNull
  public final ConstraintLayout llYourPercentOrderOff;

  @NonNull
  public final TextView reminderLearnMore;

  @NonNull
  public final TextView rewardsEducationButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendDesc;

  @NonNull
  public final TextView tvFriendOff;

  @NonNull
  public final TextView tvFriendOffDesc;

  @NonNull
  public final TextView tvRewardsCommission;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareLinkTitle;

  @NonNull
  public final TextView tvYourEarn;

  @NonNull
  public final TextView tvYourEarnPercentDesc;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * required view has been found.
   */
  private RewardEducationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clRewardsPercentContainer,
      @NonNull ConstraintLayout clYourRewardsPercentContainer,
      @NonNull ConstraintLayout csShareContainer, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivShareLinkIcon, @NonNull ConstraintLayout llPercentOrderOff,
      @NonNull LinearLayout llYouGetContainer, @NonNull LinearLayout llYourFriendGetContainer,
      @NonNull ConstraintLayout llYourPercentOrderOff, @NonNull TextView reminderLearnMore,
      @NonNull TextView rewardsEducationButton, @NonNull TextView title,
      @NonNull TextView tvCredit, @NonNull TextView tvFriend, @NonNull TextView tvFriendDesc,
      @NonNull TextView tvFriendOff, @NonNull TextView tvFriendOffDesc,
      @NonNull TextView tvRewardsCommission, @NonNull TextView tvShareLink,
      @NonNull TextView tvShareLinkTitle, @NonNull TextView tvYourEarn,
      @NonNull TextView tvYourEarnPercentDesc) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clRewardsPercentContainer = clRewardsPercentContainer;
    this.clYourRewardsPercentContainer = clYourRewardsPercentContainer;
    this.csShareContainer = csShareContainer;
    this.ivClose = ivClose;
    this.ivShareLinkIcon = ivShareLinkIcon;
    this.llPercentOrderOff = llPercentOrderOff;
    this.llYouGetContainer = llYouGetContainer;
    this.llYourFriendGetContainer = llYourFriendGetContainer;
    this.llYourPercentOrderOff = llYourPercentOrderOff;
    this.reminderLearnMore = reminderLearnMore;
    this.rewardsEducationButton = rewardsEducationButton;
    this.title = title;
    this.tvCredit = tvCredit;
    this.tvFriend = tvFriend;
    this.tvFriendDesc = tvFriendDesc;
    this.tvFriendOff = tvFriendOff;
    this.tvFriendOffDesc = tvFriendOffDesc;
    this.tvRewardsCommission = tvRewardsCommission;
    this.tvShareLink = tvShareLink;
    this.tvShareLinkTitle = tvShareLinkTitle;
    this.tvYourEarn = tvYourEarn;
    this.tvYourEarnPercentDesc = tvYourEarnPercentDesc;
  }

  /**
   * Returns the view that bind received, which is the same object as clContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{
		return rootView;
	} catch (Exception e) {
		HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
		return null;
	} 
  }

  /**
   * Delegates with no parent and no attach. With a null parent, LayoutInflater does not turn the
   * root's layout_* attributes into layout params.
   */
  @NonNull
  public static RewardEducationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try{
		return inflate(inflater, null, false);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate",e,"MyAccount");
		return null;
	} 
  }

  /**
   * Passing a parent lets the inflater build the root's layout params from that parent, even when
   * attachToParent is false.
   */
  @NonNull
  public static RewardEducationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
		// Passes false to the inflater in every case, so the call returns the layout's own root
		// rather than the parent. That root is what bind needs, and attaching is done separately
		// with addView.
		View root = inflater.inflate(R.layout.reward_education_dialog, parent, false);
		if (attachToParent) {
			// If attachToParent is true and parent is null, this throws a NullPointerException.
			// The catch below handles it and the method returns null.
			parent.addView(root);
		}
		return bind(root);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate",e,"MyAccount");
		return null;
	} 
  }

  @NonNull
  public static RewardEducationDialogBinding bind(@NonNull View rootView) {
    // Searches for the children in a fixed order and stops at the first one that is missing, so
    // only that one id is reported.
    try{
		// Each lookup keeps its id so the first missing view can be reported below.
		int id;
		// A break out of this labeled block skips the constructor call and lands at the error
		// report. At that point id still holds the id of the lookup that failed.
		missingId: {
			// If the root is not a ConstraintLayout, this cast throws a ClassCastException before
			// any id has been assigned, and control goes straight to the catch block.
			ConstraintLayout clContainer = (ConstraintLayout) rootView;
	
			id = R.id.cl_rewards_percent_container;
			// findChildViewById searches the views below rootView and returns null when none has
			// this id. Its result is cast to the declared type, so a view with this id but of
			// another class throws a ClassCastException.
			ConstraintLayout clRewardsPercentContainer = ViewBindings.findChildViewById(rootView, id);
			if (clRewardsPercentContainer == null) {
				break missingId;
			}
	
			id = R.id.cl_your_rewards_percent_container;
			ConstraintLayout clYourRewardsPercentContainer = ViewBindings.findChildViewById(rootView, id);
			if (clYourRewardsPercentContainer == null) {
				break missingId;
			}
	
			id = R.id.cs_share_container;
			ConstraintLayout csShareContainer = ViewBindings.findChildViewById(rootView, id);
			if (csShareContainer == null) {
				break missingId;
			}
	
			id = R.id.iv_close;
			AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
			if (ivClose == null) {
				break missingId;
			}
	
			id = R.id.iv_share_link_icon;
			AppCompatImageView ivShareLinkIcon = ViewBindings.findChildViewById(rootView, id);
			if (ivShareLinkIcon == null) {
				break missingId;
			}
	
			id = R.id.ll_percent_order_off;
			ConstraintLayout llPercentOrderOff = ViewBindings.findChildViewById(rootView, id);
			if (llPercentOrderOff == null) {
				break missingId;
			}
	
			id = R.id.ll_you_get_container;
			LinearLayout llYouGetContainer = ViewBindings.findChildViewById(rootView, id);
			if (llYouGetContainer == null) {
				break missingId;
			}
	
			id = R.id.ll_your_friend_get_container;
			LinearLayout llYourFriendGetContainer = ViewBindings.findChildViewById(rootView, id);
			if (llYourFriendGetContainer == null) {
				break missingId;
			}
	
			id = R.id.ll_your_percent_order_off;
			ConstraintLayout llYourPercentOrderOff = ViewBindings.findChildViewById(rootView, id);
			if (llYourPercentOrderOff == null) {
				break missingId;
			}
	
			id = R.id.reminder_learn_more;
			TextView reminderLearnMore = ViewBindings.findChildViewById(rootView, id);
			if (reminderLearnMore == null) {
				break missingId;
			}
	
			id = R.id.rewards_education_button;
			TextView rewardsEducationButton = ViewBindings.findChildViewById(rootView, id);
			if (rewardsEducationButton == null) {
				break missingId;
			}
	
			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}
	
			// Example: if every earlier lookup succeeds but no tv_credit view exists, the block
			// breaks here with id equal to R.id.tv_credit.
			id = R.id.tv_credit;
			TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
			if (tvCredit == null) {
				break missingId;
			}
	
			id = R.id.tv_friend;
			TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
			if (tvFriend == null) {
				break missingId;
			}
	
			id = R.id.tv_friend_desc;
			TextView tvFriendDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvFriendDesc == null) {
				break missingId;
			}
	
			id = R.id.tv_friend_off;
			TextView tvFriendOff = ViewBindings.findChildViewById(rootView, id);
			if (tvFriendOff == null) {
				break missingId;
			}
	
			id = R.id.tv_friend_off_desc;
			TextView tvFriendOffDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvFriendOffDesc == null) {
				break missingId;
			}
	
			id = R.id.tv_rewards_commission;
			TextView tvRewardsCommission = ViewBindings.findChildViewById(rootView, id);
			if (tvRewardsCommission == null) {
				break missingId;
			}
	
			id = R.id.tv_share_link;
			TextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
			if (tvShareLink == null) {
				break missingId;
			}
	
			id = R.id.tv_share_link_title;
			TextView tvShareLinkTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvShareLinkTitle == null) {
				break missingId;
			}
	
			id = R.id.tv_your_earn;
			TextView tvYourEarn = ViewBindings.findChildViewById(rootView, id);
			if (tvYourEarn == null) {
				break missingId;
			}
	
			id = R.id.tv_your_earn_percent_desc;
			TextView tvYourEarnPercentDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvYourEarnPercentDesc == null) {
				break missingId;
			}
	
			// rootView is passed twice: once as the root and once, through clContainer, as a
			// public field.
			return new RewardEducationDialogBinding((ConstraintLayout) rootView, clContainer,
					clRewardsPercentContainer, clYourRewardsPercentContainer, csShareContainer,
					ivClose, ivShareLinkIcon, llPercentOrderOff, llYouGetContainer,
					llYourFriendGetContainer, llYourPercentOrderOff, reminderLearnMore,
					rewardsEducationButton, title, tvCredit, tvFriend, tvFriendDesc, tvFriendOff,
					tvFriendOffDesc, tvRewardsCommission, tvShareLink, tvShareLinkTitle, tvYourEarn,
					tvYourEarnPercentDesc);
		}
		// getResourceName returns the full package:type/entry name. For the tv_credit case above,
		// the message therefore ends in id/tv_credit.
		String missingId = rootView.getResources().getResourceName(id);
		// This is thrown inside the try, so the catch below takes it and bind returns null instead
		// of letting it propagate.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	} catch (Exception e) {
		// Takes every exception raised in bind, including this missing-view NullPointerException
		// and any ClassCastException, tagged with "bind" and "MyAccount". The null returned here
		// is also what inflate passes on.
		HandleExceptionUtils.handleException("bind",e,"MyAccount");
		return null;
	} 
  }
}
