package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Binding for view_new_order_item_cta.
 */
public final class ViewNewOrderItemCtaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; the layout root itself carries this ID, so no child lookup is made
   * for it.
   */
  public final ConstraintLayout clCta;

  public final TextView tvCta;

  private ViewNewOrderItemCtaBinding(ConstraintLayout rootView,
      ConstraintLayout clCta, TextView tvCta) {
    this.rootView = rootView;
    this.clCta = clCta;
    this.tvCta = tvCta;
  }

  @Override
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param inflater The LayoutInflater object to use to inflate the XML layout.
   * @return the new binding instance, or null if inflation fails.
   */
  public static ViewNewOrderItemCtaBinding inflate(LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param inflater The LayoutInflater object to use to inflate the XML layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if <var>attachToParent</var>
   *               is true), or else simply an object that provides a set of LayoutParams values for
   *               the root of the returned hierarchy (if <var>attachToParent</var> is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *                       <var>parent</var> parameter.
   * @return the new binding instance, or null if inflation fails.
   */
  public static ViewNewOrderItemCtaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      // Always inflated detached; attachment, if requested, happens on the next line.
      View root = inflater.inflate(R.layout.view_new_order_item_cta, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  /**
   * Bind an existing view to create a new instance of this layout.
   *
   * @param rootView the root view corresponding to this layout.
   * @return the new binding instance, or null if required views are missing.
   */
  public static ViewNewOrderItemCtaBinding bind(View rootView) {
    try {
      int id;
      missingId: {
        // The root view is reused as clCta; a root that is not a ConstraintLayout fails here
        // before any lookup.
        ConstraintLayout clCta = (ConstraintLayout) rootView;

        // The only real lookup; if it is missing, bind reports tv_cta and returns null.
        id = R.id.tv_cta;
        TextView tvCta = ViewBindings.findChildViewById(rootView, id);
        if (tvCta == null) {
          break missingId;
        }

        // The root is passed twice, as both the root and clCta.
        return new ViewNewOrderItemCtaBinding((ConstraintLayout) rootView, clCta, tvCta);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
