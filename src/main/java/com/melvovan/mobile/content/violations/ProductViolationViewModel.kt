/*
 * Fetches product action permissions from IProductViolations and publishes each outcome as a
 * ViewData with SUCCESS or ERROR status through LiveData. The bulk request for a list of products
 * and the single-product request each feed their own MutableLiveData, which is exposed read-only.
 * Every RxJava subscription is added to compositeDisposable and is dropped in onCleared. When
 * isMock is set, successful payloads are replaced by lists built in mock and mockProduct.
 */
package com.melvovan.mobile.content.violations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.content.violations.model.BusinessViolation
import com.melvovan.mobile.content.violations.model.BusinessViolationActions
import com.melvovan.mobile.content.violations.model.BusinessViolationsModel
import com.melvovan.mobile.content.violations.model.ViolationProduct
import com.melvovan.mobile.content.violations.model.ViolationProductsRequest
import io.reactivex.disposables.CompositeDisposable

class ProductViolationViewModel constructor(val productViolationsService: IProductViolations) :
    LifecycleViewModel() {
        // When set, successful responses are replaced with locally built mock data
        private var isMock = false
        /**
         * Because callers use a safe call, a null value skips evaluating the argument as well, so
         * the service is never called and no LiveData is posted.
         */
        var compositeDisposable : CompositeDisposable? = CompositeDisposable()
    val _productsViolations = MutableLiveData<ViewData<List<ViolationProduct>, Throwable>>()
        val _productBusinessViolation = MutableLiveData<ViewData<BusinessViolationsModel, Throwable>>()

        /**
         * Read-only views of the two mutable holders above; observers see whatever the subscribe
         * callbacks post.
         */
        val productsViolations: LiveData<ViewData<List<ViolationProduct>, Throwable>> = _productsViolations
        val productBusinessViolation: LiveData<ViewData<BusinessViolationsModel, Throwable>> = _productBusinessViolation

    /**
     * A pid that is not an integer, such as "12a", produces no request and no LiveData update at
     * all.
     */
    fun getActionPermissions(pid : String, action : BusinessViolationActions?){
        pid.toIntOrNull()?.let {
            getActionPermissions(it,action)
        }
    }
    fun getViolationForProductList(products: ViolationProductsRequest) {
        compositeDisposable?.addSafely(
            productViolationsService.checkProductActionPermissions(products).subscribe( {
                if(isMock) {
                    _productsViolations.postValue(ViewData(ViewData.Status.SUCCESS, mock(products)))
                }else{
                    _productsViolations.postValue(ViewData(ViewData.Status.SUCCESS, it))
                }
            },{
                // The error carries the bulk endpoint URL, built from catalogV3ApiDomain when the
                // failure arrives.
                _productsViolations.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        errorBody = it,
                        httpInfo = ViewData.HttpInfo(
                            "${PreferenceManager.getInstance().catalogV3ApiDomain}product/action-permissions/_bulkGet",
                            false
                        )
                    )
                )
            })
        )
    }
    /**
     * Each requested id becomes one ViolationProduct carrying all four mock violations. For
     * example, ids ["5","x"] give two entries with ids 5 and null. A null productIds gives a null
     * list.
     */
    private fun mock(products: ViolationProductsRequest): List<ViolationProduct>? {
       return products.productIds?.map {
           ViolationProduct(mockProduct(),it.toIntOrNull())
        }
    }

    /**
     * The four actions come in a fixed order, each passing its own code and name.
     */
    private fun mockProduct(): List<BusinessViolation> = listOf(
        BusinessViolation(BusinessViolationActions.BusinessViolationReview.code,
            BusinessViolationActions.BusinessViolationReview.name),
        BusinessViolation(BusinessViolationActions.BusinessViolationVote.code,
            BusinessViolationActions.BusinessViolationVote.name),
        BusinessViolation(BusinessViolationActions.BusinessViolationQuestion.code,
            BusinessViolationActions.BusinessViolationQuestion.name),
        BusinessViolation(BusinessViolationActions.BusinessViolationAnswer.code,
            BusinessViolationActions.BusinessViolationAnswer.name),
    )

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the pending requests, so their callbacks do not post after the
        // ViewModel is gone.
        compositeDisposable?.clear()
    }

    /**
     * The language comes from preferences and defaults to "en-US". A null action is passed through
     * to the service unchanged.
     */
    fun getActionPermissions(pid: Int, action: BusinessViolationActions?) {
        val languageCode =
            PreferenceManager.getInstance().getStringValue("languageCode", "en-US")
        compositeDisposable?.addSafely(
            productViolationsService.getProductActionPermissions(pid, languageCode,action).subscribe({
                if(isMock) {
                    // The mock ignores both the response and pid.
                    _productBusinessViolation.postValue(ViewData(ViewData.Status.SUCCESS, BusinessViolationsModel(
                        mockProduct())))
                }else{
                    _productBusinessViolation.postValue(ViewData(ViewData.Status.SUCCESS, it))
                }
            },
                {
                    _productBusinessViolation.postValue(
                        ViewData(
                            ViewData.Status.ERROR,
                            errorBody = it,
                            httpInfo = ViewData.HttpInfo(
                                "${PreferenceManager.getInstance().catalogV3ApiDomain}product/$pid/action-permissions",
                                false
                            )
                        )
                    )
                })
        )
    }
}
