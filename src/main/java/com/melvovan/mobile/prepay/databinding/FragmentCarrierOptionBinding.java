/*
 * Binds the carrier-option layout to six required child views and its ConstraintLayout root.
 * inflate builds the tree, optionally adds it to a parent and gives the root to bind, which finds
 * the children in field order and stops at the first that is missing. Every method catches
 * exceptions, reports them to HandleExceptionUtils with the "Checkout" tag and returns null in
 * their place.
 */
package com.melvovan.mobile.prepay.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class FragmentCarrierOptionBinding implements ViewBinding {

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


	private FragmentCarrierOptionBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView carrierOptionBack,
			@NonNull AppCompatImageView carrierOptionClose,
			@NonNull RecyclerView carrierOptionListRecyclerview,
			@NonNull Button carrierOptionSelect,
			@NonNull AppCompatTextView carrierOptionTitle,
			@NonNull FrameLayout flContainer) {
		this.rootView = rootView;
		this.carrierOptionBack = carrierOptionBack;
		this.carrierOptionClose = carrierOptionClose;
		this.carrierOptionListRecyclerview = carrierOptionListRecyclerview;
		this.carrierOptionSelect = carrierOptionSelect;
		this.carrierOptionTitle = carrierOptionTitle;
		this.flContainer = flContainer;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		try{
			return rootView;
		}catch (Exception e){
			HandleExceptionUtils.handleException("getRoot", e, "Checkout");
			return null;
		}
	}

	@NonNull
	public static FragmentCarrierOptionBinding inflate(@NonNull LayoutInflater inflater) {
		try{
			// With a null parent, the root is neither attached nor given layout params from a
			// parent.
			return inflate(inflater, null, false);
		}catch (Exception e){
			HandleExceptionUtils.handleException("inflate", e, "Checkout");
			return null;
		}
	}

	@NonNull
	public static FragmentCarrierOptionBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		try{
			// parent is used only for layout params; attaching is left to the explicit addView so
			// it can be skipped.
			View root = inflater.inflate(R.layout.fragment_carrier_option, parent, false);
			if (attachToParent) {
				// A null parent here with attachToParent true makes addView throw, which the catch
				// turns into a null result.
				parent.addView(root);
			}
			return bind(root);
		}catch (Exception e){
			HandleExceptionUtils.handleException("inflate", e, "Checkout");
			return null;
		}
	}

	@NonNull
	public static FragmentCarrierOptionBinding bind(@NonNull View rootView) {
		try{
			int id;
			// Breaking out of this labeled block carries id, set just before each lookup, to the
			// message code after it; when every view is found, the return inside skips that code.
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
				RecyclerView carrierOptionListRecyclerview = ViewBindings.findChildViewById(rootView, id);
				if (carrierOptionListRecyclerview == null) {
					break missingId;
				}

				id = R.id.carrier_option_select;
				// If the view with this id is not a Button, the assignment throws
				// ClassCastException, which is caught like a missing view.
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

				// Argument order must match the constructor; the root cast fails if the layout
				// root is not a ConstraintLayout.
				return new FragmentCarrierOptionBinding((ConstraintLayout) rootView,
						carrierOptionBack,
						carrierOptionClose,
						carrierOptionListRecyclerview,
						carrierOptionSelect,
						carrierOptionTitle,
						flContainer
				);
			}
			// Example: with flContainer absent, every earlier lookup succeeds, id ends as
			// R.id.flContainer and the message ends in ":id/flContainer".
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}catch (Exception e){
			// Also catches the NullPointerException from the line above, so bind returns null
			// instead of throwing.
			HandleExceptionUtils.handleException("bind", e, "Checkout");
			return null;
		}
	}

}
