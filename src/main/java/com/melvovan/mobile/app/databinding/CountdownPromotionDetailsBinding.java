/*
 * Wraps the countdown promotion details layout, a LinearLayout holding four TextViews, so callers
 * reach those views through final fields instead of looking them up again. Callers either inflate
 * the layout, which hands the new root to bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by id and reaches the private constructor only once every
 * lookup succeeds. Every public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException with the method name and package string, and returns null,
 * so callers must check for a null binding.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CountdownPromotionDetailsBinding implements ViewBinding {

    /**
     * Root of the inflated layout. bind casts the given root to LinearLayout, so any other root
     * type ends in the catch and a null binding.
     */
    private final LinearLayout rootView;

    public final TextView countdownPromoCodeText;

    public final TextView countdownPromoDiscountText;

    public final TextView countdownPromoTimerText;

    public final TextView countdownPromotionTitle;

    /**
     * Only bind calls this, after all four views were found, so none of the fields is null in a
     * built binding.
     */
    private CountdownPromotionDetailsBinding(LinearLayout rootView, TextView countdownPromoCodeText, TextView countdownPromoDiscountText, TextView countdownPromoTimerText, TextView countdownPromotionTitle) {
        this.rootView = rootView;
        this.countdownPromoCodeText = countdownPromoCodeText;
        this.countdownPromoDiscountText = countdownPromoDiscountText;
        this.countdownPromoTimerText = countdownPromoTimerText;
        this.countdownPromotionTitle = countdownPromotionTitle;
    }

    @Override
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static CountdownPromotionDetailsBinding inflate(LayoutInflater inflater) {
        try {
            // Inflates without a parent and without attaching, so the returned root is detached.
            return CountdownPromotionDetailsBinding.inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static CountdownPromotionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            // Always inflates unattached and attaches afterwards by hand. With attachToParent
            // true, a null parent makes addView throw, which ends in the catch and returns null.
            View root = inflater.inflate(R.layout.countdown_promotion_details, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return CountdownPromotionDetailsBinding.bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Checks the four children in field order and reports only the first missing one. For example,
     * if the code text is found but the discount text is not, id holds
     * R.id.countdown_promo_discount_text when the block is left and the later views are never
     * searched.
     */
    public static CountdownPromotionDetailsBinding bind(View rootView) {
        try {
            // On a missing view, leaves the block with id set to that view's id.
            int id;
            missingId:
            {
                id = R.id.countdown_promo_code_text;
                TextView countdownPromoCodeText = ViewBindings.findChildViewById(rootView, id);
                if (countdownPromoCodeText == null) {
                    break missingId;
                }

                id = R.id.countdown_promo_discount_text;
                TextView countdownPromoDiscountText = ViewBindings.findChildViewById(rootView, id);
                if (countdownPromoDiscountText == null) {
                    break missingId;
                }

                id = R.id.countdown_promo_timer_text;
                TextView countdownPromoTimerText = ViewBindings.findChildViewById(rootView, id);
                if (countdownPromoTimerText == null) {
                    break missingId;
                }

                id = R.id.countdown_promotion_title;
                TextView countdownPromotionTitle = ViewBindings.findChildViewById(rootView, id);
                if (countdownPromotionTitle == null) {
                    break missingId;
                }

                return new CountdownPromotionDetailsBinding((LinearLayout) rootView,
                        countdownPromoCodeText,
                        countdownPromoDiscountText,
                        countdownPromoTimerText,
                        countdownPromotionTitle);
            }
            // getResourceName gives the package:type/entry form of the failed id, which is
            // appended to the message. The NullPointerException thrown next is caught just below
            // like any other failure, so callers see null rather than the exception.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
