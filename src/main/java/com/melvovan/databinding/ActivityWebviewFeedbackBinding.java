/*
 * Binds the activity_webview_feedback layout, rooted in a ConstraintLayout, to a nested app-bar
 * binding and a close image view. bind checks the app bar first and the close view second. It
 * stops at the first absent id and throws with that id's resource name. inflate inflates the
 * layout and always finishes through bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityWebviewFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.app_bar_checkout id and AppBarCheckoutBinding type as the checkout screen's
   * binding, so the shared app bar is wrapped the same way on both screens.
   */
  @NonNull
  public final AppBarCheckoutBinding appBarCheckout;

  @NonNull
  public final AppCompatImageView feedbackPageClose;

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
    return rootView;
  }

  @NonNull
  public static ActivityWebviewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is handled separately so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_webview_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewFeedbackBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar_checkout;
      View appBarCheckout = rootView.findViewById(id);
      if (appBarCheckout == null) {
        break missingId;
      }
      // Converted before feedback_page_close is searched for, so a failure while binding the
      // included app bar stops the process before the close view is checked.
      AppBarCheckoutBinding binding_appBarCheckout = AppBarCheckoutBinding.bind(appBarCheckout);

      id = R.id.feedback_page_close;
      AppCompatImageView feedbackPageClose = rootView.findViewById(id);
      if (feedbackPageClose == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after both lookups have succeeded.
      return new ActivityWebviewFeedbackBinding((ConstraintLayout) rootView,
          binding_appBarCheckout, feedbackPageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
