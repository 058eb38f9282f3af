/*
 * Binds the estimated_delievery_date_item layout, a LinearLayout root with two text views,
 * estimated_delivery and track_package_btn. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the two IDs in that order and returns a binding holding them, or
 * throws NullPointerException naming the first one absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class EstimatedDelieveryDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView estimatedDelivery;

  @NonNull
  public final TextView trackPackageBtn;

  private EstimatedDelieveryDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView estimatedDelivery, @NonNull TextView trackPackageBtn) {
    this.rootView = rootView;
    this.estimatedDelivery = estimatedDelivery;
    this.trackPackageBtn = trackPackageBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstimatedDelieveryDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimatedDelieveryDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout itself, which bind needs; parent only
    // supplies LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.estimated_delievery_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimatedDelieveryDateItemBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // A break from either check skips the return and reaches the throw, with id holding the ID
    // that failed.
    missingId: {
      id = R.id.estimated_delivery;
      TextView estimatedDelivery = rootView.findViewById(id);
      if (estimatedDelivery == null) {
        break missingId;
      }

      id = R.id.track_package_btn;
      TextView trackPackageBtn = rootView.findViewById(id);
      if (trackPackageBtn == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that root element in the layout; a different root type
      // throws ClassCastException even though both children were found.
      return new EstimatedDelieveryDateItemBinding((LinearLayout) rootView, estimatedDelivery,
          trackPackageBtn);
    }
    // Example: if estimated_delivery is found but track_package_btn is not, id is
    // R.id.track_package_btn, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
