/*
 * Wraps the inflated activity_qas_address_verification_slideout layout and exposes its children as
 * final fields. The RelativeLayout root holds a continue control, a subtitle, and two LinearLayout
 * containers for the entered address and the suggested addresses. Both inflate overloads end in
 * bind, which checks continue_btn, entered_address, qas_subtitle and suggested_addresses_list in
 * that order. The first id it cannot find is named in a NullPointerException.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityQasAddressVerificationSlideoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView continueBtn;

  /**
   * bind only checks that this container exists, not what children it holds.
   */
  @NonNull
  public final LinearLayout enteredAddress;

  @NonNull
  public final CustomTextView qasSubtitle;

  @NonNull
  public final LinearLayout suggestedAddressesList;

  private ActivityQasAddressVerificationSlideoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView continueBtn, @NonNull LinearLayout enteredAddress,
      @NonNull CustomTextView qasSubtitle,
      @NonNull LinearLayout suggestedAddressesList) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.enteredAddress = enteredAddress;
    this.qasSubtitle = qasSubtitle;
    this.suggestedAddressesList = suggestedAddressesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQasAddressVerificationSlideoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQasAddressVerificationSlideoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching is left to the addView below,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qas_address_verification_slideout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQasAddressVerificationSlideoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.continue_btn;
      CustomTextView continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.entered_address;
      LinearLayout enteredAddress = rootView.findViewById(id);
      if (enteredAddress == null) {
        break missingId;
      }

      id = R.id.qas_subtitle;
      CustomTextView qasSubtitle = rootView.findViewById(id);
      if (qasSubtitle == null) {
        break missingId;
      }

      id = R.id.suggested_addresses_list;
      LinearLayout suggestedAddressesList = rootView.findViewById(id);
      if (suggestedAddressesList == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes that root type, and any other type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityQasAddressVerificationSlideoutBinding((RelativeLayout) rootView,
          continueBtn, enteredAddress, qasSubtitle, suggestedAddressesList);
    }
    // id holds the lookup that broke out, for example R.id.qas_subtitle when only the subtitle is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
