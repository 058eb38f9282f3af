/*
 * Wraps the phone number verification layout, whose root is a ConstraintLayout, in a typed holder.
 * The inflate overloads create the tree and hand it to bind. bind looks up eight required views in
 * order and, at the first one that is absent, leaves the block to throw a NullPointerException
 * naming its id. One of those views is not stored as is: bind wraps it in its own
 * SeparatorHGray10Binding, so that field is a nested holder rather than a View. Only a fully
 * resolved tree reaches the private constructor.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

public final class FragmentVerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view with id edit_phonenumber_divider_description, not that
   * view itself.
   */
  @NonNull
  public final SeparatorHGray10Binding editPhonenumberDividerDescription;

  @NonNull
  public final Button verifyPhonenumberButtonResendcode;

  @NonNull
  public final Button verifyPhonenumberButtonSubmit;

  @NonNull
  public final CustomFloatingEditText verifyPhonenumberEdittextVerificationcode;

  @NonNull
  public final TextView verifyPhonenumberLabelDescription;

  @NonNull
  public final TextView verifyPhonenumberTextCallingcode;

  @NonNull
  public final TextView verifyPhonenumberTextCountrycode;

  @NonNull
  public final TextView verifyPhonenumberTextPhonenumber;

  /**
   * Private; only bind calls it, after each argument has been checked for null.
   */
  private FragmentVerifyPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeparatorHGray10Binding editPhonenumberDividerDescription,
      @NonNull Button verifyPhonenumberButtonResendcode,
      @NonNull Button verifyPhonenumberButtonSubmit,
      @NonNull CustomFloatingEditText verifyPhonenumberEdittextVerificationcode,
      @NonNull TextView verifyPhonenumberLabelDescription,
      @NonNull TextView verifyPhonenumberTextCallingcode,
      @NonNull TextView verifyPhonenumberTextCountrycode,
      @NonNull TextView verifyPhonenumberTextPhonenumber) {
    this.rootView = rootView;
    this.editPhonenumberDividerDescription = editPhonenumberDividerDescription;
    this.verifyPhonenumberButtonResendcode = verifyPhonenumberButtonResendcode;
    this.verifyPhonenumberButtonSubmit = verifyPhonenumberButtonSubmit;
    this.verifyPhonenumberEdittextVerificationcode = verifyPhonenumberEdittextVerificationcode;
    this.verifyPhonenumberLabelDescription = verifyPhonenumberLabelDescription;
    this.verifyPhonenumberTextCallingcode = verifyPhonenumberTextCallingcode;
    this.verifyPhonenumberTextCountrycode = verifyPhonenumberTextCountrycode;
    this.verifyPhonenumberTextPhonenumber = verifyPhonenumberTextPhonenumber;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so bind receives the inflated view and not the parent.
    View root = inflater.inflate(R.layout.fragment_verify_phone_number, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain all eight ids below, at any depth.
   */
  @NonNull
  public static FragmentVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the return and reaches the exception code below.
    missingId: {
      // Checked first, so if this view is absent the message names
      // edit_phonenumber_divider_description whatever else is missing.
      id = R.id.edit_phonenumber_divider_description;
      View editPhonenumberDividerDescription = rootView.findViewById(id);
      if (editPhonenumberDividerDescription == null) {
        break missingId;
      }
      // The nested bind runs right after this lookup and before any later view is checked, so it
      // has already run even if a later lookup then fails.
      SeparatorHGray10Binding binding_editPhonenumberDividerDescription = SeparatorHGray10Binding.bind(editPhonenumberDividerDescription);

      id = R.id.verify_phonenumber_button_resendcode;
      Button verifyPhonenumberButtonResendcode = rootView.findViewById(id);
      if (verifyPhonenumberButtonResendcode == null) {
        break missingId;
      }

      id = R.id.verify_phonenumber_button_submit;
      Button verifyPhonenumberButtonSubmit = rootView.findViewById(id);
      if (verifyPhonenumberButtonSubmit == null) {
        break missingId;
      }

      id = R.id.verify_phonenumber_edittext_verificationcode;
      CustomFloatingEditText verifyPhonenumberEdittextVerificationcode = rootView.findViewById(id);
      if (verifyPhonenumberEdittextVerificationcode == null) {
        break missingId;
      }

      id = R.id.verify_phonenumber_label_description;
      TextView verifyPhonenumberLabelDescription = rootView.findViewById(id);
      if (verifyPhonenumberLabelDescription == null) {
        break missingId;
      }

      id = R.id.verify_phonenumber_text_callingcode;
      TextView verifyPhonenumberTextCallingcode = rootView.findViewById(id);
      if (verifyPhonenumberTextCallingcode == null) {
        break missingId;
      }

      id = R.id.verify_phonenumber_text_countrycode;
      TextView verifyPhonenumberTextCountrycode = rootView.findViewById(id);
      if (verifyPhonenumberTextCountrycode == null) {
        break missingId;
      }

      id = R.id.verify_phonenumber_text_phonenumber;
      TextView verifyPhonenumberTextPhonenumber = rootView.findViewById(id);
      if (verifyPhonenumberTextPhonenumber == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after every lookup succeeds. A root of another
      // type then fails with ClassCastException instead of the missing-view message.
      return new FragmentVerifyPhoneNumberBinding((ConstraintLayout) rootView,
          binding_editPhonenumberDividerDescription, verifyPhonenumberButtonResendcode,
          verifyPhonenumberButtonSubmit, verifyPhonenumberEdittextVerificationcode,
          verifyPhonenumberLabelDescription, verifyPhonenumberTextCallingcode,
          verifyPhonenumberTextCountrycode, verifyPhonenumberTextPhonenumber);
    }
    // id holds the first id that was not found, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
