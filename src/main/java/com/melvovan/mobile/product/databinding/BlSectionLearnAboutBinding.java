/*
 * Binds layout bl_section_learn_about, whose root is itself a ComposeView, so the root and the
 * cvLearnAbout field are the same view object. The inflate overloads inflate the layout, attach it
 * on request and call bind. Unlike the inflate methods, bind has no catch, so its exceptions reach
 * the caller directly.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlSectionLearnAboutBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView cvLearnAbout;

  /**
   * rootView and cvLearnAbout always receive the same object from bind.
   */
  private BlSectionLearnAboutBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView cvLearnAbout) {
    this.rootView = rootView;
    this.cvLearnAbout = cvLearnAbout;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlSectionLearnAboutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlSectionLearnAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attach is always false here; parent only supplies layout params, and the addView below
      // attaches the root when attachToParent is true. A null parent with true throws, and the
      // method returns null.
      View root = inflater.inflate(R.layout.bl_section_learn_about, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlSectionLearnAboutBinding bind(@NonNull View rootView) {
    // Rejects null input with a NullPointerException carrying the message "rootView", thrown
    // straight to the caller because bind has no catch.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast to ComposeView and used as the field, so a root of
    // any other type throws ClassCastException out of bind. Through inflate, that exception is
    // caught and null is returned.
    ComposeView cvLearnAbout = (ComposeView) rootView;

    return new BlSectionLearnAboutBinding((ComposeView) rootView, cvLearnAbout);
  }
}
