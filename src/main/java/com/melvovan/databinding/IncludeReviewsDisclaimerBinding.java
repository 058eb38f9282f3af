/*
 * Gives typed access to the include_reviews_disclaimer layout, whose RelativeLayout root holds one
 * required information icon. The inflate overloads build the tree and pass the root to bind. bind
 * finds the icon by ID, or throws a NullPointerException naming that ID.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class IncludeReviewsDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reviewsdisclaimerInformationicon;

  private IncludeReviewsDisclaimerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView reviewsdisclaimerInformationicon) {
    this.rootView = rootView;
    this.reviewsdisclaimerInformationicon = reviewsdisclaimerInformationicon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReviewsDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReviewsDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; addView below attaches, so
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.include_reviews_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReviewsDisclaimerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // With only one lookup, a break always means the information icon is missing, and id names it.
    missingId: {
      id = R.id.reviewsdisclaimer_informationicon;
      ImageView reviewsdisclaimerInformationicon = rootView.findViewById(id);
      if (reviewsdisclaimerInformationicon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the icon is found, so a wrong root type
      // throws ClassCastException at this point.
      return new IncludeReviewsDisclaimerBinding((RelativeLayout) rootView,
          reviewsdisclaimerInformationicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
