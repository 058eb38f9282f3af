/*
 * Wraps the content_main_nativecheckout layout, a FrameLayout root with no children bound by ID.
 * The contentMain field is the root itself, so it matches getRoot. inflate creates the tree and
 * hands the root to bind, which rejects null and then casts.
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

public final class ContentMainNativecheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentMain;

  private ContentMainNativecheckoutBinding(@NonNull FrameLayout rootView,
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
  public static ContentMainNativecheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainNativecheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately below
    // and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_main_nativecheckout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainNativecheckoutBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, with a NullPointerException whose message is just
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout contentMain = (FrameLayout) rootView;

    return new ContentMainNativecheckoutBinding((FrameLayout) rootView, contentMain);
  }
}
