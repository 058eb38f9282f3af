/*
 * Binds the wishlist_folder_skeleton layout, which exposes no child views here, so the binding
 * holds only its LinearLayout root. inflate creates that root and bind wraps it.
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

public final class WishlistFolderSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WishlistFolderSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishlistFolderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishlistFolderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wishlist_folder_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishlistFolderSkeletonBinding bind(@NonNull View rootView) {
    // With no children to look up there is no ID-based check. The only validation is this null
    // test, followed by a cast that throws ClassCastException unless the root is a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WishlistFolderSkeletonBinding((LinearLayout) rootView);
  }
}
