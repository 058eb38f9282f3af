/*
 * Binds the activity_webview_feedback layout, whose ConstraintLayout root holds an included app
 * bar and a close icon. The included layout is looked up by id and wrapped by
 * AppBarCheckoutBinding.bind. This class therefore exposes a nested binding next to the icon.
 * inflate builds the view tree and delegates to bind. In each method, caught exceptions go to
 * HandleExceptionUtils.handleException with the method name and package string.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.app.R;

public final class ActivityWebviewFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same nested binding class and the same include id, app_bar_checkout, as the checkout
   * screen's binding.
   */
  @NonNull
  public final AppBarCheckoutBinding appBarCheckout;

  @NonNull
  public final AppCompatImageView feedbackPageClose;

  /**
   * Private, so an instance can be obtained only through bind, after every lookup has succeeded.
   */
  private ActivityWebviewFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarCheckoutBinding appBarCheckout,
      @NonNull AppCompatImageView feedbackPageClose) {
    this.rootView = rootView;
    this.appBarCheckout = appBarCheckout;
    this.feedbackPageClose = feedbackPageClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityWebviewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Shorthand for inflating with no parent and without attaching.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityWebviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToRoot false makes the call return the layout root, and the optional
      // addView then attaches it. With attachToParent true and a null parent, that call fails and
      // the exception lands in the catch.
      View root = inflater.inflate(R.layout.activity_webview_feedback, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }

  @NonNull
  public static ActivityWebviewFeedbackBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out with its id to report it.
      int id;
      missingId: {
        // id is set before each search, so a break leaves the failing id in place. If the include
        // is missing, the message names app_bar_checkout and the close icon is never searched.
        id = R.id.app_bar_checkout;
        View appBarCheckout = ViewBindings.findChildViewById(rootView, id);
        if (appBarCheckout == null) {
          break missingId;
        }
        // Converts the include's root into its own binding before the icon lookup. A failure
        // inside it bypasses the missing-id path and goes to the catch.
        AppBarCheckoutBinding binding_appBarCheckout = AppBarCheckoutBinding.bind(appBarCheckout);

        id = R.id.feedback_page_close;
        AppCompatImageView feedbackPageClose = ViewBindings.findChildViewById(rootView, id);
        if (feedbackPageClose == null) {
          break missingId;
        }

        return new ActivityWebviewFeedbackBinding((ConstraintLayout) rootView,
            binding_appBarCheckout, feedbackPageClose);
      }
      // The stored id is resolved to its resource name; for example, it ends in
      // id/feedback_page_close when only the icon is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
    }
    return null;
  }
}
