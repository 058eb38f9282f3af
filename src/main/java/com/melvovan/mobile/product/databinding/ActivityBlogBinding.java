/*
 * Binds the blog activity layout by looking up its two required child views once and keeping them
 * in final fields. Both inflate overloads build the view from the layout and pass it to bind. bind
 * finds each child by ID and throws a NullPointerException naming the first ID it cannot find, so
 * a returned binding always has non-null views.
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

import com.melvovan.mobile.product.R;

public final class ActivityBlogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView cvStickyNavi;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityBlogBinding(@NonNull FrameLayout rootView, @NonNull ComposeView cvStickyNavi,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.cvStickyNavi = cvStickyNavi;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so it gets the parent's layout params and is added only
    // when asked. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this labelled block with id still holding the failing ID, so
    // the message below names the first view that was not found.
    missingId: {
      id = R.id.cv_sticky_navi;
      ComposeView cvStickyNavi = rootView.findViewById(id);
      if (cvStickyNavi == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityBlogBinding((FrameLayout) rootView, cvStickyNavi, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full "package:id/name" form, so the message names the exact
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
