/*
 * Wraps the webview layout, whose root is a LinearLayout, in a typed holder. inflate passes the
 * new tree to bind. bind finds eight descendants by id in a fixed order and throws a
 * NullPointerException naming the first absent one. mainview is not looked up at all: it is the
 * root view itself, so mainview and getRoot return the same object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView bottomButton;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final CustomTextView closeClickableBtn;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * The same object as rootView; no separate id backs this field.
   */
  @NonNull
  public final LinearLayout mainview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout webviewFooterView;

  @NonNull
  public final LinearLayout webviewPageWrap;

  @NonNull
  public final LinearLayout webviewWrap;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bottomButton, @NonNull LinearLayout closeBtn,
      @NonNull CustomTextView closeClickableBtn, @NonNull LinearLayout loadingView,
      @NonNull LinearLayout mainview, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout webviewFooterView, @NonNull LinearLayout webviewPageWrap,
      @NonNull LinearLayout webviewWrap) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.closeBtn = closeBtn;
    this.closeClickableBtn = closeClickableBtn;
    this.loadingView = loadingView;
    this.mainview = mainview;
    this.progressBar = progressBar;
    this.webviewFooterView = webviewFooterView;
    this.webviewPageWrap = webviewPageWrap;
    this.webviewWrap = webviewWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so bind always gets the inflated view. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and the eight ids looked up below must be present at any
   * depth.
   */
  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block and reaches the exception code below, with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.bottom_button;
      CustomTextView bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      LinearLayout closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_clickable_btn;
      CustomTextView closeClickableBtn = rootView.findViewById(id);
      if (closeClickableBtn == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // This cast runs midway through the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before progress_bar and the later ids are checked. It sets no id
      // because it cannot fail as a missing view.
      LinearLayout mainview = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview_footer_view;
      LinearLayout webviewFooterView = rootView.findViewById(id);
      if (webviewFooterView == null) {
        break missingId;
      }

      id = R.id.webview_page_wrap;
      LinearLayout webviewPageWrap = rootView.findViewById(id);
      if (webviewPageWrap == null) {
        break missingId;
      }

      id = R.id.webview_wrap;
      LinearLayout webviewWrap = rootView.findViewById(id);
      if (webviewWrap == null) {
        break missingId;
      }

      // This repeats the cast of the same root, which already succeeded earlier.
      return new FragmentWebviewBinding((LinearLayout) rootView, bottomButton, closeBtn,
          closeClickableBtn, loadingView, mainview, progressBar, webviewFooterView, webviewPageWrap,
          webviewWrap);
    }
    // getResourceName turns the id of the first absent view into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
