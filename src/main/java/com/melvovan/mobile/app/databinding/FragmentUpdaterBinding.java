/*
 * Binds the fragment_updater layout, whose root is itself a ComposeView, so the root and the
 * composeUpdater field hold the same view. inflate builds the tree and calls bind. bind has no
 * catch, so its exceptions reach inflate, which reports them to
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FragmentUpdaterBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * This is the same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ComposeView composeUpdater;

  private FragmentUpdaterBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeUpdater) {
    this.rootView = rootView;
    this.composeUpdater = composeUpdater;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static FragmentUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static FragmentUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_updater, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static FragmentUpdaterBinding bind(@NonNull View rootView) {
    // When bind is called directly, this NullPointerException is thrown to the caller, because
    // bind does not catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here, and it is not caught inside
    // bind either.
    ComposeView composeUpdater = (ComposeView) rootView;

    return new FragmentUpdaterBinding((ComposeView) rootView, composeUpdater);
  }
}
