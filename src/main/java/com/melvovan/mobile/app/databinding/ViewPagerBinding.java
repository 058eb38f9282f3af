/*
 * Binds a layout whose root view is itself the ViewPager exposed as viewpager, so bind casts the
 * root instead of searching children. The inflate overloads inflate the layout and pass its root
 * to bind. Each public method sends any exception, with its method name and the package name, to
 * HandleExceptionUtils.handleException and then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvovan.mobile.app.R;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Both fields are set to the same ViewPager by bind.
   */
  private ViewPagerBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only supplies layout parameters here; addView below attaches the view, and a
      // null parent with attachToParent true throws into the handler.
      View root = inflater.inflate(R.layout.view_pager, parent, false);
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
  public static ViewPagerBinding bind(@NonNull View rootView) {
    try {
      // Reports a null argument by name before the cast is reached.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a ViewPager throws ClassCastException, which the catch converts into a
      // null result.
      ViewPager viewpager = (ViewPager) rootView;

      return new ViewPagerBinding((ViewPager) rootView, viewpager);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
