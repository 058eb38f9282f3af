package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.mfa.view.inputview.InputPasswordView;
import com.melvovan.mobile.myaccount.mfa.view.inputview.InputPhoneEmailView;

/**
 * Binding for view_mfa_unable.
 */
public final class ViewMfaUnableBinding implements ViewBinding {
  /**
   * Every view below is required; if any lookup fails, bind returns null instead of a partial
   * binding.
   */
  private final ConstraintLayout rootView;

  public final InputPhoneEmailView inputEmail;

  public final InputPasswordView inputPassword;

  public final LinearLayout llErrorContainer;

  public final TextView tvCancel;

  public final TextView tvContinue;

  public final TextView tvMobileNumberDes;

  public final TextView tvPasswordDes;

  public final TextView tvTitle;

  private ViewMfaUnableBinding(ConstraintLayout rootView,
      InputPhoneEmailView inputEmail, InputPasswordView inputPassword,
      LinearLayout llErrorContainer, TextView tvCancel,
      TextView tvContinue, TextView tvMobileNumberDes,
      TextView tvPasswordDes, TextView tvTitle) {
    this.rootView = rootView;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.llErrorContainer = llErrorContainer;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvMobileNumberDes = tvMobileNumberDes;
    this.tvPasswordDes = tvPasswordDes;
    this.tvTitle = tvTitle;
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
  public static ViewMfaUnableBinding inflate(LayoutInflater inflater) {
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
  public static ViewMfaUnableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates detached even when attaching, then adds the root below if attachToParent is set.
      View root = inflater.inflate(R.layout.view_mfa_unable, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here, and the caller gets null.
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
  public static ViewMfaUnableBinding bind(View rootView) {
    try {
      int id;
      missingId: {
        // Lookups run in field order; the first missing view stops the search, and its ID is the
        // one reported.
        id = R.id.input_email;
        // The result is assigned to the custom input type without a check, so a mismatched view
        // class throws and bind returns null.
        InputPhoneEmailView inputEmail = ViewBindings.findChildViewById(rootView, id);
        if (inputEmail == null) {
          break missingId;
        }

        id = R.id.input_password;
        InputPasswordView inputPassword = ViewBindings.findChildViewById(rootView, id);
        if (inputPassword == null) {
          break missingId;
        }

        id = R.id.ll_error_container;
        LinearLayout llErrorContainer = ViewBindings.findChildViewById(rootView, id);
        if (llErrorContainer == null) {
          break missingId;
        }

        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tv_continue;
        TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
        if (tvContinue == null) {
          break missingId;
        }

        id = R.id.tv_mobile_number_des;
        TextView tvMobileNumberDes = ViewBindings.findChildViewById(rootView, id);
        if (tvMobileNumberDes == null) {
          break missingId;
        }

        id = R.id.tv_password_des;
        TextView tvPasswordDes = ViewBindings.findChildViewById(rootView, id);
        if (tvPasswordDes == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The cast assumes the layout root is a ConstraintLayout; any other root fails and bind
        // returns null.
        return new ViewMfaUnableBinding((ConstraintLayout) rootView, inputEmail, inputPassword,
            llErrorContainer, tvCancel, tvContinue, tvMobileNumberDes, tvPasswordDes, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Resource names come from the root's Resources, so the message carries the
      // package-qualified ID name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
