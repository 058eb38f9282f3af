/*
 * Binds a single-row remote-config item whose whole layout is one CheckedTextView. bind does no
 * lookups, so it fails only on a null root or one of another type.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityTestRemoteConfigLineItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView, since the row's root is the checkable text itself.
   */
  @NonNull
  public final CheckedTextView remoteConfigCtv;

  private ActivityTestRemoteConfigLineItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView remoteConfigCtv) {
    this.rootView = rootView;
    this.remoteConfigCtv = remoteConfigCtv;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRemoteConfigLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row's XML layout params are not applied to any container; the
    // three-argument overload resolves them against a list parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRemoteConfigLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_remote_config_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRemoteConfigLineItemBinding bind(@NonNull View rootView) {
    // The explicit null check takes the place of the per-id error, since there are no children to
    // find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a CheckedTextView.
    CheckedTextView remoteConfigCtv = (CheckedTextView) rootView;

    return new ActivityTestRemoteConfigLineItemBinding((CheckedTextView) rootView, remoteConfigCtv);
  }
}
