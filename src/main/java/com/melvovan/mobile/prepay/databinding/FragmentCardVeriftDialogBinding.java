/*
 * Binds the card re-entry verification dialog layout to ten typed child views plus its
 * ConstraintLayout root. inflate builds the view tree, optionally adds it to a parent and passes
 * the root to bind, which looks up each required child in turn and stops at the first one missing.
 * Failures in any step, including a missing child or a root of the wrong type, go to
 * HandleExceptionUtils under the "Checkout" tag, and the method returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.payment.adyen.ui.customs.FixedCardNumberInputR;

public final class FragmentCardVeriftDialogBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;


	@NonNull
	public final AppCompatImageView backImgScan;


	@NonNull
	public final TextView btnContinueReenter;

	@NonNull
	public final ConstraintLayout continueContainerScan;

	@NonNull
	public final FixedCardNumberInputR editTextReenterCardNumber;

	@NonNull
	public final ConstraintLayout flTitleScan;

	public final AppCompatImageView ivCloseReenter;

	@NonNull
	public final TextInputLayout textInputLayoutCardNumberReenter;

	@NonNull
	public final AppCompatTextView titleView;

	@NonNull
	public final ConstraintLayout verifyCardContent;

	@NonNull
	public final AppCompatTextView verifyCardDesc;




	/**
	 * Only bind calls this, after every lookup has returned a non-null view, so all fields are
	 * set.
	 */
	private FragmentCardVeriftDialogBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView backImgScan,
			@NonNull TextView btnContinueReenter,
			@NonNull ConstraintLayout continueContainerScan,
			@NonNull FixedCardNumberInputR editTextReenterCardNumber,
			@NonNull ConstraintLayout flTitleScan,
			@NonNull AppCompatImageView ivCloseReenter,
			@NonNull TextInputLayout textInputLayoutCardNumberReenter,
			@NonNull AppCompatTextView titleView,
			@NonNull ConstraintLayout verifyCardContent,
			@NonNull AppCompatTextView verifyCardDesc) {
		this.rootView = rootView;
		this.backImgScan = backImgScan;
		this.btnContinueReenter = btnContinueReenter;
		this.continueContainerScan = continueContainerScan;
		this.editTextReenterCardNumber = editTextReenterCardNumber;
		this.flTitleScan = flTitleScan;
		this.ivCloseReenter = ivCloseReenter;
		this.textInputLayoutCardNumberReenter = textInputLayoutCardNumberReenter;
		this.titleView = titleView;
		this.verifyCardContent = verifyCardContent;
		this.verifyCardDesc = verifyCardDesc;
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
	public static FragmentCardVeriftDialogBinding inflate(@NonNull LayoutInflater inflater) {
		try{
			// Delegates with no parent, so the root is not attached and gets no layout params from
			// a parent.
			return inflate(inflater, null, false);
		}catch (Exception e){
			HandleExceptionUtils.handleException("inflate", e, "Checkout");
			// Reached only by exceptions that escape the three-argument inflate; that method
			// already catches its own and returns null.
			return null;
		}
	}

	@NonNull
	public static FragmentCardVeriftDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		try{
			// Passing parent with attachToRoot false lets the inflater take layout params for the
			// root from parent without adding it; addView below attaches it only when asked.
			View root = inflater.inflate(R.layout.fragment_card_verift_dialog, parent, false);
			if (attachToParent) {
				// If attachToParent is true but parent is null, this throws and the catch returns
				// null.
				parent.addView(root);
			}
			return bind(root);
		}catch (Exception e){
			HandleExceptionUtils.handleException("inflate", e, "Checkout");
			return null;
		}
	}

	@NonNull
	public static FragmentCardVeriftDialogBinding bind(@NonNull View rootView) {
		try{
			int id;
			// Each lookup below sets id before searching, so a break leaves id on the first
			// missing view and later views are not searched. Example: if btn_continue_reenter is
			// absent, id holds R.id.btn_continue_reenter and the message names it.
			missingId: {
				id = R.id.back_img_scan;
				// The generic result of findChildViewById is assigned to the declared type, so a
				// view of another class under this id throws ClassCastException here.
				AppCompatImageView backImgScan = ViewBindings.findChildViewById(rootView, id);
				if (backImgScan == null) {
					break missingId;
				}

				id = R.id.btn_continue_reenter;
				TextView btnContinueReenter = ViewBindings.findChildViewById(rootView, id);
				if (btnContinueReenter == null) {
					break missingId;
				}

				id = R.id.continue_container_scan;
				ConstraintLayout continueContainerScan = ViewBindings.findChildViewById(rootView, id);
				if (continueContainerScan == null) {
					break missingId;
				}

				id = R.id.editText_reenter_cardNumber;
				FixedCardNumberInputR editTextReenterCardNumber = ViewBindings.findChildViewById(rootView, id);
				if (editTextReenterCardNumber == null) {
					break missingId;
				}

				id = R.id.flTitle_scan;
				ConstraintLayout flTitleScan = ViewBindings.findChildViewById(rootView, id);
				if (flTitleScan == null) {
					break missingId;
				}

				id = R.id.iv_close_reenter;
				AppCompatImageView ivCloseReenter = ViewBindings.findChildViewById(rootView, id);
				if (ivCloseReenter == null) {
					break missingId;
				}

				id = R.id.textInputLayout_cardNumber_reenter;
				TextInputLayout textInputLayoutCardNumberReenter = ViewBindings.findChildViewById(rootView, id);
				if (textInputLayoutCardNumberReenter == null) {
					break missingId;
				}

				id = R.id.titleView;
				AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
				if (titleView == null) {
					break missingId;
				}

				id = R.id.verify_card_content;
				ConstraintLayout verifyCardContent = ViewBindings.findChildViewById(rootView, id);
				if (verifyCardContent == null) {
					break missingId;
				}

				id = R.id.verify_card_desc;
				AppCompatTextView verifyCardDesc = ViewBindings.findChildViewById(rootView, id);
				if (verifyCardDesc == null) {
					break missingId;
				}

				// The cast requires the layout root to be a ConstraintLayout; otherwise
				// ClassCastException goes to the catch.
				return new FragmentCardVeriftDialogBinding((ConstraintLayout) rootView, backImgScan,
					  btnContinueReenter,
					  continueContainerScan,
					  editTextReenterCardNumber,
					  flTitleScan,
					  ivCloseReenter,
					  textInputLayoutCardNumberReenter,
					  titleView,
					  verifyCardContent,
					  verifyCardDesc);
			}
			// getResourceName gives the full "package:id/name" form used in the message.
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}catch (Exception e){
			// Also catches the NullPointerException thrown just above, so a missing view never
			// escapes bind.
			HandleExceptionUtils.handleException("bind", e, "Checkout");
			return null;
		}
	}
}
