package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.violations.model.BusinessViolationsModel

/**
 * Receives a business violations model and stores it on the fragment, where submitAnswer reads it
 * to choose between an error toast and the answer flow.
 */
class ViolationsModelObserver(
    private val fragment: IndividualQuestionFragment,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<BusinessViolationsModel, Throwable>(activity) {

    override fun onComplete(violationsModel: BusinessViolationsModel?) {
        // A null result clears any model stored earlier, which lets answering proceed.
        fragment.violationsModel = violationsModel
    }
}
