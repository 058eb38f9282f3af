/*
 * Binds the promo eligible info layout to an icon, a message TextView and the root LinearLayout.
 * The root is also exposed as promoEligibleLinesWrapperBkg. inflate builds the tree and calls
 * bind, which checks the two children in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PromoEligibleSectionInfoBinding implements ViewBinding {
  /**
   * Same object as promoEligibleLinesWrapperBkg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout promoEligibleLinesWrapperBkg;

  @NonNull
  public final TextView warningMsgSection;

  private PromoEligibleSectionInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout promoEligibleLinesWrapperBkg, @NonNull TextView warningMsgSection) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.promoEligibleLinesWrapperBkg = promoEligibleLinesWrapperBkg;
    this.warningMsgSection = warningMsgSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoEligibleSectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoEligibleSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the result is the layout root; attaching happens in the
    // branch below.
    View root = inflater.inflate(R.layout.promo_eligible_section_info, parent, false);
    if (attachToParent) {
      // Dereferences parent, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoEligibleSectionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // Checked first, so a missing icon is reported even if warning_msg_section is also absent.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root without lookup, so there is no null case, only a ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout promoEligibleLinesWrapperBkg = (LinearLayout) rootView;

      id = R.id.warning_msg_section;
      TextView warningMsgSection = rootView.findViewById(id);
      if (warningMsgSection == null) {
        break missingId;
      }

      return new PromoEligibleSectionInfoBinding((LinearLayout) rootView, ivIcon,
          promoEligibleLinesWrapperBkg, warningMsgSection);
    }
    // Example: if warning_msg_section is absent, id still holds R.id.warning_msg_section, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
