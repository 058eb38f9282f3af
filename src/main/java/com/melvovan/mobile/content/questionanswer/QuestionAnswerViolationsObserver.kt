/*
 * When a load completes, hands the business violations model to the fragment's violationsModel
 * field.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.violations.model.BusinessViolationsModel

/**
 * @Class QuestionAnswerViolationsObserver
 */
class QuestionAnswerViolationsObserver(private val fragment: QuestionAnswerFragment,
                                       activity: BaseActivity) : BaseAndroidLifecycleObserver<BusinessViolationsModel, Throwable>(activity) {
    /**
     * A null result is stored as well, replacing whatever model the fragment held before.
     */
    override fun onComplete(violationsModel: BusinessViolationsModel?) {
        fragment.violationsModel = violationsModel
    }


}
