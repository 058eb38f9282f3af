/*
 * Wraps the inflated shipping-address skeleton layout. inflate builds the view tree from
 * panel_orderreview_shippingaddress_skeleton and hands its root to bind. bind finds the six
 * required child views by id and stores them, with the ConstraintLayout root, in a new instance.
 * Each public method catches any exception, reports it to HandleExceptionUtils under its own
 * method name with the tag "Checkout", and returns null instead of throwing, so callers must be
 * ready for a null binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

public final class PanelOrderreviewShippingaddressSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View pannelOrderView1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private PanelOrderreviewShippingaddressSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View pannelOrderView1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.pannelOrderView1 = pannelOrderView1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
     try {
		return rootView;
	} catch (Exception e) {
		 com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static PanelOrderreviewShippingaddressSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
     try {
		// Passes a null parent and false, so the new view is left detached.
		return inflate(inflater, null, false);
	} catch (Exception e) {
		 com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static PanelOrderreviewShippingaddressSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
     try {
		// attachToRoot is false so inflate returns the new root itself rather than the parent; the
		// parent only supplies layout params, and attaching is done on the next lines. With
		// attachToParent true and a null parent, addView throws and the catch returns null.
		View root = inflater.inflate(R.layout.panel_orderreview_shippingaddress_skeleton, parent, false);
		if (attachToParent) {
		  parent.addView(root);
		}
		return bind(root);
	} catch (Exception e) {
		 com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static PanelOrderreviewShippingaddressSkeletonBinding bind(@NonNull View rootView) {
     try {
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		// Each step sets id before its lookup, so a break leaves id holding the first missing view
		// in this order; if view2 and view5 were both absent, the message would name view2.
		missingId: {
		  id = R.id.pannel_order_view1;
		  View pannelOrderView1 = ViewBindings.findChildViewById(rootView, id);
		  if (pannelOrderView1 == null) {
		    break missingId;
		  }

		  id = R.id.view2;
		  View view2 = ViewBindings.findChildViewById(rootView, id);
		  if (view2 == null) {
		    break missingId;
		  }

		  id = R.id.view3;
		  View view3 = ViewBindings.findChildViewById(rootView, id);
		  if (view3 == null) {
		    break missingId;
		  }

		  id = R.id.view4;
		  View view4 = ViewBindings.findChildViewById(rootView, id);
		  if (view4 == null) {
		    break missingId;
		  }

		  id = R.id.view5;
		  View view5 = ViewBindings.findChildViewById(rootView, id);
		  if (view5 == null) {
		    break missingId;
		  }

		  id = R.id.view6;
		  View view6 = ViewBindings.findChildViewById(rootView, id);
		  if (view6 == null) {
		    break missingId;
		  }

		  return new PanelOrderreviewShippingaddressSkeletonBinding((ConstraintLayout) rootView,
		      pannelOrderView1, view2, view3, view4, view5, view6);
		}
		// The NullPointerException thrown below is caught by this method's own catch, so bind
		// reports it and returns null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	} catch (Exception e) {
		 com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");
		return null;
	}
  }
}
