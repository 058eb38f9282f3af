/*
 * Binds the subscribe-and-save layout, whose root is a LinearLayout. inflate builds the view tree
 * from the layout resource, adds it to a parent if asked, and passes the root to bind. bind looks
 * up each required child by id under that root and stops at the first one it cannot find. When
 * every child is found, bind hands them all to the private constructor. The resulting object holds
 * fixed references, so callers reach each view through a field instead of repeating lookups.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.R;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.content.pdp.view.section.WrapMultiLineTextView;

/**
 * An instance can only come from bind, which fills every field below with a view from the same
 * tree.
 */
public final class IncludeSubscribeAndSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton radioButtonViewOneTime;

  @NonNull
  public final AppCompatRadioButton radioButtonViewSubscribe;

  @NonNull
  public final ConstraintLayout rlRemindSubscribe;

  /**
   * This refers to the same object as rootView, because bind casts the root instead of looking up
   * a child by id.
   */
  @NonNull
  public final LinearLayout subscribeSaveProdWrap;

  @NonNull
  public final TextInputLayout tilSubscribeChooser;

  @NonNull
  public final AppCompatImageView tooltipSubscribe;

  @NonNull
  public final AppCompatTextView tvDescOneTime;

  @NonNull
  public final AppCompatTextView tvDescSubscribe;

  @NonNull
  public final AppCompatTextView tvPriceOneTime;

  @NonNull
  public final AppCompatTextView tvPriceSubscribe;

  @NonNull
  public final WrapMultiLineTextView tvRemindSubscribe;

  @NonNull
  public final FixedTextInputEditText tvSubscribeSelector;

  /**
   * The constructor only stores references and checks nothing, so bind must resolve every argument
   * first.
   */
  private IncludeSubscribeAndSaveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton radioButtonViewOneTime,
      @NonNull AppCompatRadioButton radioButtonViewSubscribe,
      @NonNull ConstraintLayout rlRemindSubscribe, @NonNull LinearLayout subscribeSaveProdWrap,
      @NonNull TextInputLayout tilSubscribeChooser, @NonNull AppCompatImageView tooltipSubscribe,
      @NonNull AppCompatTextView tvDescOneTime, @NonNull AppCompatTextView tvDescSubscribe,
      @NonNull AppCompatTextView tvPriceOneTime, @NonNull AppCompatTextView tvPriceSubscribe,
      @NonNull WrapMultiLineTextView tvRemindSubscribe,
      @NonNull FixedTextInputEditText tvSubscribeSelector) {
    this.rootView = rootView;
    this.radioButtonViewOneTime = radioButtonViewOneTime;
    this.radioButtonViewSubscribe = radioButtonViewSubscribe;
    this.rlRemindSubscribe = rlRemindSubscribe;
    this.subscribeSaveProdWrap = subscribeSaveProdWrap;
    this.tilSubscribeChooser = tilSubscribeChooser;
    this.tooltipSubscribe = tooltipSubscribe;
    this.tvDescOneTime = tvDescOneTime;
    this.tvDescSubscribe = tvDescSubscribe;
    this.tvPriceOneTime = tvPriceOneTime;
    this.tvPriceSubscribe = tvPriceSubscribe;
    this.tvRemindSubscribe = tvRemindSubscribe;
    this.tvSubscribeSelector = tvSubscribeSelector;
  }

  /**
   * Returns the outermost LinearLayout of the inflated tree, the same object held in
   * subscribeSaveProdWrap.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add getRoot() to a view itself.
   */
  @NonNull
  public static IncludeSubscribeAndSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSubscribeAndSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false even when attaching. With true, LayoutInflater.inflate would
    // return the parent rather than the new root, and bind would search the wrong view. Passing
    // the parent still turns the layout's size attributes into layout params. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_subscribe_and_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order, and id always holds the one last tried. So when several
   * views are absent, the exception names the earliest one in this sequence.
   */
  @NonNull
  public static IncludeSubscribeAndSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return inside it and falls through to the throw
    // below. The block returns only if every lookup succeeds.
    missingId: {
      id = R.id.radioButtonViewOneTime;
      // findViewById checks the root itself and then its descendants. Its generic result is cast
      // to the declared type, so a view with this id but a different class fails here with
      // ClassCastException.
      AppCompatRadioButton radioButtonViewOneTime = rootView.findViewById(id);
      if (radioButtonViewOneTime == null) {
        break missingId;
      }

      id = R.id.radioButtonViewSubscribe;
      AppCompatRadioButton radioButtonViewSubscribe = rootView.findViewById(id);
      if (radioButtonViewSubscribe == null) {
        break missingId;
      }

      id = R.id.rl_remind_subscribe;
      ConstraintLayout rlRemindSubscribe = rootView.findViewById(id);
      if (rlRemindSubscribe == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value. If the root is not a LinearLayout,
      // this line throws ClassCastException instead of the missing-view error.
      LinearLayout subscribeSaveProdWrap = (LinearLayout) rootView;

      id = R.id.til_subscribe_chooser;
      TextInputLayout tilSubscribeChooser = rootView.findViewById(id);
      if (tilSubscribeChooser == null) {
        break missingId;
      }

      id = R.id.tooltip_subscribe;
      AppCompatImageView tooltipSubscribe = rootView.findViewById(id);
      if (tooltipSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_desc_one_time;
      AppCompatTextView tvDescOneTime = rootView.findViewById(id);
      if (tvDescOneTime == null) {
        break missingId;
      }

      id = R.id.tv_desc_subscribe;
      AppCompatTextView tvDescSubscribe = rootView.findViewById(id);
      if (tvDescSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_price_one_time;
      AppCompatTextView tvPriceOneTime = rootView.findViewById(id);
      if (tvPriceOneTime == null) {
        break missingId;
      }

      id = R.id.tv_price_subscribe;
      AppCompatTextView tvPriceSubscribe = rootView.findViewById(id);
      if (tvPriceSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_remind_subscribe;
      WrapMultiLineTextView tvRemindSubscribe = rootView.findViewById(id);
      if (tvRemindSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_selector;
      FixedTextInputEditText tvSubscribeSelector = rootView.findViewById(id);
      if (tvSubscribeSelector == null) {
        break missingId;
      }

      return new IncludeSubscribeAndSaveBinding((LinearLayout) rootView, radioButtonViewOneTime,
          radioButtonViewSubscribe, rlRemindSubscribe, subscribeSaveProdWrap, tilSubscribeChooser,
          tooltipSubscribe, tvDescOneTime, tvDescSubscribe, tvPriceOneTime, tvPriceSubscribe,
          tvRemindSubscribe, tvSubscribeSelector);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception from both inflate overloads as well as from bind, whenever the
    // layout lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
