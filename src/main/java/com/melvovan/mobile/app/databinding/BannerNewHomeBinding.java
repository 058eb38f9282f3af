/*
 * Binds the banner_new_home layout, whose FrameLayout root is also exposed as banner, and one
 * image child found by id. Both inflate methods end in bind. Failures go to
 * HandleExceptionUtils.handleException, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class BannerNewHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view itself, not a separate child; bind assigns the same object here and to rootView.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView bannerImage;

  private BannerNewHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout banner,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerImage = bannerImage;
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
  public static BannerNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        return null;
    }
}

/**
 * The view is added to the parent only when attachToParent is true; a null parent with true throws
 * in addView and the result is null.
 */
@NonNull
public static BannerNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.banner_new_home, parent, false);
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
  public static BannerNewHomeBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // A direct cast of the root, so a root that is not a FrameLayout fails here with
        // ClassCastException, which the catch handles.
        FrameLayout banner = (FrameLayout) rootView;

        // The only lookup; if it fails, id still holds banner_image and the error names it.
        id = R.id.banner_image;
        ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bannerImage == null) {
          break missingId;
        }

        // The root is passed twice because rootView and banner are the same view.
        return new BannerNewHomeBinding((FrameLayout) rootView, banner, bannerImage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Reached on a wrong root type or a missing banner_image; null is returned.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
