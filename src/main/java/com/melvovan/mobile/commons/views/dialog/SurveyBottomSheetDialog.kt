/*
 * Configures a bottom sheet that fills its base class's title, two button labels and icon from
 * resources to invite the user to a survey.
 */
package com.melvovan.mobile.commons.views.dialog

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnBottomAction
import com.melvovan.mobile.base.ui.views.CustomBottomSheetDialogFragment
import com.melvovan.mobile.postpay.legacy.myaccount.survey.react.survey.Survey

class SurveyBottomSheetDialog : CustomBottomSheetDialogFragment {

    var surveyQuestions: Survey? = null

    constructor() : super()

    /**
     * Passes the action handler through to the base sheet.
     */
    constructor(onBottomAction: OnBottomAction) : super(onBottomAction)

    override fun init() {
        // The title is set only when the fragment has a context; otherwise the base title stays
        // unchanged.
        context?.getString(R.string.let_us_know_survey)?.let { title = it }
        button1 = getString(R.string.take_survey)
        button2 = getString(R.string.dont_show_again)
        icon = R.drawable.clipboard_orange
    }
}
