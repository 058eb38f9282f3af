/*
 * View binding for the edit-phone-number layout. inflate builds the view tree, and bind looks up
 * eight required child views by id, then stores them in final fields. The divider is wrapped in
 * its own SeparatorHGray10Binding. Lookups run in a fixed order, and the first one that fails
 * stops binding with a NullPointerException naming that id's resource. bind casts the root to
 * ConstraintLayout, so the layout root must be of that type.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

public final class FragmentEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editphonenumberButtonSubmit;

  /**
   * This field holds a nested binding, produced by SeparatorHGray10Binding.bind from the view
   * found under the divider id, rather than the raw view.
   */
  @NonNull
  public final SeparatorHGray10Binding editphonenumberDividerDescription;

  /**
   * findViewById is generic, so the found view is cast to CustomFloatingEditText, and a view of
   * another type under this id throws ClassCastException during bind.
   */
  @NonNull
  public final CustomFloatingEditText editphonenumberEdittextPhonenumber;

  @NonNull
  public final TextView editphonenumberLabelDescription;

  @NonNull
  public final TextView editphonenumberLabelRequiredfields;

  @NonNull
  public final TextView editphonenumberLabelTitle;

  @NonNull
  public final TextView editphonenumberLabelVerification;

  @NonNull
  public final Spinner editphonenumberSpinnerCountrycode;

  /**
   * The constructor is private, so instances come only from bind, which passes here only after
   * every lookup has returned non-null.
   */
  private FragmentEditPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editphonenumberButtonSubmit,
      @NonNull SeparatorHGray10Binding editphonenumberDividerDescription,
      @NonNull CustomFloatingEditText editphonenumberEdittextPhonenumber,
      @NonNull TextView editphonenumberLabelDescription,
      @NonNull TextView editphonenumberLabelRequiredfields,
      @NonNull TextView editphonenumberLabelTitle,
      @NonNull TextView editphonenumberLabelVerification,
      @NonNull Spinner editphonenumberSpinnerCountrycode) {
    this.rootView = rootView;
    this.editphonenumberButtonSubmit = editphonenumberButtonSubmit;
    this.editphonenumberDividerDescription = editphonenumberDividerDescription;
    this.editphonenumberEdittextPhonenumber = editphonenumberEdittextPhonenumber;
    this.editphonenumberLabelDescription = editphonenumberLabelDescription;
    this.editphonenumberLabelRequiredfields = editphonenumberLabelRequiredfields;
    this.editphonenumberLabelTitle = editphonenumberLabelTitle;
    this.editphonenumberLabelVerification = editphonenumberLabelVerification;
    this.editphonenumberSpinnerCountrycode = editphonenumberSpinnerCountrycode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // and inflate returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_phone_number, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break the error path knows which view
    // was missing.
    int id;
    // This is a labeled block: any failed lookup breaks out to the error path below, and reaching
    // the return means every view was found.
    missingId: {
      id = R.id.editphonenumber_button_submit;
      Button editphonenumberButtonSubmit = rootView.findViewById(id);
      if (editphonenumberButtonSubmit == null) {
        break missingId;
      }

      id = R.id.editphonenumber_divider_description;
      View editphonenumberDividerDescription = rootView.findViewById(id);
      if (editphonenumberDividerDescription == null) {
        break missingId;
      }
      // The divider is found as a plain View and handed to the nested binding, which does its own
      // lookups inside it and may throw on its own.
      SeparatorHGray10Binding binding_editphonenumberDividerDescription = SeparatorHGray10Binding.bind(editphonenumberDividerDescription);

      id = R.id.editphonenumber_edittext_phonenumber;
      CustomFloatingEditText editphonenumberEdittextPhonenumber = rootView.findViewById(id);
      if (editphonenumberEdittextPhonenumber == null) {
        break missingId;
      }

      id = R.id.editphonenumber_label_description;
      TextView editphonenumberLabelDescription = rootView.findViewById(id);
      if (editphonenumberLabelDescription == null) {
        break missingId;
      }

      id = R.id.editphonenumber_label_requiredfields;
      TextView editphonenumberLabelRequiredfields = rootView.findViewById(id);
      if (editphonenumberLabelRequiredfields == null) {
        break missingId;
      }

      id = R.id.editphonenumber_label_title;
      TextView editphonenumberLabelTitle = rootView.findViewById(id);
      if (editphonenumberLabelTitle == null) {
        break missingId;
      }

      id = R.id.editphonenumber_label_verification;
      TextView editphonenumberLabelVerification = rootView.findViewById(id);
      if (editphonenumberLabelVerification == null) {
        break missingId;
      }

      id = R.id.editphonenumber_spinner_countrycode;
      Spinner editphonenumberSpinnerCountrycode = rootView.findViewById(id);
      if (editphonenumberSpinnerCountrycode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentEditPhoneNumberBinding((ConstraintLayout) rootView,
          editphonenumberButtonSubmit, binding_editphonenumberDividerDescription,
          editphonenumberEdittextPhonenumber, editphonenumberLabelDescription,
          editphonenumberLabelRequiredfields, editphonenumberLabelTitle,
          editphonenumberLabelVerification, editphonenumberSpinnerCountrycode);
    }
    // Example: if only the spinner is absent, the seven earlier lookups succeed and id is still
    // R.id.editphonenumber_spinner_countrycode. The message then ends with that id's full resource
    // name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
