/*
 * Binds an edit field and its error text after inflating them directly into a caller's container,
 * so the container itself becomes the root returned by getRoot. bind looks up both views by ID and
 * throws a NullPointerException naming the first one absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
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
    this.rootView = rootView;
    this.editText = editText;
    this.errorMessageText = errorMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail up front with the message "parent", despite the
    // @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches to parent and binding then runs over parent, so the lookups search all of
    // parent's children, including any it already had.
    inflater.inflate(R.layout.custom_edit_text_with_error, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomEditTextWithErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      // CustomFloatingEditTextBinding uses the same edit_text ID as a CustomTextInputEditText;
      // here the view must be a CustomEditText, or this assignment throws ClassCastException.
      CustomEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_message_text;
      CustomTextView errorMessageText = rootView.findViewById(id);
      if (errorMessageText == null) {
        break missingId;
      }

      return new CustomEditTextWithErrorBinding(rootView, editText, errorMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
