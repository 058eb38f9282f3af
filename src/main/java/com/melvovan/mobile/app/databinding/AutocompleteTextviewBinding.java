/*
 * Binds the autocomplete_textview layout, whose top view is itself the
 * AppCompatAutoCompleteTextView, so bind needs no child lookup. The inflate methods create that
 * view and pass it to bind. Any failure is passed to HandleExceptionUtils.handleException and ends
 * in a null result.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class AutocompleteTextviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatAutoCompleteTextView rootView;

  /**
   * The same object as rootView: bind stores the one view in both fields.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autocompletePlaces;

  private AutocompleteTextviewBinding(@NonNull AppCompatAutoCompleteTextView rootView,
      @NonNull AppCompatAutoCompleteTextView autocompletePlaces) {
    this.rootView = rootView;
    this.autocompletePlaces = autocompletePlaces;
  }

  @Override
  @NonNull
  public AppCompatAutoCompleteTextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static AutocompleteTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        return null;
    }
}

/**
 * The parent only shapes layout params during inflation; the view joins the parent only when
 * attachToParent is true.
 */
@NonNull
public static AutocompleteTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.autocomplete_textview, parent, false);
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
  public static AutocompleteTextviewBinding bind(@NonNull View rootView) {
    try {
      // The explicit check turns a null root into a NullPointerException with the message
      // rootView, which the catch below converts to null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A cast stands in for the lookup because the layout is one view; a root of any other type
      // throws ClassCastException, which is also caught.
      AppCompatAutoCompleteTextView autocompletePlaces = (AppCompatAutoCompleteTextView) rootView;

      return new AutocompleteTextviewBinding((AppCompatAutoCompleteTextView) rootView,
           autocompletePlaces);
    } catch (Exception e) {
      // Reached on a null or wrongly typed root; the caller gets null instead of a binding.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
