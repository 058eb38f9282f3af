/*
 * Binds the view_text_toggle_button_with_chips layout and holds references to its ConstraintLayout
 * root and five children: a barrier, title and description text views, a SwitchAnimView and an
 * UpdatePeriodChipView. Creation runs from inflate without a parent, to inflate with a parent and
 * attach flag, to bind, to the private constructor. bind refuses to build the object unless every
 * child lookup succeeds. The object keeps no other state, so each instance simply pairs one
 * inflated tree with its views.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView;
import com.melvovan.mobile.postpay.communicationprefs.UpdatePeriodChipView;

public final class ViewTextToggleButtonWithChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierVertical;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView textTitle;

  @NonNull
  public final SwitchAnimView toggleButtonChip;

  @NonNull
  public final UpdatePeriodChipView updatePeriod;

  private ViewTextToggleButtonWithChipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierVertical, @NonNull CustomTextView description,
      @NonNull CustomTextView textTitle, @NonNull SwitchAnimView toggleButtonChip,
      @NonNull UpdatePeriodChipView updatePeriod) {
    this.rootView = rootView;
    this.barrierVertical = barrierVertical;
    this.description = description;
    this.textTitle = textTitle;
    this.toggleButtonChip = toggleButtonChip;
    this.updatePeriod = updatePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextToggleButtonWithChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextToggleButtonWithChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added by hand afterwards, and
    // bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.view_text_toggle_button_with_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextToggleButtonWithChipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants. The first null result jumps out of the
    // labeled block with id still set to that view's ID, which is turned into a resource name for
    // the exception message. For example, a layout missing update_period fails on the fifth lookup
    // and reports that ID's name.
    missingId: {
      id = R.id.barrier_vertical;
      Barrier barrierVertical = rootView.findViewById(R.id.barrier_vertical);
      if (barrierVertical == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.text_title;
      CustomTextView textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toggle_button_chip;
      SwitchAnimView toggleButtonChip = rootView.findViewById(R.id.toggle_button_chip);
      if (toggleButtonChip == null) {
        break missingId;
      }

      id = R.id.update_period;
      UpdatePeriodChipView updatePeriod = rootView.findViewById(R.id.update_period);
      if (updatePeriod == null) {
        break missingId;
      }

      return new ViewTextToggleButtonWithChipsBinding((ConstraintLayout) rootView, barrierVertical,
          description, textTitle, toggleButtonChip, updatePeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
