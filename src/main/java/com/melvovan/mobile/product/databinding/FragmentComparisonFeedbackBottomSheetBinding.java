/*
 * Binds the comparison feedback bottom-sheet layout, whose root FrameLayout holds a WebView. bind
 * takes the root itself as feedbackRoot, so only the WebView needs a lookup, and inflate supplies
 * bind with a freshly inflated tree. Failures in any method go to
 * HandleExceptionUtils.handleException under the "Product" tag and yield null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentComparisonFeedbackBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedbackRoot;

  @NonNull
  public final WebView wv;

  /**
   * rootView and feedbackRoot receive the same object from bind, so changes made through either
   * field affect one view.
   */
  private FragmentComparisonFeedbackBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedbackRoot, @NonNull WebView wv) {
    this.rootView = rootView;
    this.feedbackRoot = feedbackRoot;
    this.wv = wv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try { return rootView; } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product"); }
    return null;
  }

  @NonNull
  public static FragmentComparisonFeedbackBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  @NonNull
  public static FragmentComparisonFeedbackBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_comparison_feedback_bottom_sheet, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product"); return null; }
  }

  @NonNull
  public static FragmentComparisonFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    try {
      // The root is reused as feedbackRoot by a cast rather than found by a lookup. A root that is
      // not a FrameLayout throws ClassCastException here, before any search, and ends in the catch
      // block.
      FrameLayout feedbackRoot = (FrameLayout) rootView;

      // Tracks the id being looked up so a missing view can be named in the exception.
      int id;
      missingId: {
        // With a single lookup, id can only name the WebView when the block is left by break.
        id = R.id.wv;
        WebView wv = ViewBindings.findChildViewById(rootView, id);
        if (wv == null) {
          break missingId;
        }

        return new FragmentComparisonFeedbackBottomSheetBinding((FrameLayout) rootView, feedbackRoot,
            wv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product"); return null; }
  }
}
