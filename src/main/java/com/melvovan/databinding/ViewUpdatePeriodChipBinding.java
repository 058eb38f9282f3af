/*
 * Binds the view_update_period_chip layout: a FrameLayout root containing a ChipGroup and three
 * Material Chip views. inflate builds the tree, optionally attaches it, and delegates to bind.
 * bind finds the group and chips by ID and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.melvovan.R;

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
    return rootView;
  }

  @NonNull
  public static ViewUpdatePeriodChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdatePeriodChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens below via addView, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_update_period_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdatePeriodChipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is dailyChip, hourlyChip, periods_group, weeklyChip. The chips are found
    // through rootView, so for the check to pass they need only be its descendants, not children
    // of periodsGroup.
    missingId: {
      id = R.id.dailyChip;
      Chip dailyChip = rootView.findViewById(R.id.dailyChip);
      if (dailyChip == null) {
        break missingId;
      }

      id = R.id.hourlyChip;
      Chip hourlyChip = rootView.findViewById(R.id.hourlyChip);
      if (hourlyChip == null) {
        break missingId;
      }

      id = R.id.periods_group;
      ChipGroup periodsGroup = rootView.findViewById(R.id.periods_group);
      if (periodsGroup == null) {
        break missingId;
      }

      id = R.id.weeklyChip;
      Chip weeklyChip = rootView.findViewById(R.id.weeklyChip);
      if (weeklyChip == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewUpdatePeriodChipBinding((FrameLayout) rootView, dailyChip, hourlyChip,
          periodsGroup, weeklyChip);
    }
    // This line is reached only through a break, with id holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
