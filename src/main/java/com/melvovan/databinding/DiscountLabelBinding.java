/*
 * Wraps the discount_label layout, whose root is itself a single AppCompatTextView, so the binding
 * holds only that view. Both inflate overloads inflate the layout and pass it to bind, which needs
 * no ID lookups.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class DiscountLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private DiscountLabelBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the text view itself, not parent; addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.discount_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountLabelBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: with no child fields to fill, there is no ID to look up,
    // so a non-null view is enough.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView.
    return new DiscountLabelBinding((AppCompatTextView) rootView);
  }
}
