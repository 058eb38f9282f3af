/*
 * Binds the flash_deal_label_info layout, a LinearLayout root holding one IconicsImageView, so
 * callers reach that icon as a typed field. inflate builds the layout and hands it to bind, which
 * throws a NullPointerException naming flash_deal_tooltip_button if that view is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class FlashDealLabelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconicsImageView flashDealTooltipButton;

  private FlashDealLabelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull IconicsImageView flashDealTooltipButton) {
    this.rootView = rootView;
    this.flashDealTooltipButton = flashDealTooltipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashDealLabelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashDealLabelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout parameters are used here; the root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.flash_deal_label_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashDealLabelInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flash_deal_tooltip_button;
      IconicsImageView flashDealTooltipButton = rootView.findViewById(id);
      if (flashDealTooltipButton == null) {
        break missingId;
      }

      // With a single required child, reaching this line means the sole lookup succeeded; the cast
      // fails with ClassCastException if the root is not a LinearLayout.
      return new FlashDealLabelInfoBinding((LinearLayout) rootView, flashDealTooltipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
