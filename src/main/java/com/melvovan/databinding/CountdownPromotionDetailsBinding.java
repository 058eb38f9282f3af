/*
 * Binds the countdown_promotion_details layout: a LinearLayout root and four TextViews for the
 * promo code, discount, timer and title. bind looks them up by ID one after another and builds the
 * holder only when all four are found. The first absent view stops the search with a
 * NullPointerException naming its resource. inflate creates the tree from the layout and delegates
 * to bind.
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

public final class CountdownPromotionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownPromoCodeText;

  @NonNull
  public final TextView countdownPromoDiscountText;

  @NonNull
  public final TextView countdownPromoTimerText;

  @NonNull
  public final TextView countdownPromotionTitle;

  private CountdownPromotionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdownPromoCodeText, @NonNull TextView countdownPromoDiscountText,
      @NonNull TextView countdownPromoTimerText, @NonNull TextView countdownPromotionTitle) {
    this.rootView = rootView;
    this.countdownPromoCodeText = countdownPromoCodeText;
    this.countdownPromoDiscountText = countdownPromoDiscountText;
    this.countdownPromoTimerText = countdownPromoTimerText;
    this.countdownPromotionTitle = countdownPromotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually below. A null parent is valid only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.countdown_promotion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownPromotionDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID. For example, if the timer
    // and title are both missing, the timer check fires first and its ID is reported.
    missingId: {
      id = R.id.countdown_promo_code_text;
      TextView countdownPromoCodeText = rootView.findViewById(id);
      if (countdownPromoCodeText == null) {
        break missingId;
      }

      id = R.id.countdown_promo_discount_text;
      TextView countdownPromoDiscountText = rootView.findViewById(id);
      if (countdownPromoDiscountText == null) {
        break missingId;
      }

      id = R.id.countdown_promo_timer_text;
      TextView countdownPromoTimerText = rootView.findViewById(id);
      if (countdownPromoTimerText == null) {
        break missingId;
      }

      id = R.id.countdown_promotion_title;
      TextView countdownPromotionTitle = rootView.findViewById(id);
      if (countdownPromotionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups pass.
      return new CountdownPromotionDetailsBinding((LinearLayout) rootView, countdownPromoCodeText,
          countdownPromoDiscountText, countdownPromoTimerText, countdownPromotionTitle);
    }
    // The resource name is resolved only on this failure path, so a successful bind never queries
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
