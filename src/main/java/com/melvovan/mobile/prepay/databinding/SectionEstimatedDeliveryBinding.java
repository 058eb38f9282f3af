/*
 * Binds the section_estimated_delivery layout, a ConstraintLayout root holding
 * estimated_delivery_date and estimated_delivery_label text views, to typed fields. inflate builds
 * the layout, optionally adds it to a parent, and hands the root to bind, which looks up the two
 * views in that order. Each public method catches any exception, reports it to
 * HandleExceptionUtils with its own method name and the "Checkout" tag, and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class SectionEstimatedDeliveryBinding implements ViewBinding {
  /**
   * Unlike the other bindings, this root is a ConstraintLayout: bind casts its view to that type,
   * so a layout with another root type yields null through the catch in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estimatedDeliveryDate;

  @NonNull
  public final TextView estimatedDeliveryLabel;

  private SectionEstimatedDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estimatedDeliveryDate, @NonNull TextView estimatedDeliveryLabel) {
    this.rootView = rootView;
    this.estimatedDeliveryDate = estimatedDeliveryDate;
    this.estimatedDeliveryLabel = estimatedDeliveryLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
          return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static SectionEstimatedDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static SectionEstimatedDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with the parent but without attaching gives the root parent-aware layout params
      // while bind still receives the root itself.
      View root = inflater.inflate(R.layout.section_estimated_delivery, parent, false);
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
  public static SectionEstimatedDeliveryBinding bind(@NonNull View rootView) {
    try {
          // Each lookup keeps its id so the first missing view can be reported by name.
          int id;
          missingId: {
            // The date is looked up first, so when both views are absent the reported name is
            // estimated_delivery_date's.
            id = R.id.estimated_delivery_date;
            TextView estimatedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (estimatedDeliveryDate == null) {
              break missingId;
            }

            id = R.id.estimated_delivery_label;
            TextView estimatedDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
            if (estimatedDeliveryLabel == null) {
              break missingId;
            }

            return new SectionEstimatedDeliveryBinding((ConstraintLayout) rootView,
                estimatedDeliveryDate, estimatedDeliveryLabel);
          }
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
      // Catches both the missing-view NullPointerException and a failed ConstraintLayout cast; in
      // either case the caller gets null.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
