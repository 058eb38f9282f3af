/*
 * Binds the views of a layout that is inflated directly into a caller-supplied parent, so that
 * parent becomes the binding's root. inflate adds the layout's content to parent and passes parent
 * to bind. bind then finds the edit text and the TextInputLayout by id and throws if either is
 * absent.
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

public final class CustomFloatingEditTextWithErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private CustomFloatingEditTextWithErrorBinding(@NonNull View rootView,
      @NonNull CustomTextInputEditText editText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFloatingEditTextWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with an exception
    // that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_floating_edit_text_with_error, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomFloatingEditTextWithErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id naming the
    // first missing view, which the message below reports by resource name.
    missingId: {
      id = R.id.edit_text;
      CustomTextInputEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new CustomFloatingEditTextWithErrorBinding(rootView, editText, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
