/*
 * Binds the web view layout: a LinearLayout root that is also exposed as llMainContainer, a
 * loading container, a progress bar and an ApplicationIdHeaderWebView. Every entry point catches
 * exceptions, passes them to HandleExceptionUtils.handleException under the tag "Checkout", and
 * returns null. A missing view or a root of the wrong type therefore reaches callers as a null
 * binding, not as an exception.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.basicservice.webview.ApplicationIdHeaderWebView;
import com.melvovan.mobile.prepay.R;

public final class FragmentPayPalWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root for this field and does not search
   * for it by id.
   */
  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout paypalwebviewContainerLoading;

  @NonNull
  public final ProgressBar paypalwebviewProgressbar;

  @NonNull
  public final ApplicationIdHeaderWebView paypalwebviewWebview;

  private FragmentPayPalWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainContainer, @NonNull LinearLayout paypalwebviewContainerLoading,
      @NonNull ProgressBar paypalwebviewProgressbar,
      @NonNull ApplicationIdHeaderWebView paypalwebviewWebview) {
    this.rootView = rootView;
    this.llMainContainer = llMainContainer;
    this.paypalwebviewContainerLoading = paypalwebviewContainerLoading;
    this.paypalwebviewProgressbar = paypalwebviewProgressbar;
    this.paypalwebviewWebview = paypalwebviewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
		return rootView;
	} catch (Exception e) {
		HandleExceptionUtils.handleException("getRoot", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static FragmentPayPalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
		return inflate(inflater, null, false);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate", e, "Checkout");
		return null;
	}
  }

  @NonNull
  public static FragmentPayPalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
		// The parent only supplies layout params here. Attaching happens through the addView call
		// below, and if attachToParent is true with a null parent, addView fails and the catch
		// returns null.
		View root = inflater.inflate(R.layout.fragment_pay_pal_web_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate", e, "Checkout");
		// This catch returns null instead of rethrowing, so inflate returns null whenever
		// inflation or attaching fails here.
		return null;
	}
  }

  @NonNull
  public static FragmentPayPalWebViewBinding bind(@NonNull View rootView) {
    try {
		// Leaves the block with the id of the first missing view.
		int id;
		missingId: {
		  // The cast runs before any lookup, so a root that is not a LinearLayout fails at once.
		  // The catch below then makes bind return null.
		  LinearLayout llMainContainer = (LinearLayout) rootView;

		  id = R.id.paypalwebview_container_loading;
		  LinearLayout paypalwebviewContainerLoading = ViewBindings.findChildViewById(rootView, id);
		  if (paypalwebviewContainerLoading == null) {
			break missingId;
		  }

		  id = R.id.paypalwebview_progressbar;
		  ProgressBar paypalwebviewProgressbar = ViewBindings.findChildViewById(rootView, id);
		  if (paypalwebviewProgressbar == null) {
			break missingId;
		  }

		  id = R.id.paypalwebview_webview;
		  ApplicationIdHeaderWebView paypalwebviewWebview = ViewBindings.findChildViewById(rootView, id);
		  if (paypalwebviewWebview == null) {
			break missingId;
		  }

		  return new FragmentPayPalWebViewBinding((LinearLayout) rootView, llMainContainer,
			  paypalwebviewContainerLoading, paypalwebviewProgressbar, paypalwebviewWebview);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// This exception is thrown inside the try, so the catch in this same method takes it at
		// once. It is reported under "bind", null is returned, and the exception never reaches
		// inflate or any other caller.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	} catch (Exception e) {
		HandleExceptionUtils.handleException("bind", e, "Checkout");
		return null;
	}
  }
}
