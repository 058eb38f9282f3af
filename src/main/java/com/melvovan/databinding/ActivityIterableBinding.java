/*
 * Binds the iterable activity layout, whose root is a CoordinatorLayout, to typed fields for its
 * card and text view; inflate builds the layout and delegates to bind, which fails with the first
 * missing required view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ActivityIterableBinding implements ViewBinding {

  @NonNull private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, because the layout root doubles as this named view.
   */
  @NonNull public final CoordinatorLayout mainLayout;

  @NonNull public final CardView textCardView;

  @NonNull public final TextView textview;

  private ActivityIterableBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainLayout,
      @NonNull CardView textCardView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.textCardView = textCardView;
    this.textview = textview;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIterableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIterableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_iterable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIterableBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException
    // before any missing view is checked.
    final CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

    // A missing required view breaks out with its id to the error below.
    int id;
    missingId:
    {
      CardView textCardView = rootView.findViewById(R.id.text_card_view);
      if (textCardView == null) {
        id = R.id.text_card_view;
        break missingId;
      }

      TextView textview = rootView.findViewById(R.id.textview);
      if (textview == null) {
        id = R.id.textview;
        break missingId;
      }

      // mainLayout fills both the root and the named field, so getRoot() and mainLayout return one
      // object.
      return new ActivityIterableBinding(mainLayout, mainLayout, textCardView, textview);
    }
    // Reached only through a break. The message carries the resource name of the first missing id,
    // and text_card_view is checked before textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
