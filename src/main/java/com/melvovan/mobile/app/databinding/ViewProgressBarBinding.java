/*
 * Binds a layout whose single view is a ProgressBar, exposed both as the root and as progressBar,
 * so no child lookup is needed. The inflate overloads inflate the layout and route its root
 * through bind. If a public method throws, the exception, the method name and the package name go
 * to HandleExceptionUtils.handleException, and that method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.mobile.app.R;

public final class ViewProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rootView and progressBar hold the same ProgressBar instance, as passed by bind.
   */
  private ViewProgressBarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing the parent here only shapes layout parameters; addView attaches, and a null parent
      // with attachToParent true throws into the handler.
      View root = inflater.inflate(R.layout.view_progress_bar, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ViewProgressBarBinding bind(@NonNull View rootView) {
    try {
      // Names rootView in the exception when the argument is null.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the layout root is not a ProgressBar, and the catch turns
      // that into a null result.
      ProgressBar progressBar = (ProgressBar) rootView;

      return new ViewProgressBarBinding((ProgressBar) rootView, progressBar);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
