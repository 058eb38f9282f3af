/*
 * Binds the brand_week_item layout, whose whole tree is one ImageView, so the root and brandImage
 * are the same object. inflate builds that view and passes it to bind, which only checks and casts
 * it.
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

public final class BrandWeekItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView brandImage;

  private BrandWeekItemBinding(@NonNull ImageView rootView, @NonNull ImageView brandImage) {
    this.rootView = rootView;
    this.brandImage = brandImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brand_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandWeekItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so bind checks it explicitly and names the
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails this cast with a ClassCastException.
    ImageView brandImage = (ImageView) rootView;

    return new BrandWeekItemBinding((ImageView) rootView, brandImage);
  }
}
