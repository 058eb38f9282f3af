/*
 * Binds the question container and submit button of a SurveyFragment from its root view, and nulls
 * them on unbind.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class SurveyFragment_ViewBinding implements Unbinder {
    private SurveyFragment target;

    public SurveyFragment_ViewBinding(SurveyFragment target, View source) {
        this.target = target;

        // The container must be a LinearLayout and the button a Button, or binding throws with the
        // field name in the message.
        target.llSurveyQuestions = Utils.findRequiredViewAsType(source, R.id.survey_ll_questions, "field 'llSurveyQuestions'", LinearLayout.class);
        target.buttonSubmitSurvey = Utils.findRequiredViewAsType(source, R.id.survey_button_submit, "field 'buttonSubmitSurvey'", Button.class);
    }

    @Override
    public void unbind() {
        SurveyFragment target = this.target;
        // Only one unbind is allowed per binding; a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSurveyQuestions = null;
        target.buttonSubmitSurvey = null;
    }
}
