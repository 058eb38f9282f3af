/*
 * Turns a completed list of violation products into a map from product id to its review-violation
 * message, and hands that map to the fragment's adapter.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.violations.model.BusinessViolationActions
import com.melvovan.mobile.content.violations.model.ViolationProduct
import com.melvovan.mobile.content.violations.model.getMessageByCode
import com.melvovan.mobile.content.violations.model.hasViolationByCode

internal class MyReviewsBindModelsObserver(
    private val fragment: MyReviewsFragment,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<List<ViolationProduct>?>(activity) {

    override fun onComplete(violationProducts: List<ViolationProduct>?) {
        // Keeps only products flagged with the review violation code; a null list gives a null
        // map, which leaves the adapter untouched.
        val myViolations = violationProducts?.filter {
            it.hasViolationByCode(BusinessViolationActions.BusinessViolationReview.code)
        }?.map { it.productId to it.getMessageByCode(BusinessViolationActions.BusinessViolationReview.code) }?.toMap()
        myViolations?.let { fragment.m_adapter?.setViolationMap(it) }
    }
}
