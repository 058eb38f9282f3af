/*
 * Wraps the firework_toast layout so callers get typed references to its icon, container and
 * message views instead of searching by ID. Both inflate overloads funnel into bind, which
 * resolves each child and builds the binding. Every public method catches any exception, reports
 * it by method name to HandleExceptionUtils.handleException and returns null, so callers must
 * check for null rather than expect a throw.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FireworkToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Holds the same FrameLayout object as rootView, because bind casts the root itself into this
   * field instead of looking up a child.
   */
  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final AppCompatTextView tvMessage;

  private FireworkToastBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llContainer, @NonNull FrameLayout messageContainer,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.messageContainer = messageContainer;
    this.tvMessage = tvMessage;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * getRoot delegates here, so failures in either method are reported under the name "getRoot".
   */
  public FrameLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public static FireworkToastBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static FireworkToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflation always passes false and attaches by hand below; with attachToParent true and a
      // null parent, addView throws and the catch returns null.
      View root = inflater.inflate(R.layout.firework_toast, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static FireworkToastBinding bind(@NonNull View rootView) {
    try {
      int id;
      // A failed lookup breaks out of this labeled block with id still holding the missing ID,
      // which the code after the block names in the error.
      missingId: {
        id = R.id.ivIcon;
        AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.llContainer;
        LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
        if (llContainer == null) {
          break missingId;
        }

        // If the root is not a FrameLayout, this cast throws and bind returns null.
        FrameLayout messageContainer = (FrameLayout) rootView;

        id = R.id.tvMessage;
        AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
          break missingId;
        }

        return new FireworkToastBinding((FrameLayout) rootView, ivIcon, llContainer,
            messageContainer, tvMessage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
