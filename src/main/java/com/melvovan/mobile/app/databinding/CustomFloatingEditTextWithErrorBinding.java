/*
 * Binds the custom_floating_edit_text_with_error layout to typed fields for its
 * CustomTextInputEditText and TextInputLayout. inflate adds the layout's content into the given
 * parent and then binds that parent, so the parent becomes the binding's root. bind looks up the
 * two views in order and builds the binding only when both exist. Each method catches any
 * exception, reports it to HandleExceptionUtils.handleException, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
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
    try{
    return rootView;
    }catch (Exception e){HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomFloatingEditTextWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    try{
    // A null parent throws NullPointerException, which the catch below reports and replaces with a
    // null result.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the following bind call searches parent for
    // both views.
    inflater.inflate(R.layout.custom_floating_edit_text_with_error, parent);
    return bind(parent);
  }catch (Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomFloatingEditTextWithErrorBinding bind(@NonNull View rootView) {
    try{
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order matters for the error. If edit_text is found but text_input_layout is not, id is
      // left at R.id.text_input_layout and the message names it.
      id = R.id.edit_text;
      CustomTextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new CustomFloatingEditTextWithErrorBinding(rootView, editText, textInputLayout);
    }
    // Builds the message from the resource name of the missing id. The enclosing catch handles the
    // throw, so the caller gets null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }catch (Exception e){HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");return null;}
  }
}
