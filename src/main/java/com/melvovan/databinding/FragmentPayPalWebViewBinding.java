/*
 * Binds the web payment screen's layout, with its loading container, progress bar and web view, to
 * typed fields. inflate builds the layout and hands its root to bind. bind checks the three
 * children in order and throws with the name of the first one that is missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.basicservice.webview.ApplicationIdHeaderWebView;

public final class FragmentPayPalWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout paypalwebviewContainerLoading;

  @NonNull
  public final ProgressBar paypalwebviewProgressbar;

  /**
   * Typed as ApplicationIdHeaderWebView, so the view under this id must be that class; the generic
   * findViewById result is cast on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final ApplicationIdHeaderWebView paypalwebviewWebview;

  private FragmentPayPalWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout paypalwebviewContainerLoading,
      @NonNull ProgressBar paypalwebviewProgressbar,
      @NonNull ApplicationIdHeaderWebView paypalwebviewWebview) {
    this.rootView = rootView;
    this.paypalwebviewContainerLoading = paypalwebviewContainerLoading;
    this.paypalwebviewProgressbar = paypalwebviewProgressbar;
    this.paypalwebviewWebview = paypalwebviewWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayPalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_pay_pal_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPalWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the listed order, and id is overwritten before each one, so the id
    // reported on failure is the first absent view in this order.
    missingId: {
      id = R.id.paypalwebview_container_loading;
      LinearLayout paypalwebviewContainerLoading = rootView.findViewById(id);
      if (paypalwebviewContainerLoading == null) {
        break missingId;
      }

      id = R.id.paypalwebview_progressbar;
      ProgressBar paypalwebviewProgressbar = rootView.findViewById(id);
      if (paypalwebviewProgressbar == null) {
        break missingId;
      }

      id = R.id.paypalwebview_webview;
      ApplicationIdHeaderWebView paypalwebviewWebview = rootView.findViewById(id);
      if (paypalwebviewWebview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even when all three children are
      // present.
      return new FragmentPayPalWebViewBinding((ConstraintLayout) rootView,
          paypalwebviewContainerLoading, paypalwebviewProgressbar, paypalwebviewWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
