/*
 * Wraps the promo_eligible_section_info layout: a LinearLayout root, also exposed as
 * promoEligibleLinesWrapperBkg, holding an icon and a message view that are found by id. inflate
 * builds the tree and hands its root to bind. bind checks each required child in turn, stops at
 * the first one missing and names it in a NullPointerException. Every method gives any exception
 * to HandleExceptionUtils.handleException and then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class PromoEligibleSectionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not searched for: bind sets it to the root view, so it is the same object as rootView.
   */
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static PromoEligibleSectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
     return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static PromoEligibleSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // false is passed so the root itself comes back for bind to cast; parent only supplies
      // layout params, and attaching is left to addView below.
      View root = inflater.inflate(R.layout.promo_eligible_section_info, parent, false);
      // If attachToParent is true while parent is null, addView throws and the catch returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static PromoEligibleSectionInfoBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // id is set before each search so that after a break it names the absent view; if iv_icon is
      // missing, the message names iv_icon and warning_msg_section is never searched.
      missingId: {
        id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        // No null check is needed because the root always exists, but the cast fails when the root
        // is not a LinearLayout.
        LinearLayout promoEligibleLinesWrapperBkg = (LinearLayout) rootView;

        id = R.id.warning_msg_section;
        TextView warningMsgSection = ViewBindings.findChildViewById(rootView, id);
        if (warningMsgSection == null) {
          break missingId;
        }

        return new PromoEligibleSectionInfoBinding((LinearLayout) rootView, ivIcon,
            promoEligibleLinesWrapperBkg, warningMsgSection);
      }
      // Runs only after a break; the exception thrown next is caught below, so the caller gets
      // null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
