/*
 * Binds the deals item layout, whose root is a ConstraintLayout that is also exposed as
 * dealsItemMainContainer. inflate creates the layout, optionally attaches it and passes it to
 * bind. bind casts the root first, then finds the image, its container and the text view by id,
 * stopping at the first missing one.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class DealsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dealsItemMainContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so callers get no image- or layout-specific methods through this field.
   */
  @NonNull
  public final View imageViewContainer;

  @NonNull
  public final TextView textView;

  private DealsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dealsItemMainContainer, @NonNull ImageView imageView,
      @NonNull View imageViewContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.dealsItemMainContainer = dealsItemMainContainer;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deals_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsItemViewBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type raises ClassCastException even
    // if every child view exists; no id lookup is needed because this container is the root
    // itself.
    ConstraintLayout dealsItemMainContainer = (ConstraintLayout) rootView;

    int id;
    // On a null lookup the break leaves id holding that view's id: for example, a missing textView
    // yields the message for R.id.textView after imageView and imageViewContainer were found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      View imageViewContainer = rootView.findViewById(id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new DealsItemViewBinding((ConstraintLayout) rootView, dealsItemMainContainer,
          imageView, imageViewContainer, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
