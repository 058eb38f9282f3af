/*
 * Binds the buy-now payment list layout. inflate builds the view tree, optionally adds it to a
 * parent and passes the root to bind, which requires the payment RecyclerView as a child. The root
 * ConstraintLayout is also exposed as buyNowPaymentMethodItemContainer. Any failure, including a
 * missing view, is reported to HandleExceptionUtils under "Checkout" and yields null rather than
 * an exception.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentBuyNowPaymentListBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Not looked up on its own; bind stores the root view here.
	 */
	public final ConstraintLayout buyNowPaymentMethodItemContainer;

	@NonNull
	public final RecyclerView buyNowPaymentMethodRecyclerview;

private FragmentBuyNowPaymentListBinding(@NonNull ConstraintLayout rootView,
												 ConstraintLayout buyNowPaymentMethodItemContainer,
			@NonNull RecyclerView buyNowPaymentMethodRecyclerview) {
		this.rootView = rootView;
		this.buyNowPaymentMethodItemContainer = buyNowPaymentMethodItemContainer;
		this.buyNowPaymentMethodRecyclerview = buyNowPaymentMethodRecyclerview;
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
	public static FragmentBuyNowPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
		try{
			return inflate(inflater, null, false);
		}catch (Exception e){
			HandleExceptionUtils.handleException("inflate", e, "Checkout");
		}
		return null;
	}

	@NonNull
	public static FragmentBuyNowPaymentListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		try{
			// attachToRoot stays false, so parent only supplies layout params; with attachToParent
			// true and a null parent, addView throws and the catch returns null.
			View root = inflater.inflate(R.layout.fragment_buy_now_payment_list, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
			return bind(root);
		}catch (Exception e){
			HandleExceptionUtils.handleException("inflate", e, "Checkout");
		}
		return null;
	}

	@NonNull
	public static FragmentBuyNowPaymentListBinding bind(@NonNull View rootView) {
		try{
			int id;
			missingId: {
				id = R.id.buy_now_payment_method_recyclerview;
				// Only this RecyclerView is required; if it is absent, the break skips to the
				// error path with id still set to it.
				RecyclerView buyNowRecyclerView = ViewBindings.findChildViewById(rootView, id);
				if (buyNowRecyclerView == null) {
					break missingId;
				}
				return new FragmentBuyNowPaymentListBinding((ConstraintLayout) rootView,
						(ConstraintLayout) rootView, buyNowRecyclerView);
			}
			String missingId = rootView.getResources().getResourceName(id);
			// This NullPointerException is caught at once by the catch below, so bind reports it
			// and returns null rather than throwing.
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}catch (Exception e){
			HandleExceptionUtils.handleException("bind", e, "Checkout");
		}
		return null;
	}
}
