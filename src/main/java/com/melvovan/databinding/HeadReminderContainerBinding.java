/*
 * Binds a layout whose only exposed view is its LinearLayout root, which serves both as getRoot
 * and as headReminderLl. With no children to look up, bind only checks the root for null and casts
 * it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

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
    return rootView;
  }

  @NonNull
  public static HeadReminderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadReminderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_reminder_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadReminderContainerBinding bind(@NonNull View rootView) {
    // Without ID lookups there is no missing-view message, so a null root is reported directly
    // under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout headReminderLl = (LinearLayout) rootView;

    return new HeadReminderContainerBinding((LinearLayout) rootView, headReminderLl);
  }
}
