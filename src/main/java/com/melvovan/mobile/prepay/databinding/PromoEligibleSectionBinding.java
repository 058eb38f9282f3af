/*
 * Binds the promo_eligible_section layout, whose LinearLayout root must contain a
 * warning_msg_section TextView, to a typed binding. inflate builds the layout and passes its root
 * to bind. Here bind, like getRoot and both inflate methods, catches any exception, reports it to
 * HandleExceptionUtils under its method name and the "Checkout" tag, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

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
    try {
          return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PromoEligibleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PromoEligibleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attaching is left to the next line so that bind always receives the inflated root, never
      // the parent. A true flag with a null parent throws inside the try and yields null.
      View root = inflater.inflate(R.layout.promo_eligible_section, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PromoEligibleSectionBinding bind(@NonNull View rootView) {
    try {
          // Each lookup keeps its id so a missing view can be reported by name.
          int id;
          missingId: {
            id = R.id.warning_msg_section;
            TextView warningMsgSection = ViewBindings.findChildViewById(rootView, id);
            if (warningMsgSection == null) {
              break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for any other root type, which
            // the catch below turns into null just as it does a missing view.
            return new PromoEligibleSectionBinding((LinearLayout) rootView, warningMsgSection);
          }
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
