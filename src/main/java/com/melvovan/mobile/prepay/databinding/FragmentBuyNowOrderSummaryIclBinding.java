/*
 * Turns the order-summary layout into a binding with typed view fields. inflate builds the view
 * tree, optionally adds it to a parent and passes the root to bind, which finds the one required
 * child and builds the binding. In inflate and getRoot, any exception is handed to
 * HandleExceptionUtils with the "Checkout" tag and the method returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

@SuppressLint("NonConstantResourceId")
public final class FragmentBuyNowOrderSummaryIclBinding implements ViewBinding  {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView orderSummaryPanel;

    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout shipToContainer;

    private FragmentBuyNowOrderSummaryIclBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ComposeView orderSummaryPanel,

            @NonNull ConstraintLayout shipToContainer
    ) {
        this.rootView = rootView;
        this.orderSummaryPanel = orderSummaryPanel;

        this.shipToContainer = shipToContainer;
    }

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		try {
			return rootView;
		}catch (Exception e){
			HandleExceptionUtils.handleException("getRoot", e, "Checkout");
		}
		return null;
	}

    @NonNull
	public static FragmentBuyNowOrderSummaryIclBinding inflate(@NonNull LayoutInflater inflater) {
		try {
			return inflate(inflater, null, false);
		}catch (Exception e){
			HandleExceptionUtils.handleException("inflate", e, "Checkout");
		}
		return null;
    }

    @NonNull
	public static FragmentBuyNowOrderSummaryIclBinding inflate(@NonNull LayoutInflater inflater,
															   @Nullable ViewGroup parent,
															   boolean attachToParent) {
		try {
			// The inflater gets parent only to build layout params for root; the addView below
			// does the attaching, and only when asked.
			View root = inflater.inflate(R.layout.fragment_buy_now_order_summary_icl, parent, false);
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
	public static FragmentBuyNowOrderSummaryIclBinding bind(@NonNull View rootView) {
      		int id;
      		// Breaking out of this block leaves id naming the missing child, which the lines after
      		// the block report.
      		missingId: {
      			id = R.id.order_summary_panel;
				ComposeView orderSummaryPanel = ViewBindings.findChildViewById(rootView, id);
      			if (orderSummaryPanel == null) {
      				break missingId;
      			}

      		  	// bind has no catch, so a root that is not a ConstraintLayout throws
      		  	// ClassCastException to the caller, or into the catch in inflate when called from
      		  	// there.
      		  	return new FragmentBuyNowOrderSummaryIclBinding((ConstraintLayout) rootView,
				 orderSummaryPanel,
				  (ConstraintLayout) rootView
				);
      		}
      		// Example: without the panel, getResourceName gives the full "package:id/name" form,
      		// so the message ends in ":id/order_summary_panel".
      		String missingId = rootView.getResources().getResourceName(id);
      		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
