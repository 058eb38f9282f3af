/*
 * Wraps the content_main_noappbars layout, whose FrameLayout root is also exposed as contentMain.
 * No child is looked up by ID. bind checks for null and casts, and the inflate overloads build the
 * tree from the layout before calling bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ContentMainNoappbarsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentMain;

  private ContentMainNoappbarsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentMain) {
    this.rootView = rootView;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainNoappbarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainNoappbarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true. A
    // null parent with that flag set is not allowed.
    View root = inflater.inflate(R.layout.content_main_noappbars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainNoappbarsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than FrameLayout throws ClassCastException here.
    FrameLayout contentMain = (FrameLayout) rootView;

    return new ContentMainNoappbarsBinding((FrameLayout) rootView, contentMain);
  }
}
