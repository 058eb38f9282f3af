/*
 * Binds the banner_new_home layout, a FrameLayout root exposed as both rootView and banner,
 * holding one required ImageView. bind reuses the root for banner, looks up banner_image, and
 * throws a NullPointerException naming it if it is absent. The inflate overloads inflate the
 * layout detached and route through bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class BannerNewHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
    return rootView;
  }

  @NonNull
  public static BannerNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so the same bind path serves both cases.
    View root = inflater.inflate(R.layout.banner_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerNewHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // There is no lookup here. The cast throws ClassCastException if the layout root is not a
      // FrameLayout.
      FrameLayout banner = (FrameLayout) rootView;

      id = R.id.banner_image;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      // The same root object fills both the rootView and banner fields.
      return new BannerNewHomeBinding((FrameLayout) rootView, banner, bannerImage);
    }
    // Only the banner_image lookup can reach this line, so the message always names banner_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
