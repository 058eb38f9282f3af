/*
 * Binds the activity_test_remote_config_line_item layout, whose root is a single CheckedTextView
 * exposed both as the root and as remoteConfigCtv. inflate passes the inflated view to bind, which
 * casts the view instead of searching by id. Any Exception is passed to
 * HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActivityTestRemoteConfigLineItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * This is the same instance as rootView.
   */
  @NonNull
  public final CheckedTextView remoteConfigCtv;

  private ActivityTestRemoteConfigLineItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView remoteConfigCtv) {
    this.rootView = rootView;
    this.remoteConfigCtv = remoteConfigCtv;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestRemoteConfigLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestRemoteConfigLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.activity_test_remote_config_line_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestRemoteConfigLineItemBinding bind(@NonNull View rootView) {
    try {
      // No findChildViewById call runs here to fail on a missing view, so this explicit check
      // rejects a null root. The catch still turns that exception into a null result.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The root is the item's only view, so it is cast instead of looked up. A root of another
      // type throws ClassCastException, which the catch handles.
      CheckedTextView remoteConfigCtv = (CheckedTextView) rootView;

      return new ActivityTestRemoteConfigLineItemBinding((CheckedTextView) rootView,
          remoteConfigCtv);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
