/*
 * Binds the single TextInputLayout of a layout that is inflated straight into a caller's
 * container, and that container becomes the root returned by getRoot. bind throws a
 * NullPointerException naming text_input_layout if that view is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.R;

public final class CustomFloatingAutoCompleteTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayout textInputLayout;

  private CustomFloatingAutoCompleteTextViewBinding(@NonNull View rootView,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFloatingAutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" even though the parameter is annotated
    // @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent during inflation, so this binding never has a separate
    // detached root.
    inflater.inflate(R.layout.custom_floating_auto_complete_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomFloatingAutoCompleteTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_input_layout;
      // The view must be a TextInputLayout; another class under this ID throws ClassCastException
      // at this assignment.
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new CustomFloatingAutoCompleteTextViewBinding(rootView, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
