/*
 * Wraps the external payment webview layout, whose root is a LinearLayout, in a typed holder.
 * inflate passes the new tree to bind. bind finds five views by id in order and throws a
 * NullPointerException naming the first absent one. As in the other webview holder, mainview is
 * the root itself rather than a looked-up view, so it always equals getRoot.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class FragmentWebviewExternalPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView bottomButton;

  @NonNull
  public final LinearLayout closeBtn;

  @NonNull
  public final CustomTextView closeClickableBtn;

  /**
   * The same object as rootView, assigned by a cast and not by a lookup.
   */
  @NonNull
  public final LinearLayout mainview;

  @NonNull
  public final LinearLayout webviewPageWrap;

  @NonNull
  public final LinearLayout webviewWrap;

  private FragmentWebviewExternalPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bottomButton, @NonNull LinearLayout closeBtn,
      @NonNull CustomTextView closeClickableBtn, @NonNull LinearLayout mainview,
      @NonNull LinearLayout webviewPageWrap, @NonNull LinearLayout webviewWrap) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.closeBtn = closeBtn;
    this.closeClickableBtn = closeClickableBtn;
    this.mainview = mainview;
    this.webviewPageWrap = webviewPageWrap;
    this.webviewWrap = webviewWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewExternalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewExternalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so bind receives the inflated view. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_webview_external_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root that contains the five ids below at any depth.
   */
  @NonNull
  public static FragmentWebviewExternalPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block and reaches the exception code below; success leaves only through
    // the return.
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

      // This cast runs before webview_page_wrap is checked. A root of another type fails here with
      // ClassCastException, even if the remaining ids are present.
      LinearLayout mainview = (LinearLayout) rootView;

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

      return new FragmentWebviewExternalPaymentBinding((LinearLayout) rootView, bottomButton,
          closeBtn, closeClickableBtn, mainview, webviewPageWrap, webviewWrap);
    }
    // id still holds the first id not found, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
