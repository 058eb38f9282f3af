/*
 * Wraps the discount_label_itested layout, whose root is a single AppCompatImageView with no child
 * fields, so the binding's only reference is that root. Both inflate overloads inflate the layout
 * and hand it to bind, which only checks for null and casts.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class DiscountLabelItestedBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private DiscountLabelItestedBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountLabelItestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountLabelItestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps root as the image view itself while still
    // giving it parent-built LayoutParams.
    View root = inflater.inflate(R.layout.discount_label_itested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountLabelItestedBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, a null root is the only failure bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than AppCompatImageView or its subclasses makes this cast throw
    // ClassCastException.
    return new DiscountLabelItestedBinding((AppCompatImageView) rootView);
  }
}
