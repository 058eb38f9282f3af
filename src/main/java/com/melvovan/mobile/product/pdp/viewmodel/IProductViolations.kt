/*
 * Declares two Rx calls for violation checks. One fetches the permissions model for a single
 * integer product ID in a given language code. The other sends a products request and returns a
 * list of violation products.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.violations.model.BusinessViolationActions
import com.melvovan.mobile.product.violations.model.BusinessViolationsModel
import com.melvovan.mobile.product.violations.model.ViolationProduct
import com.melvovan.mobile.product.violations.model.ViolationProductsRequest

import io.reactivex.Observable

interface IProductViolations {
    /**
     * action is nullable, so callers may ask for permissions without naming a specific action.
     */
    fun getProductActionPermissions(pid: Int, languageCode: String, action: BusinessViolationActions?): Observable<BusinessViolationsModel>
    fun checkProductActionPermissions(products: ViolationProductsRequest) : Observable<List<ViolationProduct>>
}
