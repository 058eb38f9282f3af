/*
 * Wraps the pl_section_sponsor layout in typed view references. inflate builds the view tree, can
 * add it to a parent, and passes the root to bind, which finds the sponsored card, slider and
 * label beneath that root. Each public method catches any exception, reports it to
 * HandleExceptionUtils with its own name and the "Product" tag, and returns null, so a caller can
 * get null from any of them.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomSliderLayout;
import com.melvovan.mobile.product.R;

public final class PlSectionSponsorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView flSponsoredBanners;

  @NonNull
  public final CustomSliderLayout slSponsoredBanners;

  @NonNull
  public final TextView tvSponsored;

  private PlSectionSponsorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView flSponsoredBanners, @NonNull CustomSliderLayout slSponsoredBanners,
      @NonNull TextView tvSponsored) {
    this.rootView = rootView;
    this.flSponsoredBanners = flSponsoredBanners;
    this.slSponsoredBanners = slSponsoredBanners;
    this.tvSponsored = tvSponsored;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attach false and adding the view afterwards means bind always gets the
      // layout's own root, not the parent. If attachToParent is true while parent is null, addView
      // throws and the result is null.
      View root = inflater.inflate(R.layout.pl_section_sponsor, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static PlSectionSponsorBinding bind(@NonNull View rootView) {
    try {
      // id holds the first view id that could not be found, for the error message.
      int id;
      // Each step stores its id before the lookup and breaks out on a miss, so the code after this
      // block sees the id that failed. Reaching the return means all three views were found.
      missingId: {
        id = R.id.flSponsoredBanners;
        CardView flSponsoredBanners = ViewBindings.findChildViewById(rootView, id);
        if (flSponsoredBanners == null) {
          break missingId;
        }

        id = R.id.slSponsoredBanners;
        CustomSliderLayout slSponsoredBanners = ViewBindings.findChildViewById(rootView, id);
        if (slSponsoredBanners == null) {
          break missingId;
        }

        id = R.id.tvSponsored;
        TextView tvSponsored = ViewBindings.findChildViewById(rootView, id);
        if (tvSponsored == null) {
          break missingId;
        }

        // If the root is not a ConstraintLayout, this cast throws and the catch returns null.
        return new PlSectionSponsorBinding((ConstraintLayout) rootView, flSponsoredBanners,
            slSponsoredBanners, tvSponsored);
      }
      // For example, if only tvSponsored is absent, id is R.id.tvSponsored and the message ends
      // with its full resource name. The thrown exception is caught just below, so it reaches the
      // handler and the caller gets null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
