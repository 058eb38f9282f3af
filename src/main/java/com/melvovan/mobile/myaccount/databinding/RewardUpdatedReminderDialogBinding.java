/*
 * Wraps the inflated reward updated reminder dialog layout, whose root is a LinearLayout, and
 * exposes typed references to its header, close icon, button, scroll container and texts. inflate
 * inflates the layout and passes its root to bind. bind finds the six required children in order
 * and builds the binding only when all of them exist. Any exception in these static methods is
 * passed to HandleExceptionUtils.handleException, and the method then returns null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class RewardUpdatedReminderDialogBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to LinearLayout. getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView rewardsUpdatedButton;

  @NonNull
  public final NestedScrollView scTxtDesc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvReminderUpdateDesc;

  private RewardUpdatedReminderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull AppCompatImageView ivClose,
      @NonNull TextView rewardsUpdatedButton, @NonNull NestedScrollView scTxtDesc,
      @NonNull TextView title, @NonNull TextView tvReminderUpdateDesc) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.rewardsUpdatedButton = rewardsUpdatedButton;
    this.scTxtDesc = scTxtDesc;
    this.title = title;
    this.tvReminderUpdateDesc = tvReminderUpdateDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
		return rootView;
	} catch (Exception e) {
		HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
		return null;
	} 
  }

  @NonNull
  public static RewardUpdatedReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try{
		return inflate(inflater, null, false);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate",e,"MyAccount");
		return null;
	} 
  }

  @NonNull
  public static RewardUpdatedReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
		// Always passes false to the inflater so that bind gets the layout's own root. Attaching
		// to the parent is done afterwards with addView.
		View root = inflater.inflate(R.layout.reward_updated_reminder_dialog, parent, false);
		if (attachToParent) {
			// A null parent combined with attachToParent set to true throws a NullPointerException
			// here, which the catch turns into a null return.
			parent.addView(root);
		}
		return bind(root);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate",e,"MyAccount");
		return null;
	} 
  }

  @NonNull
  public static RewardUpdatedReminderDialogBinding bind(@NonNull View rootView) {
    try{
		// Each lookup keeps its id so the first missing view can be reported below.
		int id;
		// Each failed lookup breaks out of this block while id still holds that view's id. The
		// first missing view in this order is the one reported.
		missingId: {
			id = R.id.cl_header;
			ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
			if (clHeader == null) {
				break missingId;
			}
	
			id = R.id.iv_close;
			AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
			if (ivClose == null) {
				break missingId;
			}
	
			id = R.id.rewards_updated_button;
			TextView rewardsUpdatedButton = ViewBindings.findChildViewById(rootView, id);
			if (rewardsUpdatedButton == null) {
				break missingId;
			}
	
			id = R.id.sc_txt_desc;
			NestedScrollView scTxtDesc = ViewBindings.findChildViewById(rootView, id);
			if (scTxtDesc == null) {
				break missingId;
			}
	
			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}
	
			id = R.id.tv_reminder_update_desc;
			TextView tvReminderUpdateDesc = ViewBindings.findChildViewById(rootView, id);
			if (tvReminderUpdateDesc == null) {
				break missingId;
			}
	
			// The root is cast to LinearLayout only after every lookup has succeeded. A root of
			// another type throws a ClassCastException here, which the catch turns into a null
			// return.
			return new RewardUpdatedReminderDialogBinding((LinearLayout) rootView, clHeader, ivClose,
					rewardsUpdatedButton, scTxtDesc, title, tvReminderUpdateDesc);
		}
		// Example: if sc_txt_desc is absent, id is R.id.sc_txt_desc and the message ends with its
		// id/sc_txt_desc resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	} catch (Exception e) {
		// Missing-view and cast exceptions both end here, and bind returns null.
		HandleExceptionUtils.handleException("bind",e,"MyAccount");
		return null;
	} 
  }
}
