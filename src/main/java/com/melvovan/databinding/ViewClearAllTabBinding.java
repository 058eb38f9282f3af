/*
 * Wraps the view_clear_all_tab layout, whose root is itself the tab title text view, so the
 * binding exposes one TextView under two names.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ViewClearAllTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabTitle;

  private ViewClearAllTabBinding(@NonNull TextView rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClearAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClearAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, the inflated root is returned, not parent.
    View root = inflater.inflate(R.layout.view_clear_all_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClearAllTabBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; there is no child lookup, so no id can be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabTitle and the root are the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView tabTitle = (TextView) rootView;

    return new ViewClearAllTabBinding((TextView) rootView, tabTitle);
  }
}
