/*
 * Binds the fragment_icl_review_details layout, a FrameLayout root holding one ComposeView with
 * the id cvContent. inflate builds the tree and passes its root to bind. Unlike the other methods,
 * bind has no catch: a missing view or a root of the wrong type throws straight to a direct
 * caller, and through inflate it is caught, reported with the "Product" tag and turned into null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Constructed only by bind, after cvContent has been found.
 */
public final class FragmentIclReviewDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ComposeView child, so this part of the screen is filled from Compose content rather than
   * from further view ids.
   */
  @NonNull
  public final ComposeView cvContent;

  private FragmentIclReviewDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView cvContent) {
    this.rootView = rootView;
    this.cvContent = cvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentIclReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentIclReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // With attachToRoot false, the inflater returns the layout root with parent's layout params,
      // and attachment happens only through the addView below.
      View root = inflater.inflate(R.layout.fragment_icl_review_details, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Any exception thrown by bind is caught here, so this overload reports it under "inflate"
      // and returns null instead of propagating it.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Throws NullPointerException when cvContent is absent and ClassCastException when the root is
   * not a FrameLayout; neither is caught in this method.
   */
  @NonNull
  public static FragmentIclReviewDetailsBinding bind(@NonNull View rootView) {
    int id = R.id.cvContent;
    ComposeView cvContent = ViewBindings.findChildViewById(rootView, id);
    if (cvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentIclReviewDetailsBinding((FrameLayout) rootView, cvContent);
  }
}
