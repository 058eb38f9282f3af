/*
 * Binds the view_update_period_chip layout, a FrameLayout root holding a ChipGroup and three
 * Chips, to typed fields. inflate builds the view tree and hands it to bind, which requires every
 * chip and the group before constructing. Any exception is reported through HandleExceptionUtils
 * under "MyAccount" and null is returned in place of a result.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewUpdatePeriodChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip dailyChip;

  @NonNull
  public final Chip hourlyChip;

  @NonNull
  public final ChipGroup periodsGroup;

  @NonNull
  public final Chip weeklyChip;

  private ViewUpdatePeriodChipBinding(@NonNull FrameLayout rootView, @NonNull Chip dailyChip,
      @NonNull Chip hourlyChip, @NonNull ChipGroup periodsGroup, @NonNull Chip weeklyChip) {
    this.rootView = rootView;
    this.dailyChip = dailyChip;
    this.hourlyChip = hourlyChip;
    this.periodsGroup = periodsGroup;
    this.weeklyChip = weeklyChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("getRoot", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * Uses no parent, so the layout's root layout params are not applied and nothing is attached.
   */
  @NonNull
  public static ViewUpdatePeriodChipBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * The attach flag only controls the addView call; the inflater itself does not attach, so bind
   * receives the inflated root rather than parent.
   */
  @NonNull
  public static ViewUpdatePeriodChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_update_period_chip, parent, false);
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
   * Checks dailyChip, hourlyChip, periods_group and weeklyChip in that order; if hourlyChip is the
   * first absent one, id holds R.id.hourlyChip at the break and the message names it.
   */
  @NonNull
  public static ViewUpdatePeriodChipBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.dailyChip;
        Chip dailyChip = ViewBindings.findChildViewById(rootView, id);
        if (dailyChip == null) {
          break missingId;
        }

        id = R.id.hourlyChip;
        Chip hourlyChip = ViewBindings.findChildViewById(rootView, id);
        if (hourlyChip == null) {
          break missingId;
        }

        id = R.id.periods_group;
        ChipGroup periodsGroup = ViewBindings.findChildViewById(rootView, id);
        if (periodsGroup == null) {
          break missingId;
        }

        id = R.id.weeklyChip;
        Chip weeklyChip = ViewBindings.findChildViewById(rootView, id);
        if (weeklyChip == null) {
          break missingId;
        }

        // The FrameLayout cast throws ClassCastException for a root of any other type, which the
        // catch below handles like a missing view.
        return new ViewUpdatePeriodChipBinding((FrameLayout) rootView, dailyChip, hourlyChip,
            periodsGroup, weeklyChip);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // NullPointerException is used to signal a missing view, then caught immediately by this
      // method's own handler.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("bind", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }
}
