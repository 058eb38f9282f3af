/*
 * Binds the fragment_sticky_banner layout to two typed children, a shimmer container and a
 * RecyclerView, under a FrameLayout root. inflate builds the tree and hands its root to bind,
 * which finds both children by ID or reports the first one that is missing. As in every public
 * method here, any exception is passed to HandleExceptionUtils.handleException and null is
 * returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class FragmentStickyBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView stickyBannersRecyclerview;

  private FragmentStickyBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull RecyclerView stickyBannersRecyclerview) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.stickyBannersRecyclerview = stickyBannersRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static FragmentStickyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static FragmentStickyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only so the inflater can create matching layout params; attaching
      // happens below, and only when attachToParent is set.
      View root = inflater.inflate(R.layout.fragment_sticky_banner, parent, false);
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
  public static FragmentStickyBannerBinding bind(@NonNull View rootView) {
    try {
      int id;
      // The shimmer lookup runs first, so when both views are absent the reported ID is shimmer's.
      missingId: {
        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        id = R.id.sticky_banners_recyclerview;
        RecyclerView stickyBannersRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (stickyBannersRecyclerview == null) {
          break missingId;
        }

        // The root must be a FrameLayout. A different root type throws ClassCastException, which
        // the catch converts into a null result.
        return new FragmentStickyBannerBinding((FrameLayout) rootView, shimmer,
            stickyBannersRecyclerview);
      }
      // The thrown exception is caught by this method's own catch, so callers see a null return
      // and a handleException report rather than this message as a thrown error.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
