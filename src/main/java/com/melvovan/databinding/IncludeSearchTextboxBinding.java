/*
 * Wraps the include_search_textbox layout, whose root is itself the EditText. bind does no lookup
 * and only casts the root, so rootView and searchTxtbox refer to one object.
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

public final class IncludeSearchTextboxBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText searchTxtbox;

  private IncludeSearchTextboxBinding(@NonNull EditText rootView,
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
  public static IncludeSearchTextboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_search_textbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchTextboxBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only null guard in bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast of the root itself; a root of another type throws ClassCastException.
    EditText searchTxtbox = (EditText) rootView;

    return new IncludeSearchTextboxBinding((EditText) rootView, searchTxtbox);
  }
}
