/*
 * Binds a layout inflated straight into a required parent, which then serves as the binding's
 * root. inflate appends the layout's content to parent and calls bind on parent. bind finds the
 * background_stars and rating_stars views by id, in that order, and throws naming the first one
 * absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.mikepenz.iconics.view.IconicsTextView;

public final class CustomRatingStarsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconicsTextView backgroundStars;

  @NonNull
  public final IconicsTextView ratingStars;

  private CustomRatingStarsBinding(@NonNull View rootView,
      @NonNull IconicsTextView backgroundStars, @NonNull IconicsTextView ratingStars) {
    this.rootView = rootView;
    this.backgroundStars = backgroundStars;
    this.ratingStars = ratingStars;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRatingStarsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected explicitly because @NonNull is not enforced at run time, and bind would otherwise
    // be handed a null root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the content to parent, and its return value is not used;
    // parent is what bind searches.
    inflater.inflate(R.layout.custom_rating_stars, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomRatingStarsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_stars;
      IconicsTextView backgroundStars = rootView.findViewById(id);
      if (backgroundStars == null) {
        break missingId;
      }

      id = R.id.rating_stars;
      IconicsTextView ratingStars = rootView.findViewById(id);
      if (ratingStars == null) {
        break missingId;
      }

      return new CustomRatingStarsBinding(rootView, backgroundStars, ratingStars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
