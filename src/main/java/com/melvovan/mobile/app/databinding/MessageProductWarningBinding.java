/*
 * Wraps a layout whose whole content is one TextView root, with no named child views to look up.
 * The inflate overload without a parent passes null and false to the full inflate, which inflates
 * the layout, adds it to parent only on request, and then calls bind. Failures in any method are
 * caught, passed with the method name and package to HandleExceptionUtils.handleException, and
 * turned into a null return.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class MessageProductWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MessageProductWarningBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageProductWarningBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static MessageProductWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps the inflater from attaching; a true attachToParent with a null parent
      // makes addView throw, giving null.
      View root = inflater.inflate(R.layout.message_product_warning, parent, false);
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
  public static MessageProductWarningBinding bind(@NonNull View rootView) {
    try {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The root must itself be a TextView; otherwise the cast fails and bind returns null.
      return new MessageProductWarningBinding((TextView) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
