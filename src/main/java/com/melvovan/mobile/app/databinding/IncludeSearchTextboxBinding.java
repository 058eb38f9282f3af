/*
 * Wraps the include_search_textbox layout, whose root is itself an EditText, so there are no
 * children to look up. inflate creates the view detached, adds it to the parent when asked, and
 * calls bind, which only casts the root. Exceptions are passed to
 * HandleExceptionUtils.handleException, and the method returns null.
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

public final class IncludeSearchTextboxBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  /**
   * The same EditText as rootView, because the layout's root is the text box.
   */
  @NonNull
  public final EditText searchTxtbox;

  private IncludeSearchTextboxBinding(@NonNull EditText rootView, @NonNull EditText searchTxtbox) {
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
  public static IncludeSearchTextboxBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static IncludeSearchTextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false, inflate returns the EditText itself rather than the parent, which
      // the cast in bind requires.
      View root = inflater.inflate(R.layout.include_search_textbox, parent, false);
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
  public static IncludeSearchTextboxBinding bind(@NonNull View rootView) {
    try {
      // A cast of null does not throw, so without this check a binding holding null views would be
      // built. The exception is caught below, and the method returns null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root of any other view type throws ClassCastException here, and the catch handles it.
      EditText searchTxtbox = (EditText) rootView;

      return new IncludeSearchTextboxBinding((EditText) rootView, searchTxtbox);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
