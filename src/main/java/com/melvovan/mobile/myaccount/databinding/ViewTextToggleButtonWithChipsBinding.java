/*
 * Binds the view_text_toggle_button_with_chips layout, a ConstraintLayout root with a Barrier, two
 * CustomTextViews, a SwitchAnimView and an UpdatePeriodChipView, to typed fields. inflate produces
 * the view tree and passes its root to bind; bind requires all five children and otherwise names
 * the first one missing. Any exception in any method is reported to HandleExceptionUtils as
 * "MyAccount" and the method returns null instead of throwing.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView;
import com.melvovan.mobile.myaccount.R;
import com.melvovan.mobile.myaccount.communicationprefs.UpdatePeriodChipView;

public final class ViewTextToggleButtonWithChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierVertical;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView textTitleChips;

  @NonNull
  public final SwitchAnimView toggleButtonChip;

  /**
   * bind fails if update_period is missing, and a view of another type under that id makes the
   * assignment in bind throw, which is also caught there.
   */
  @NonNull
  public final UpdatePeriodChipView updatePeriod;

  private ViewTextToggleButtonWithChipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierVertical, @NonNull CustomTextView description,
      @NonNull CustomTextView textTitleChips, @NonNull SwitchAnimView toggleButtonChip,
      @NonNull UpdatePeriodChipView updatePeriod) {
    this.rootView = rootView;
    this.barrierVertical = barrierVertical;
    this.description = description;
    this.textTitleChips = textTitleChips;
    this.toggleButtonChip = toggleButtonChip;
    this.updatePeriod = updatePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("getRoot", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * Shorthand for inflating with no parent, so the returned root is detached and has no parent
   * layout params.
   */
  @NonNull
  public static ViewTextToggleButtonWithChipsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  @NonNull
  public static ViewTextToggleButtonWithChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false keeps the returned view as the layout's own root; attaching is done by
      // addView below only when asked.
      View root = inflater.inflate(R.layout.view_text_toggle_button_with_chips, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * Lookups run barrier_vertical, description, text_title_chips, toggle_button_chip,
   * update_period; the first null breaks out with id still set to that view, so if only
   * toggle_button_chip is absent the message names it even though update_period is never checked.
   */
  @NonNull
  public static ViewTextToggleButtonWithChipsBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.barrier_vertical;
        Barrier barrierVertical = ViewBindings.findChildViewById(rootView, id);
        if (barrierVertical == null) {
          break missingId;
        }

        id = R.id.description;
        CustomTextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
          break missingId;
        }

        id = R.id.text_title_chips;
        CustomTextView textTitleChips = ViewBindings.findChildViewById(rootView, id);
        if (textTitleChips == null) {
          break missingId;
        }

        id = R.id.toggle_button_chip;
        SwitchAnimView toggleButtonChip = ViewBindings.findChildViewById(rootView, id);
        if (toggleButtonChip == null) {
          break missingId;
        }

        id = R.id.update_period;
        UpdatePeriodChipView updatePeriod = ViewBindings.findChildViewById(rootView, id);
        if (updatePeriod == null) {
          break missingId;
        }

        return new ViewTextToggleButtonWithChipsBinding((ConstraintLayout) rootView, barrierVertical,
            description, textTitleChips, toggleButtonChip, updatePeriod);
      }
      // getResourceName gives the full resource name, so the message identifies the view rather
      // than a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception sherlockExceptionMessage) {
      // Catches both the thrown missing-view error and any cast failure on the root, so neither
      // escapes bind.
      HandleExceptionUtils.handleException("bind", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }
}
