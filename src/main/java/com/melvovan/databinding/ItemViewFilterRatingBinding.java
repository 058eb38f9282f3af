/*
 * Binds the item_view_filter_rating layout, a ConstraintLayout holding two text views, a radio
 * button and five star images, to typed final fields. inflate builds the tree and delegates to
 * bind. bind looks up all eight children by ID in declaration order and constructs the binding
 * only once every one is found. Any absent child aborts the whole bind with an exception naming
 * that child, so callers never receive a partly filled binding.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class ItemViewFilterRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cntView;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatRadioButton radioButtonView;

  /**
   * Each star image has its own field, ratingStar1 to ratingStar5; there is no array, so callers
   * reach each star by name.
   */
  @NonNull
  public final AppCompatImageView ratingStar1;

  @NonNull
  public final AppCompatImageView ratingStar2;

  @NonNull
  public final AppCompatImageView ratingStar3;

  @NonNull
  public final AppCompatImageView ratingStar4;

  @NonNull
  public final AppCompatImageView ratingStar5;

  private ItemViewFilterRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cntView, @NonNull AppCompatTextView labelView,
      @NonNull AppCompatRadioButton radioButtonView, @NonNull AppCompatImageView ratingStar1,
      @NonNull AppCompatImageView ratingStar2, @NonNull AppCompatImageView ratingStar3,
      @NonNull AppCompatImageView ratingStar4, @NonNull AppCompatImageView ratingStar5) {
    this.rootView = rootView;
    this.cntView = cntView;
    this.labelView = labelView;
    this.radioButtonView = radioButtonView;
    this.ratingStar1 = ratingStar1;
    this.ratingStar2 = ratingStar2;
    this.ratingStar3 = ratingStar3;
    this.ratingStar4 = ratingStar4;
    this.ratingStar5 = ratingStar5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFilterRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFilterRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; the parent, when present, only supplies layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_view_filter_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFilterRatingBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order cntView, labelView, radioButtonView, then the stars from 1 to 5.
    // If, say, ratingStar3 is missing, the two stars after it are never looked up and the message
    // names ratingStar3.
    missingId: {
      id = R.id.cntView;
      AppCompatTextView cntView = rootView.findViewById(id);
      if (cntView == null) {
        break missingId;
      }

      id = R.id.labelView;
      AppCompatTextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.radioButtonView;
      AppCompatRadioButton radioButtonView = rootView.findViewById(id);
      if (radioButtonView == null) {
        break missingId;
      }

      id = R.id.ratingStar1;
      AppCompatImageView ratingStar1 = rootView.findViewById(id);
      if (ratingStar1 == null) {
        break missingId;
      }

      id = R.id.ratingStar2;
      AppCompatImageView ratingStar2 = rootView.findViewById(id);
      if (ratingStar2 == null) {
        break missingId;
      }

      id = R.id.ratingStar3;
      AppCompatImageView ratingStar3 = rootView.findViewById(id);
      if (ratingStar3 == null) {
        break missingId;
      }

      id = R.id.ratingStar4;
      AppCompatImageView ratingStar4 = rootView.findViewById(id);
      if (ratingStar4 == null) {
        break missingId;
      }

      id = R.id.ratingStar5;
      AppCompatImageView ratingStar5 = rootView.findViewById(id);
      if (ratingStar5 == null) {
        break missingId;
      }

      // All eight children are non-null here; the cast of rootView fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemViewFilterRatingBinding((ConstraintLayout) rootView, cntView, labelView,
          radioButtonView, ratingStar1, ratingStar2, ratingStar3, ratingStar4, ratingStar5);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
