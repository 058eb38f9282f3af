/*
 * Binds the network-error layout, a ConstraintLayout root with a refresh button, a title, a
 * description and an illustration, to typed fields. inflate builds
 * R.layout.fragment_network_error, optionally adds it to a parent, and calls bind. bind finds the
 * four children by id or throws naming the first one missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is kept. No click handling is attached anywhere in this class.
   */
  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final TextView descriptionNetworkError;

  @NonNull
  public final ImageView imageNetworkErrorIllustration;

  @NonNull
  public final TextView titleNetworkError;

  private FragmentNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRefresh, @NonNull TextView descriptionNetworkError,
      @NonNull ImageView imageNetworkErrorIllustration, @NonNull TextView titleNetworkError) {
    this.rootView = rootView;
    this.buttonRefresh = buttonRefresh;
    this.descriptionNetworkError = descriptionNetworkError;
    this.imageNetworkErrorIllustration = imageNetworkErrorIllustration;
    this.titleNetworkError = titleNetworkError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. It is passed to the inflater with attaching
   * off, so the root takes its layout params from the XML.
   */
  @NonNull
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order buttonRefresh, descriptionNetworkError,
   * image_network_error_illustration, titleNetworkError. rootView must be a ConstraintLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentNetworkErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonRefresh;
      Button buttonRefresh = rootView.findViewById(id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.descriptionNetworkError;
      TextView descriptionNetworkError = rootView.findViewById(id);
      if (descriptionNetworkError == null) {
        break missingId;
      }

      id = R.id.image_network_error_illustration;
      ImageView imageNetworkErrorIllustration = rootView.findViewById(id);
      if (imageNetworkErrorIllustration == null) {
        break missingId;
      }

      id = R.id.titleNetworkError;
      TextView titleNetworkError = rootView.findViewById(id);
      if (titleNetworkError == null) {
        break missingId;
      }

      return new FragmentNetworkErrorBinding((ConstraintLayout) rootView, buttonRefresh,
          descriptionNetworkError, imageNetworkErrorIllustration, titleNetworkError);
    }
    // If both the title and the description are absent, id holds R.id.descriptionNetworkError,
    // because that lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
