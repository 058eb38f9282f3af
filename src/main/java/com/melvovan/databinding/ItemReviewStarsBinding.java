/*
 * Binds the item_review_stars layout, whose root LinearLayout is also exposed as starsWrapEdit.
 * bind does no ID lookups, only a null check and casts.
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

public final class ItemReviewStarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the one root view to both.
   */
  @NonNull
  public final LinearLayout starsWrapEdit;

  private ItemReviewStarsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout starsWrapEdit) {
    this.rootView = rootView;
    this.starsWrapEdit = starsWrapEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewStarsBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null, which would otherwise yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as starsWrapEdit. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout starsWrapEdit = (LinearLayout) rootView;

    return new ItemReviewStarsBinding((LinearLayout) rootView, starsWrapEdit);
  }
}
