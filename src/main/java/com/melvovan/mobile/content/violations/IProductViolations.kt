/*
 * Declares two reactive lookups of product action permissions: a bulk check that takes one request
 * object and emits a list of products, and a single check by product id with an optional language
 * code and action.
 */
package com.melvovan.mobile.content.violations

import com.melvovan.mobile.content.violations.model.BusinessViolationActions
import com.melvovan.mobile.content.violations.model.BusinessViolationsModel
import com.melvovan.mobile.content.violations.model.ViolationProduct
import com.melvovan.mobile.content.violations.model.ViolationProductsRequest

import io.reactivex.Observable

interface IProductViolations {
    fun checkProductActionPermissions(products: ViolationProductsRequest): Observable<List<ViolationProduct>>

    fun getProductActionPermissions(pid: Int, languageCode: String?, action: BusinessViolationActions?): Observable<BusinessViolationsModel>
}
