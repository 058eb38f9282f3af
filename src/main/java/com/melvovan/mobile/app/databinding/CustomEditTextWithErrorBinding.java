/*
 * Binds the custom_edit_text_with_error layout, which holds an edit text and an error message
 * text, to typed fields. inflate adds the layout's views straight into the given parent and then
 * binds against that parent, so the binding's root is the parent itself and not a separate view.
 * Each method reports any exception to HandleExceptionUtils.handleException and returns null in
 * place of the failed result.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CustomEditTextWithErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final CustomTextView errorMessageText;

  private CustomEditTextWithErrorBinding(@NonNull View rootView, @NonNull CustomEditText editText,
      @NonNull CustomTextView errorMessageText) {
    // May be the caller's parent container when the binding came from inflate, since bind is
    // handed that parent.
    this.rootView = rootView;
    this.editText = editText;
    this.errorMessageText = errorMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    try{
    return rootView;
    }catch (Exception e){HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomEditTextWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    try{
    // A null parent throws here, but the catch below turns that into a null return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent rather than a freshly inflated view.
    inflater.inflate(R.layout.custom_edit_text_with_error, parent);
    return bind(parent);
  }catch (Exception e){HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");return null;}
  }

  @NonNull
  public static CustomEditTextWithErrorBinding bind(@NonNull View rootView) {
    try{
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookup order is edit_text, then error_message_text. id keeps whichever is missing first so
      // the message below can name it.
      id = R.id.edit_text;
      CustomEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_message_text;
      CustomTextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      return new CustomEditTextWithErrorBinding(rootView, editText, errorMessageText);
    }
    // The name lookup and the throw both run inside the try, so a missing view ends as a handled
    // exception and a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }catch (Exception e){HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");return null;}
  }
}
