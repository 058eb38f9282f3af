/*
 * Binds the fragment_pdp_webview_bottom_sheet layout, a ConstraintLayout root containing a
 * FrameLayout close container, a close icon and a WebView. Code that creates the view calls
 * inflate, which inflates the layout and then passes the root to bind. bind resolves the three
 * children and wraps them together with the root. Each public method logs any exception through
 * HandleExceptionUtils with the "Product" tag and returns null in place of a binding.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentPdpWebviewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final WebView wvQualityPromise;

  private FragmentPdpWebviewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeContainer, @NonNull AppCompatImageView ivClose,
      @NonNull WebView wvQualityPromise) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.ivClose = ivClose;
    this.wvQualityPromise = wvQualityPromise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      // Returns the stored ConstraintLayout root.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpWebviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent, so the view comes back unattached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpWebviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false here keeps the return value as this layout's root; when attaching, the root
      // is added to parent in the next step.
      View root = inflater.inflate(R.layout.fragment_pdp_webview_bottom_sheet, parent, false);
      if (attachToParent) {
        // A null parent combined with attachToParent true throws here, and the catch then logs it
        // and returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpWebviewBottomSheetBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out with its id kept for the error message below.
      int id;
      // Each lookup first stores its id, so after a break, id identifies the view that was not
      // found.
      missingId: {
        id = R.id.close_container;
        FrameLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
        if (closeContainer == null) {
          break missingId;
        }

        id = R.id.iv_close;
        // ivClose is looked up from the root rather than from closeContainer, so it is found
        // wherever it sits in the tree.
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.wv_quality_promise;
        WebView wvQualityPromise = ViewBindings.findChildViewById(rootView, id);
        if (wvQualityPromise == null) {
          break missingId;
        }

        // Built only when all three views exist; the cast requires the root to be a
        // ConstraintLayout.
        return new FragmentPdpWebviewBottomSheetBinding((ConstraintLayout) rootView, closeContainer,
            ivClose, wvQualityPromise);
      }
      // Produces a resource name such as package:id/iv_close for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the exception thrown just above, so a missing view leads to a log entry and a null
      // result.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
