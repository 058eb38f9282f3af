/*
 * Binds the share view of a SurveyThanksFragment and loads two share-label strings from the root's
 * resources; unbind clears only the view.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class SurveyThanksFragment_ViewBinding implements Unbinder {
    private SurveyThanksFragment target;

    public SurveyThanksFragment_ViewBinding(SurveyThanksFragment target, View source) {
        this.target = target;

        // Looked up as a plain View with no type check, so any view under this id is accepted; it
        // throws only when the id is missing.
        target.shareButton = Utils.findRequiredView(source, R.id.surveythanks_button_share, "field 'shareButton'");

        Context context = source.getContext();
        Resources resources = context.getResources();

        // Both labels are read at bind time through the root view's context, and unbind leaves
        // them set.
        target.shareLabelNoRewardsCode = resources.getString(R.string.checkout_melvovan_at);
        target.shareLabelWithRewardsCode = resources.getString(R.string.share_rewards_code);
    }

    @Override
    public void unbind() {
        SurveyThanksFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareButton = null;
    }
}
