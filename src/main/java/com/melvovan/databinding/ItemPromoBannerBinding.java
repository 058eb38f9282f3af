/*
 * Wraps the item_promo_banner layout, whose whole content is a single ImageView root, so the
 * binding exposes nothing beyond getRoot().
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemPromoBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * An ImageView cannot have children, so the root is the only view held.
   */
  private ItemPromoBannerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBannerBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because casting null to ImageView would succeed and leave
    // the binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    return new ItemPromoBannerBinding((ImageView) rootView);
  }
}
