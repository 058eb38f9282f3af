/*
 * Implements both permission lookups by handing each call straight to the secureUgcApi endpoints
 * of the injected ApiService, adding only scheduling.
 */
package com.melvovan.mobile.content.violations

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.content.violations.model.BusinessViolationActions
import com.melvovan.mobile.content.violations.model.BusinessViolationsModel
import com.melvovan.mobile.content.violations.model.ViolationProduct
import com.melvovan.mobile.content.violations.model.ViolationProductsRequest

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ProductViolationsService(private val apiService: ApiService) : IProductViolations {

    /**
     * Returns the API observable unchanged except that subscribeOn(Schedulers.io()) starts the
     * network call on the IO pool when a subscriber arrives.
     */
    override fun checkProductActionPermissions(products: ViolationProductsRequest): Observable<List<ViolationProduct>> {
        return apiService.secureUgcApi
                .productActionPermissionsBulk(products).subscribeOn(Schedulers.io())
    }

    /**
     * The action enum is sent as its name string, and a null action stays null.
     */
    override fun getProductActionPermissions(pid : Int, languageCode : String?, action : BusinessViolationActions?): Observable<BusinessViolationsModel> {
        return apiService.secureUgcApi
                .getProductActionPermissions(pid = pid, languageCode = languageCode, action = action?.name)
                .subscribeOn(Schedulers.io())
    }

}
