/*
 * Binds the custom_floating_edit_text layout, which holds a CustomTextInputEditText and a
 * TextInputLayout, to typed fields. inflate places the layout's views directly into the given
 * parent and then binds against that parent, so the binding's root is the parent container. bind
 * checks both views in order and creates the binding only when both are present. Any exception in
 * any method is passed to HandleExceptionUtils.handleException, and null is returned.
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
    try{
    return rootView;
    }catch (Exception e){HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomFloatingEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    try{
    // Throwing for a null parent lands in the catch below, so the caller receives null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, which is why parent, and not a separate inflated
    // view, is what gets bound.
    inflater.inflate(R.layout.custom_floating_edit_text, parent);
    return bind(parent);
  }catch (Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomFloatingEditTextBinding bind(@NonNull View rootView) {
    try{
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // edit_text is checked before text_input_layout. When both are missing, the message names
      // edit_text, because the search stops at the first miss.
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

      return new CustomFloatingEditTextBinding(rootView, editText, textInputLayout);
    }
    // Resolves the missing id to its resource name. The throw is caught inside this method, so the
    // result is null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }catch (Exception e){HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");return null;}
  }
}
