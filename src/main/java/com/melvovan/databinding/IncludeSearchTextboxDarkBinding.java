/*
 * Wraps the include_search_textbox_dark layout, whose root is itself the EditText. It has the same
 * shape as the light search textbox binding; only the inflated layout differs. bind casts the
 * root, so both fields refer to one object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class IncludeSearchTextboxDarkBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText searchTxtbox;

  private IncludeSearchTextboxDarkBinding(@NonNull EditText rootView,
      @NonNull EditText searchTxtbox) {
    this.rootView = rootView;
    this.searchTxtbox = searchTxtbox;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchTextboxDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchTextboxDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and addView below attaches, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_search_textbox_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchTextboxDarkBinding bind(@NonNull View rootView) {
    // There is no lookup whose failure could report a missing view, so a null root is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text box; a non-EditText root throws ClassCastException here.
    EditText searchTxtbox = (EditText) rootView;

    return new IncludeSearchTextboxDarkBinding((EditText) rootView, searchTxtbox);
  }
}
