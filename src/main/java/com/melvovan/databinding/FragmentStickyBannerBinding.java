/*
 * Binds fragment_sticky_banner, a FrameLayout root holding a ShimmerFrameLayout and a
 * RecyclerView, both required and found by ID. The inflate overloads create the tree and delegate
 * to bind. bind checks shimmer before sticky_banners_recyclerview and throws a
 * NullPointerException naming the first one missing. Otherwise it wraps the root and both
 * children.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;

public final class FragmentStickyBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the Shimmer library's layout. The generic findViewById in bind casts to it, so a view
   * of another type under this ID throws ClassCastException.
   */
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
    return rootView;
  }

  @NonNull
  public static FragmentStickyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is built detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_sticky_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickyBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }
      id = R.id.sticky_banners_recyclerview;
      // Reached only after shimmer was found, so a missing RecyclerView is reported even when the
      // shimmer view exists.
      RecyclerView stickyBannersRecyclerview = rootView.findViewById(id);
      if (stickyBannersRecyclerview == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-FrameLayout root throws ClassCastException at
      // this point.
      return new FragmentStickyBannerBinding((FrameLayout) rootView, shimmer,
          stickyBannersRecyclerview);
    }
    // id names whichever of the two lookups failed, because each check assigns id right before it
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
