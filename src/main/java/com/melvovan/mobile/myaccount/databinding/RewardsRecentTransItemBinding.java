/*
 * Wraps one inflated recent rewards transaction row and exposes typed references to its amount,
 * date, status and type texts, its two tooltip icons and the type container. inflate inflates the
 * row layout and hands its root to bind. bind locates the seven children in a fixed order and
 * builds the binding only when all are present. Any exception in these static methods is passed to
 * HandleExceptionUtils.handleException, after which the method returns null, so callers must check
 * for null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class RewardsRecentTransItemBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemAmount;

  @NonNull
  public final AppCompatTextView itemDate;

  @NonNull
  public final AppCompatTextView itemStatus;

  @NonNull
  public final AppCompatImageView itemStatusTooltip;

  @NonNull
  public final AppCompatTextView itemType;

  @NonNull
  public final LinearLayoutCompat itemTypeContainer;

  @NonNull
  public final AppCompatImageView itemTypeTooltip;

  /**
   * Set by bind to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rewardsRecentTransItem;

  private RewardsRecentTransItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemAmount, @NonNull AppCompatTextView itemDate,
      @NonNull AppCompatTextView itemStatus, @NonNull AppCompatImageView itemStatusTooltip,
      @NonNull AppCompatTextView itemType, @NonNull LinearLayoutCompat itemTypeContainer,
      @NonNull AppCompatImageView itemTypeTooltip,
      @NonNull ConstraintLayout rewardsRecentTransItem) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemDate = itemDate;
    this.itemStatus = itemStatus;
    this.itemStatusTooltip = itemStatusTooltip;
    this.itemType = itemType;
    this.itemTypeContainer = itemTypeContainer;
    this.itemTypeTooltip = itemTypeTooltip;
    this.rewardsRecentTransItem = rewardsRecentTransItem;
  }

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

  @NonNull
  public static RewardsRecentTransItemBinding inflate(@NonNull LayoutInflater inflater) {
    try{
		return inflate(inflater, null, false);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate",e,"MyAccount");
		return null;
	} 
  }

  @NonNull
  public static RewardsRecentTransItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
		// Passes false so the inflater returns the row's own root. Attaching is left to addView.
		View root = inflater.inflate(R.layout.rewards_recent_trans_item, parent, false);
		if (attachToParent) {
			// With attachToParent set to true and a null parent, this throws a
			// NullPointerException, and the catch makes the method return null.
			parent.addView(root);
		}
		return bind(root);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate",e,"MyAccount");
		return null;
	} 
  }

  @NonNull
  public static RewardsRecentTransItemBinding bind(@NonNull View rootView) {
    try{
		// Each lookup keeps its id so the first missing view can be reported below.
		int id;
		// A break out of this block leaves id holding the id of the first child that was not
		// found, in the order below.
		missingId: {
			id = R.id.item_amount;
			AppCompatTextView itemAmount = ViewBindings.findChildViewById(rootView, id);
			if (itemAmount == null) {
				break missingId;
			}
	
			id = R.id.item_date;
			AppCompatTextView itemDate = ViewBindings.findChildViewById(rootView, id);
			if (itemDate == null) {
				break missingId;
			}
	
			id = R.id.item_status;
			AppCompatTextView itemStatus = ViewBindings.findChildViewById(rootView, id);
			if (itemStatus == null) {
				break missingId;
			}
	
			id = R.id.item_status_tooltip;
			AppCompatImageView itemStatusTooltip = ViewBindings.findChildViewById(rootView, id);
			if (itemStatusTooltip == null) {
				break missingId;
			}
	
			id = R.id.item_type;
			AppCompatTextView itemType = ViewBindings.findChildViewById(rootView, id);
			if (itemType == null) {
				break missingId;
			}
	
			// findChildViewById's result is cast to LinearLayoutCompat. A view with this id but of
			// another class throws a ClassCastException, which the catch handles.
			id = R.id.item_type_container;
			LinearLayoutCompat itemTypeContainer = ViewBindings.findChildViewById(rootView, id);
			if (itemTypeContainer == null) {
				break missingId;
			}
	
			id = R.id.item_type_tooltip;
			AppCompatImageView itemTypeTooltip = ViewBindings.findChildViewById(rootView, id);
			if (itemTypeTooltip == null) {
				break missingId;
			}
	
			// The root is cast only after all child lookups have succeeded. A root that is not a
			// ConstraintLayout throws a ClassCastException, and bind returns null.
			ConstraintLayout rewardsRecentTransItem = (ConstraintLayout) rootView;
	
			// The cast root is passed both as rootView and as rewardsRecentTransItem.
			return new RewardsRecentTransItemBinding((ConstraintLayout) rootView, itemAmount,
					itemDate, itemStatus, itemStatusTooltip, itemType, itemTypeContainer,
					itemTypeTooltip, rewardsRecentTransItem);
		}
		// Example: if item_status_tooltip is missing while the earlier three lookups succeed, id
		// is R.id.item_status_tooltip and the message ends with id/item_status_tooltip.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	} catch (Exception e) {
		// Takes the missing-view NullPointerException and any cast failure, tagged with "bind" and
		// "MyAccount". The null returned here also reaches inflate's callers.
		HandleExceptionUtils.handleException("bind",e,"MyAccount");
		return null;
	} 
  }
}
