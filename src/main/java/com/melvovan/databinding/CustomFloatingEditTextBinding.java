/*
 * Binds a CustomTextInputEditText and its TextInputLayout after inflating them into a caller's
 * container, which then serves as the root returned by getRoot. bind looks up edit_text first and
 * then text_input_layout, and throws an exception naming the first one absent.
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

public final class CustomFloatingEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private CustomFloatingEditTextBinding(@NonNull View rootView,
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
  public static CustomFloatingEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail immediately with the message "parent", despite
    // the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches to parent and the binding is built over parent, so getRoot returns the
    // caller's own container.
    inflater.inflate(R.layout.custom_floating_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomFloatingEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      // This uses the same edit_text ID as CustomEditTextWithErrorBinding but is typed
      // CustomTextInputEditText, so a view of another class throws ClassCastException here.
      CustomTextInputEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      // No cast is needed: the root stays a plain View because it is whatever container was passed
      // in.
      return new CustomFloatingEditTextBinding(rootView, editText, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
