/*
 * Binds the fragment_webview layout to nine typed views under a LinearLayout root. inflate builds
 * the tree from that layout and hands the root to bind. bind looks up eight children by ID in a
 * fixed order and takes the ninth, mainview, from the root itself. Any exception in a public
 * method, including a missing view or a wrong root type, is reported to
 * HandleExceptionUtils.handleException with the method name and package, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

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
import com.melvovan.mobile.app.R;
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
   * This is the root LinearLayout itself, the same object that getRoot returns.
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attaching, so the returned root carries no parent layout
      // params.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false so the returned view is the layout root, which bind expects; the
      // parent only shapes the layout params.
      View root = inflater.inflate(R.layout.fragment_webview, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    try {
      int id;
      // On a miss, break leaves this block with id still set to the missing view's ID, which the
      // code after the block turns into the error message.
      missingId: {
        id = R.id.bottom_button;
        CustomTextView bottomButton = ViewBindings.findChildViewById(rootView, id);
        if (bottomButton == null) {
          break missingId;
        }

        id = R.id.close_btn;
        LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn == null) {
          break missingId;
        }

        id = R.id.close_clickable_btn;
        CustomTextView closeClickableBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeClickableBtn == null) {
          break missingId;
        }

        id = R.id.loading_view;
        LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
        if (loadingView == null) {
          break missingId;
        }

        // This is not a lookup: the root is cast, so id is not updated here. If the cast fails,
        // the ClassCastException skips the missing-ID path and goes straight to the catch.
        LinearLayout mainview = (LinearLayout) rootView;

        // Lookups continue after the cast, so a root that is a LinearLayout but lacks progress_bar
        // is reported by that ID.
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
          break missingId;
        }

        id = R.id.webview_footer_view;
        LinearLayout webviewFooterView = ViewBindings.findChildViewById(rootView, id);
        if (webviewFooterView == null) {
          break missingId;
        }

        id = R.id.webview_page_wrap;
        LinearLayout webviewPageWrap = ViewBindings.findChildViewById(rootView, id);
        if (webviewPageWrap == null) {
          break missingId;
        }

        id = R.id.webview_wrap;
        LinearLayout webviewWrap = ViewBindings.findChildViewById(rootView, id);
        if (webviewWrap == null) {
          break missingId;
        }

        // All eight lookups and the cast have succeeded. The root is passed twice, once as
        // rootView and once as mainview.
        return new FragmentWebviewBinding((LinearLayout) rootView, bottomButton, closeBtn,
            closeClickableBtn, loadingView, mainview, progressBar, webviewFooterView, webviewPageWrap,
            webviewWrap);
      }
      // Example: if loading_view is absent, id was last set to R.id.loading_view and
      // getResourceName gives that resource's full name. The resulting NullPointerException is
      // caught below, so bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
