/*
 * Inflates or wraps the highlighted-product layout, whose root is itself the icon image, so the
 * binding holds one ShapeableImageView under two names. Both inflate overloads end in bind, which
 * only null-checks and casts, with no child lookup by id.
 */
package com.zendevia.player.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendevia.player.common.R;
import com.google.android.material.imageview.ShapeableImageView;

/** Product icon badge. */
public final class FwPlayerCommonHighlightedProductBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /** Product icon. */
  @NonNull
  public final ShapeableImageView ivProductIcon;

  @NonNull
  public static FwPlayerCommonHighlightedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have no container to apply to
    // and the caller must add the view with its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerCommonHighlightedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params of the
    // parent's type without adding the view; the addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fw_player_common__highlighted_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  private FwPlayerCommonHighlightedProductBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivProductIcon) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
  }

  @NonNull
  public static FwPlayerCommonHighlightedProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the icon; a root of any other view class fails here with ClassCastException.
    ShapeableImageView ivProductIcon = (ShapeableImageView) rootView;

    return new FwPlayerCommonHighlightedProductBinding((ShapeableImageView) rootView, ivProductIcon
    );
  }
}
