/*
 * Wraps the include_search_textbox_dark layout, whose single root view is an EditText exposed as
 * searchTxtbox. The inflate overloads inflate it without attaching, add it to the parent only when
 * attachToParent is set, and hand it to bind. bind checks for null and casts, with no child
 * lookups. On any exception the handler is told which method failed, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class IncludeSearchTextboxDarkBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * Points at the root EditText, the same object held in rootView.
   */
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeSearchTextboxDarkBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeSearchTextboxDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false, the inflated EditText comes back instead of the parent, so the
      // cast in bind can succeed.
      View root = inflater.inflate(R.layout.include_search_textbox_dark, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeSearchTextboxDarkBinding bind(@NonNull View rootView) {
    try {
      // Needed because casting null to EditText succeeds silently and would otherwise yield a
      // binding with null fields. The thrown exception becomes a null return through the catch.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException when the root is not an EditText, and the catch reports it.
      EditText searchTxtbox = (EditText) rootView;

      return new IncludeSearchTextboxDarkBinding((EditText) rootView, searchTxtbox);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
