/*
 * Inflates or wraps a layout whose root is a Material Chip, exposing only that chip because no
 * child views are looked up. Both inflate overloads end in bind, which checks for null and then
 * casts the root.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.melvovan.R;

public final class SupplementsChipViewBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SupplementsChipViewBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplementsChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplementsChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The chip is inflated without attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.supplements_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplementsChipViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A non-null root of another type fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SupplementsChipViewBinding((Chip) rootView);
  }
}
