/*
 * Wraps the view_loading_video layout, whose root is a RelativeLayout and which exposes no child
 * views. Both inflate overloads build the tree and pass it to bind, which only checks and casts
 * the root that getRoot later returns.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ViewLoadingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewLoadingVideoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added below just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loading_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new ViewLoadingVideoBinding((RelativeLayout) rootView);
  }
}
