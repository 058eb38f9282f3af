/*
 * Binds the head_reminder_container layout, whose root LinearLayout is the only bound view, so
 * rootView and headReminderLl are the same object. inflate builds the tree and calls bind, which
 * wraps the cast root. Every public method reports any exception to
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class HeadReminderContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headReminderLl;

  private HeadReminderContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headReminderLl) {
    this.rootView = rootView;
    this.headReminderLl = headReminderLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static HeadReminderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static HeadReminderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The view is inflated detached and attached only when attachToParent is true. A true flag
      // with a null parent ends in a caught NullPointerException and a null return.
      View root = inflater.inflate(R.layout.head_reminder_container, parent, false);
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
  public static HeadReminderContainerBinding bind(@NonNull View rootView) {
    try {
      // This check sits inside the try, so a null rootView is reported and bind returns null
      // rather than throwing.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // No lookup is needed because the root is the bound view. A root that is not a LinearLayout
      // throws ClassCastException, which the catch handles.
      LinearLayout headReminderLl = (LinearLayout) rootView;

      return new HeadReminderContainerBinding((LinearLayout) rootView, headReminderLl);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
