package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Binding for view_mfa_server_error.
 */
public final class ViewMfaServerErrorBinding implements ViewBinding {
  /**
   * The root is held privately and handed out only through getRoot, so callers cannot swap it
   * after binding.
   */
  private final LinearLayout rootView;

  public final ImageView ivIllustration;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvTitle;

  public final TextView tvTryAgain;

  private ViewMfaServerErrorBinding(LinearLayout rootView, ImageView ivIllustration, TextView tv1,
      TextView tv2, TextView tvTitle, TextView tvTryAgain) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  public LinearLayout getRoot() {
    // Returning a field cannot throw, so the catch here never runs; null is returned only if
    // HandleExceptionUtils is reached.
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
   *
   * @return the new binding instance, or null if inflation fails.
   */
  public static ViewMfaServerErrorBinding inflate(LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attach, so the root gets no LayoutParams from a container.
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
   *
   * @return the new binding instance, or null if inflation fails.
   */
  public static ViewMfaServerErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    try {
      // Always inflates detached; attaching is done below by hand so the binding owns the
      // decision.
      View root = inflater.inflate(R.layout.view_mfa_server_error, parent, false);
      if (attachToParent) {
        // With attachToParent true and parent null this throws, which the catch turns into a null
        // result.
        parent.addView(root);
      }
      // Any failure in bind is already reported there, so a null from bind is passed straight
      // through.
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
   *
   * @return the new binding instance, or null if required views are missing.
   */
  public static ViewMfaServerErrorBinding bind(View rootView) {
    try {
      // Holds the ID of the last lookup so the error path can name the view that was missing.
      int id;
      missingId: {
        id = R.id.iv_illustration;
        ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
        if (ivIllustration == null) {
          // Leaving the labelled block skips the constructor and falls through to the missing-view
          // error.
          break missingId;
        }

        id = R.id.tv_1;
        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
        if (tv1 == null) {
          break missingId;
        }

        id = R.id.tv_2;
        TextView tv2 = ViewBindings.findChildViewById(rootView, id);
        if (tv2 == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_try_again;
        TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
        if (tvTryAgain == null) {
          break missingId;
        }

        // The cast assumes the layout root is a LinearLayout; any other root throws, is caught and
        // yields null.
        return new ViewMfaServerErrorBinding((LinearLayout) rootView, ivIllustration, tv1, tv2,
            tvTitle, tvTryAgain);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown only to be caught below, so callers see a logged failure and null rather than an
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
