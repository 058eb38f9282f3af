/*
 * Binds the carrier-option layout variant that also has a header ConstraintLayout, exposing seven
 * required child views and the ConstraintLayout root as typed fields. inflate builds the tree,
 * optionally adds it to a parent and hands the root to bind, which finds each child in order and
 * stops at the first missing one. Exceptions in any method go to HandleExceptionUtils tagged
 * "Checkout", and the method then returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentCarrierOptionWithDrawAdjustBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatImageView carrierOptionBack;

	@NonNull
	public final AppCompatImageView carrierOptionClose;

	@NonNull
	public final RecyclerView carrierOptionListRecyclerview;

	@NonNull
	public final Button carrierOptionSelect;

	@NonNull
	public final AppCompatTextView carrierOptionTitle;

	@NonNull
	public final FrameLayout flContainer;

	/**
	 * Looked up last in bind, so it is reported only when all the other children exist.
	 */
	@NonNull
	public final ConstraintLayout headerPart;

	private FragmentCarrierOptionWithDrawAdjustBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView carrierOptionBack,
			@NonNull AppCompatImageView carrierOptionClose,
			@NonNull RecyclerView carrierOptionListRecyclerview,
			@NonNull Button carrierOptionSelect,
			@NonNull AppCompatTextView carrierOptionTitle,
			@NonNull FrameLayout flContainer,
			@NonNull ConstraintLayout headerPart) {
		this.rootView = rootView;
		this.carrierOptionBack = carrierOptionBack;
		this.carrierOptionClose = carrierOptionClose;
		this.carrierOptionListRecyclerview = carrierOptionListRecyclerview;
		this.carrierOptionSelect = carrierOptionSelect;
		this.carrierOptionTitle = carrierOptionTitle;
		this.flContainer = flContainer;
		this.headerPart = headerPart;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		try{
			return rootView;
		}catch (Exception e){
			HandleExceptionUtils.handleException("getRoot", e, "Checkout");
		}
		return null;
	}

	@NonNull
	public static FragmentCarrierOptionWithDrawAdjustBinding inflate(
			@NonNull LayoutInflater inflater) {
		try{
			// Delegates with a null parent and no attaching.
			return inflate(inflater, null, false);
		}catch (Exception e){
			HandleExceptionUtils.handleException("inflate", e, "Checkout");
		}
		return null;
	}

	@NonNull
	public static FragmentCarrierOptionWithDrawAdjustBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		try{
			// attachToRoot is false, so the inflater only takes layout params from parent; the
			// addView below attaches when requested.
			View root = inflater.inflate(R.layout.fragment_carrier_option_with_draw_adjust, parent,
										 false);
			if (attachToParent) {
				parent.addView(root);
			}
			// If bind fails, it has already reported and returned null, so this returns null
			// without a second report.
			return bind(root);
		}catch (Exception e){
			HandleExceptionUtils.handleException("inflate", e, "Checkout");
		}
		return null;
	}

	@NonNull
	public static FragmentCarrierOptionWithDrawAdjustBinding bind(@NonNull View rootView) {
		try{
			int id;
			// Each step sets id before its lookup and breaks on null, so id always names the first
			// view not found when control leaves the block.
			missingId: {
				id = R.id.carrier_option_back;
				AppCompatImageView carrierOptionBack = ViewBindings.findChildViewById(rootView, id);
				if (carrierOptionBack == null) {
					break missingId;
				}

				id = R.id.carrier_option_close;
				AppCompatImageView carrierOptionClose = ViewBindings.findChildViewById(rootView, id);
				if (carrierOptionClose == null) {
					break missingId;
				}

				id = R.id.carrier_option_list_recyclerview;
				// A view under this id that is not a RecyclerView throws ClassCastException on
				// assignment, handled by the catch like a missing view.
				RecyclerView carrierOptionListRecyclerview = ViewBindings.findChildViewById(rootView, id);
				if (carrierOptionListRecyclerview == null) {
					break missingId;
				}

				id = R.id.carrier_option_select;
				Button carrierOptionSelect = ViewBindings.findChildViewById(rootView, id);
				if (carrierOptionSelect == null) {
					break missingId;
				}

				id = R.id.carrier_option_title;
				AppCompatTextView carrierOptionTitle = ViewBindings.findChildViewById(rootView, id);
				if (carrierOptionTitle == null) {
					break missingId;
				}

				id = R.id.flContainer;
				FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
				if (flContainer == null) {
					break missingId;
				}

				id = R.id.header_part;
				// Example: if only header_part is missing, the six earlier lookups succeed and the
				// message ends in ":id/header_part".
				ConstraintLayout headerPart = ViewBindings.findChildViewById(rootView, id);
				if (headerPart == null) {
					break missingId;
				}

				// The root is cast to ConstraintLayout here; a different root type throws
				// ClassCastException into the catch.
				return new FragmentCarrierOptionWithDrawAdjustBinding((ConstraintLayout) rootView,
						carrierOptionBack,
						carrierOptionClose,
						carrierOptionListRecyclerview,
						carrierOptionSelect,
						carrierOptionTitle,
						flContainer,
						headerPart
				);
			}
			String missingId = rootView.getResources().getResourceName(id);
			// This exception is caught by the catch below, not passed to the caller.
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}catch (Exception e){
			HandleExceptionUtils.handleException("bind", e, "Checkout");
		}
		return null;
	}
}
