package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.basicservice.webview.ApplicationIdHeaderWebView;

/** The type Activity email login webview binding. */
public final class ActivityEmailLoginWebviewBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final ApplicationIdHeaderWebView contentWebview;

  private ActivityEmailLoginWebviewBinding(
      @NonNull FrameLayout rootView, @NonNull ApplicationIdHeaderWebView contentWebview) {
    this.rootView = rootView;
    this.contentWebview = contentWebview;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity email login webview binding.
   *
   * @param inflater the inflater
   * @return the activity email login webview binding
   */
  @NonNull
  public static ActivityEmailLoginWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * activity email login webview binding for inflate {@code R.layout.activity_email_login_webview}.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity email login webview binding
   */
  @NonNull
  public static ActivityEmailLoginWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so its root keeps its own layout params; attaching
    // is done by hand below, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_email_login_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity email login webview binding.
   *
   * @param rootView the root view
   * @return the activity email login webview binding
   */
  @NonNull
  public static ActivityEmailLoginWebviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId:
    {
      ApplicationIdHeaderWebView contentWebview =
          rootView.findViewById(R.id.content_webview);
      if (contentWebview == null) {
        id = R.id.content_webview;
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEmailLoginWebviewBinding((FrameLayout) rootView, contentWebview);
    }
    // Only the first missing view is reported, since lookup stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
