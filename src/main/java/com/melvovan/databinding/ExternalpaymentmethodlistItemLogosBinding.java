/*
 * Wraps an inflated layout with a ConstraintLayout root holding three AppCompatImageView children.
 * The inflate overloads inflate the layout and delegate to bind. Other bindings in this package
 * also call bind on a logos view found inside their own layouts. bind checks the three images in a
 * fixed order and throws a NullPointerException naming the first missing id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ExternalpaymentmethodlistItemLogosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a second name; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout externalpaymentmethodlistItemLogos;

  @NonNull
  public final AppCompatImageView familyMart;

  @NonNull
  public final AppCompatImageView lawson;

  @NonNull
  public final AppCompatImageView seic;

  private ExternalpaymentmethodlistItemLogosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout externalpaymentmethodlistItemLogos,
      @NonNull AppCompatImageView familyMart, @NonNull AppCompatImageView lawson,
      @NonNull AppCompatImageView seic) {
    this.rootView = rootView;
    this.externalpaymentmethodlistItemLogos = externalpaymentmethodlistItemLogos;
    this.familyMart = familyMart;
    this.lawson = lawson;
    this.seic = seic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalpaymentmethodlistItemLogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalpaymentmethodlistItemLogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params without attaching;
    // attaching is left to the explicit addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.externalpaymentmethodlist_item_logos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalpaymentmethodlistItemLogosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing view can be reported.
      ConstraintLayout externalpaymentmethodlistItemLogos = (ConstraintLayout) rootView;

      id = R.id.family_mart;
      // A view with this id of a type other than AppCompatImageView throws ClassCastException
      // here, because the generic return is unchecked.
      AppCompatImageView familyMart = rootView.findViewById(id);
      if (familyMart == null) {
        break missingId;
      }

      id = R.id.lawson;
      AppCompatImageView lawson = rootView.findViewById(id);
      if (lawson == null) {
        break missingId;
      }

      id = R.id.seic;
      AppCompatImageView seic = rootView.findViewById(id);
      if (seic == null) {
        break missingId;
      }

      return new ExternalpaymentmethodlistItemLogosBinding((ConstraintLayout) rootView,
          externalpaymentmethodlistItemLogos, familyMart, lawson, seic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
