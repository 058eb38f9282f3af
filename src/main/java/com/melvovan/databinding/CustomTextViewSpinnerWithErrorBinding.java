/*
 * Binds a layout inflated straight into a required parent, which becomes the binding's root.
 * inflate appends the layout's content to parent and hands parent to bind. bind resolves the
 * TextInputLayout and the CustomTextInputEditText by id and throws with the resource name of the
 * first one not found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextInputEditText;

public final class CustomTextViewSpinnerWithErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final CustomTextInputEditText textViewSpinner;

  private CustomTextViewSpinnerWithErrorBinding(@NonNull View rootView,
      @NonNull TextInputLayout textInputLayout,
      @NonNull CustomTextInputEditText textViewSpinner) {
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
    this.textViewSpinner = textViewSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextViewSpinnerWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with an exception that
    // names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is ignored because the views are attached to parent, which is
    // then bound.
    inflater.inflate(R.layout.custom_text_view_spinner_with_error, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomTextViewSpinnerWithErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // text_input_layout is checked before text_view_spinner, so when both are absent the message
      // names text_input_layout.
      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_view_spinner;
      CustomTextInputEditText textViewSpinner = rootView.findViewById(id);
      if (textViewSpinner == null) {
        break missingId;
      }

      return new CustomTextViewSpinnerWithErrorBinding(rootView, textInputLayout, textViewSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
