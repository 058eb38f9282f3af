/*
 * Wraps a layout whose root is a FrameLayout with no bound children, so the binding only gives
 * typed access to that root. Both inflate overloads end in bind. bind checks the root for null and
 * casts it, throwing ClassCastException if the root is some other view type.
 */
package com.zendevia.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevia.shopping.R;

public final class FwShoppingCustomItemContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FwShoppingCustomItemContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwShoppingCustomItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwShoppingCustomItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_shopping__custom_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwShoppingCustomItemContainerBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this null check is the only validation bind performs before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FwShoppingCustomItemContainerBinding((FrameLayout) rootView);
  }
}
