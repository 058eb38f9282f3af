/*
 * Binds R.layout.message_product_error, whose whole tree is a single CustomTextView root with no
 * child views to look up. inflate loads the layout and hands the root to bind, which only checks
 * it for null and casts it. Any exception, including a wrong root type, goes to
 * HandleExceptionUtils.handleException with the method name and "MyAccount", and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class MessageProductErrorBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * Private; only bind creates instances, after the null check and cast.
   */
  private MessageProductErrorBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
    }
    return null;
  }

  /**
   * Inflates with no parent, so the result is unattached and has no container layout parameters.
   */
  @NonNull
  public static MessageProductErrorBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MessageProductErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.message_product_error, parent, false);
      if (attachToParent) {
        // Throws if attachToParent is true and parent is null, and the catch returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MessageProductErrorBinding bind(@NonNull View rootView) {
    try {
      // With no children to look up, this is the only null check, and the catch turns it into a
      // null result rather than a thrown exception.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the root is not a CustomTextView; the catch then returns
      // null.
      return new MessageProductErrorBinding((CustomTextView) rootView);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
    }
    return null;
  }
}
