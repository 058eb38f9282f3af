/*
 * Applies a fetched business-violations model to the product detail fragment. If the model has a
 * review violation, the write-review part of the purchase-history container is hidden, and the
 * model is then stored on the fragment.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.violations.model.BusinessViolationActions
import com.melvovan.mobile.content.violations.model.BusinessViolationsModel
import com.melvovan.mobile.content.violations.model.hasViolationByCode

class ViolationsModelObserver(private val fragment: ProductDetailFragmentV3RKt, activity: BaseActivity) :
    BaseAndroidLifecycleObserver<BusinessViolationsModel, Throwable>(activity) {

        override fun onComplete(violationsModel: BusinessViolationsModel?) {
            violationsModel?.let{ violationsModelUnwrapped ->
                if(hasViolationByCode(violationsModelUnwrapped, BusinessViolationActions.BusinessViolationReview.code)) {
                    fragment.hidePurchaseHistoryContainerWriteReview()
                }
            }
            // Stored even when null, so a null result clears any earlier model.
            fragment.violationsModel = violationsModel
        }
    }
