/*
 * Wraps the autocomplete_textview layout, whose root is itself the AppCompatAutoCompleteTextView.
 * The binding therefore needs no child lookups, and both of its references point at the same view.
 * inflate inflates the view detached, adds it to parent only when asked, then calls bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class AutocompleteTextviewBinding implements ViewBinding {
  @NonNull
  private final AppCompatAutoCompleteTextView rootView;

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
    return rootView;
  }

  @NonNull
  public static AutocompleteTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autocomplete_textview, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteTextviewBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation. Casting null succeeds, so without this check a null root
    // would produce a binding holding nulls; this line fails first with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. The cast throws ClassCastException if the layout root
    // is any other view type.
    AppCompatAutoCompleteTextView autocompletePlaces = (AppCompatAutoCompleteTextView) rootView;

    return new AutocompleteTextviewBinding((AppCompatAutoCompleteTextView) rootView,
        autocompletePlaces);
  }
}
