/*
 * Binds the cart shipping-method list layout to its three required child views and its
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent and passes the
 * root to bind. Any exception, including a missing view, is reported to HandleExceptionUtils under
 * "Checkout" and becomes a null result.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.RecyclerViewWithEmptyView;
import com.melvovan.mobile.prepay.R;

public final class FragmentCartShippingMethodsListBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final Button btnSaveShipmentMethod;

	@NonNull
	public final FrameLayout flContainer;

	@NonNull
	public final RecyclerViewWithEmptyView rvItems;

/**
 * Only bind constructs this, after all three lookups succeed.
 */
private FragmentCartShippingMethodsListBinding(@NonNull ConstraintLayout rootView,
			@NonNull Button btnSaveShipmentMethod,
			@NonNull FrameLayout flContainer,
			@NonNull RecyclerViewWithEmptyView rvItems) {
		this.rootView = rootView;
		this.btnSaveShipmentMethod = btnSaveShipmentMethod;
		this.flContainer = flContainer;
		this.rvItems = rvItems;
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
	public static FragmentCartShippingMethodsListBinding inflate(@NonNull LayoutInflater inflater) {
		try{
			// No parent, so the root is not attached and gets no layout params from one.
			return inflate(inflater, null, false);
		}catch (Exception e){
			HandleExceptionUtils.handleException("inflate", e, "Checkout");
		}
		return null;
	}

	@NonNull
	public static FragmentCartShippingMethodsListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		try{
			// parent supplies layout params only; attaching happens through addView when
			// attachToParent is true, which throws for a null parent and so leads to a null
			// return.
			View root = inflater.inflate(R.layout.fragment_cart_shipping_methods_list, parent,
										 false);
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
	public static FragmentCartShippingMethodsListBinding bind(@NonNull View rootView) {
		try{
			int id;
			// id is set before each lookup, so breaking out leaves it on the first missing view.
			// Example: if btnSaveShipmentMethod is found but flContainer is not, rvItems is never
			// searched and the message names flContainer.
			missingId: {
				id = R.id.btnSaveShipmentMethod;
				Button btnSaveShipmentMethod = ViewBindings.findChildViewById(rootView, id);
				if (btnSaveShipmentMethod == null) {
					break missingId;
				}

				id = R.id.flContainer;
				FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
				if (flContainer == null) {
					break missingId;
				}

				id = R.id.rvItems;
				RecyclerViewWithEmptyView rvItems = ViewBindings.findChildViewById(rootView, id);
				if (rvItems == null) {
					break missingId;
				}

				// A root that is not a ConstraintLayout fails this cast, which the catch handles.
				return new FragmentCartShippingMethodsListBinding((ConstraintLayout) rootView,
						btnSaveShipmentMethod,
						flContainer,
						rvItems);
			}
			// getResourceName yields "package:id/name", so the message ends in ":id/rvItems" when
			// the list is missing.
			String missingId = rootView.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}catch (Exception e){
			HandleExceptionUtils.handleException("bind", e, "Checkout");
		}
		return null;
	}
}
