/*
 * Wraps the activity_splash layout, whose root RelativeLayout is also the view exposed as splash.
 * inflate creates the tree, attaches it to a parent when asked, and calls bind. bind makes no
 * child lookups, only casts the root and stores it twice. Each public method passes any exception
 * to HandleExceptionUtils.handleException with its name and the package, then returns null if that
 * call returns.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the single cast root for both.
   */
  @NonNull
  public final RelativeLayout splash;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout splash) {
    this.rootView = rootView;
    this.splash = splash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
            // The inflater takes layout parameters from parent but does not attach. addView does
            // the attaching ahead of bind.
            View root = inflater.inflate(R.layout.activity_splash, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    try {
            // Checking for null first means a null root raises an exception with the message
            // rootView, caught by the handler below.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            // A root that is not a RelativeLayout throws ClassCastException here, and the method
            // returns null after the handler.
            RelativeLayout splash = (RelativeLayout) rootView;

            return new ActivitySplashBinding((RelativeLayout) rootView, splash);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }
}
