/*
 * Binds the promo eligible section layout, a LinearLayout root holding one required TextView, to
 * typed fields. Both inflate overloads end in bind, which throws a NullPointerException naming
 * warning_msg_section if that view is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class PromoEligibleSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView warningMsgSection;

  private PromoEligibleSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView warningMsgSection) {
    this.rootView = rootView;
    this.warningMsgSection = warningMsgSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoEligibleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoEligibleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the section root that bind casts.
    View root = inflater.inflate(R.layout.promo_eligible_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoEligibleSectionBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws directly instead of breaking out of a labeled
    // block.
    int id = R.id.warning_msg_section;
    TextView warningMsgSection = rootView.findViewById(id);
    if (warningMsgSection == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that is not a LinearLayout fails here with
    // ClassCastException.
    return new PromoEligibleSectionBinding((LinearLayout) rootView, warningMsgSection);
  }
}
