/*
 * Wraps the activity_single_fragment layout, whose root view is itself the content_main frame.
 * inflate builds the tree, optionally attaches it to a parent, and calls bind. bind does no child
 * lookups, only casts the root to FrameLayout and stores it in both fields. Any exception goes to
 * HandleExceptionUtils.handleException with the method name and package, after which the method
 * returns null if that call returns.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivitySingleFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, since bind passes the one cast root for
   * both.
   */
  @NonNull
  public final FrameLayout contentMain;

  private ActivitySingleFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentMain) {
    this.rootView = rootView;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }

  @NonNull
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }

  @NonNull
  public static ActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
            // parent supplies only layout parameters here. addView below attaches the view before
            // bind runs.
            View root = inflater.inflate(R.layout.activity_single_fragment, parent, false);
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
  public static ActivitySingleFragmentBinding bind(@NonNull View rootView) {
    try {
            // A null root throws here with the message rootView, so it goes through the handler
            // below instead of failing later.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            // A root that is not a FrameLayout throws ClassCastException here, which is handled
            // the same way and ends with null.
            FrameLayout contentMain = (FrameLayout) rootView;

            return new ActivitySingleFragmentBinding((FrameLayout) rootView, contentMain);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }
}
