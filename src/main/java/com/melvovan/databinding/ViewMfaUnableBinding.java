/*
 * Binds the view_mfa_unable layout, a ConstraintLayout root containing an InputPhoneEmailView, an
 * InputPasswordView, an error container and five text views. inflate builds the tree and passes it
 * to bind, which resolves the eight children by ID one after another. A binding is created only
 * when every one is present; otherwise the first missing ID is reported.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.postpay.myaccount.mfa.view.inputview.InputPasswordView;
import com.melvovan.mobile.postpay.myaccount.mfa.view.inputview.InputPhoneEmailView;

public final class ViewMfaUnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputPhoneEmailView inputEmail;

  @NonNull
  public final InputPasswordView inputPassword;

  @NonNull
  public final LinearLayout llErrorContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvMobileNumberDes;

  @NonNull
  public final TextView tvPasswordDes;

  @NonNull
  public final TextView tvTitle;

  private ViewMfaUnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputPhoneEmailView inputEmail, @NonNull InputPasswordView inputPassword,
      @NonNull LinearLayout llErrorContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvContinue, @NonNull TextView tvMobileNumberDes,
      @NonNull TextView tvPasswordDes, @NonNull TextView tvTitle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMfaUnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMfaUnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is added afterwards just when
    // attachToParent is true, which makes a non-null parent a precondition for that case.
    View root = inflater.inflate(R.layout.view_mfa_unable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMfaUnableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the ID of the view that was absent;
    // if input_password and tv_cancel were both missing, input_password is reported as it is
    // looked up earlier.
    missingId: {
      id = R.id.input_email;
      // The lookup's generic return type casts to InputPhoneEmailView on assignment, so a view
      // with this ID of another type throws ClassCastException instead of the missing-ID error.
      InputPhoneEmailView inputEmail = rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_password;
      // The same implicit cast applies here for InputPasswordView.
      InputPasswordView inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.ll_error_container;
      LinearLayout llErrorContainer = rootView.findViewById(id);
      if (llErrorContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number_des;
      TextView tvMobileNumberDes = rootView.findViewById(id);
      if (tvMobileNumberDes == null) {
        break missingId;
      }

      id = R.id.tv_password_des;
      TextView tvPasswordDes = rootView.findViewById(id);
      if (tvPasswordDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ViewMfaUnableBinding((ConstraintLayout) rootView, inputEmail, inputPassword,
          llErrorContainer, tvCancel, tvContinue, tvMobileNumberDes, tvPasswordDes, tvTitle);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
