/*
 * Holds typed references to the views of the include_content_score_progress layout: a FrameLayout
 * root and its ProgressBar. inflate creates the layout and passes it to bind, which requires the
 * progress bar by id before casting the root. Each public method wraps its body so that any
 * Exception goes to HandleExceptionUtils.handleException, tagged with the method name and
 * "Product", and the method then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludeContentScoreProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required child with id content_score_keywords_progress_bar; its absence makes bind fail.
   */
  @NonNull
  public final ProgressBar contentScoreKeywordsProgressBar;

  /**
   * The same object as rootView, because bind casts the root and passes it for both arguments.
   */
  @NonNull
  public final FrameLayout contentScoreKeywordsProgressBarLayout;

  /**
   * Private, so instances come only from bind once the progress bar has been found.
   */
  private IncludeContentScoreProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar contentScoreKeywordsProgressBar,
      @NonNull FrameLayout contentScoreKeywordsProgressBarLayout) {
    this.rootView = rootView;
    this.contentScoreKeywordsProgressBar = contentScoreKeywordsProgressBar;
    this.contentScoreKeywordsProgressBarLayout = contentScoreKeywordsProgressBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {

        try {

          return rootView;

        } catch (Exception e) {

            HandleExceptionUtils.handleException("getRoot", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeContentScoreProgressBinding inflate(@NonNull LayoutInflater inflater) {

        try {

          // With no container, the root's layout params are not built, so the caller must provide
          // them when attaching.
          return inflate(inflater, null, false);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeContentScoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        try {

          // attachToRoot is false so the returned view is the layout root that bind expects, even
          // when the view is attached below.
          View root = inflater.inflate(R.layout.include_content_score_progress, parent, false);
          // parent must be non-null when the flag is true; otherwise addView throws and the catch
          // returns null.
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);

        } catch (Exception e) {

            HandleExceptionUtils.handleException("inflate", e, "Product");

        } return null;

  }

  @NonNull
  public static IncludeContentScoreProgressBinding bind(@NonNull View rootView) {

        try {

          // Reports the id of the first required view that is missing.
              int id;
              missingId: {
                  // The child is checked before the root is cast, so a missing progress bar is
                  // reported ahead of a wrong root type.
                  id = R.id.content_score_keywords_progress_bar;
                  ProgressBar contentScoreKeywordsProgressBar = ViewBindings.findChildViewById(rootView, id);
                  if (contentScoreKeywordsProgressBar == null) {
                      break missingId;
                  }

                  // A root that is not a FrameLayout throws ClassCastException here and ends in a
                  // null return through the catch.
                  FrameLayout contentScoreKeywordsProgressBarLayout = (FrameLayout) rootView;

                  return new IncludeContentScoreProgressBinding((FrameLayout) rootView,
                          contentScoreKeywordsProgressBar, contentScoreKeywordsProgressBarLayout);
              }
              // Only one lookup can break, so id is always
              // R.id.content_score_keywords_progress_bar at this point and the message names it.
              String missingId = rootView.getResources().getResourceName(id);
              // Caught just below, so the message reaches only handleException and the caller
              // receives null.
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));


        } catch (Exception e) {

            HandleExceptionUtils.handleException("bind", e, "Product");

        } return null;

  }
}
