package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.violations.model.BusinessViolationActions
import com.melvovan.mobile.product.violations.model.BusinessViolationsModel
import com.melvovan.mobile.product.violations.model.ViolationProduct
import com.melvovan.mobile.product.violations.model.ViolationProductsRequest

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ProductViolationsService(
    private val apiService: ApiService
) : IProductViolations {
    override fun getProductActionPermissions(
        pid: Int,
        languageCode: String,
        action: BusinessViolationActions?
    ): Observable<BusinessViolationsModel> {
        // The enum constant's name is sent; a null action leaves the parameter out;
        // subscribeOn moves the request onto the IO scheduler, so callers must observe on their
        // own thread.
        return apiService.secureUgcApi
            .getProductActionPermissions(
                pid = pid,
                languageCode = languageCode,
                action = action?.name
            )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Checks several products in one bulk request, run on the IO scheduler like the single-product
     * call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun checkProductActionPermissions(products: ViolationProductsRequest)
            : Observable<List<ViolationProduct>> =
        (apiService.secureUgcApi.productActionPermissionsBulk(products) as Observable<List<ViolationProduct>>)
            .subscribeOn(Schedulers.io())
}
