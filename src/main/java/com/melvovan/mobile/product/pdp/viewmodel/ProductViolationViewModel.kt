/*
 * Requests business-violation action permissions for one product or for a list of products through
 * the injected IProductViolations service, and publishes each outcome as a ViewData on LiveData.
 * Each RxJava subscription is passed to addSafely on a shared CompositeDisposable, which onCleared
 * clears. On success, the code posts SUCCESS with the service data, or mock data when isMock is
 * set. On error, it posts ERROR with the throwable and an HttpInfo naming the endpoint URL.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.product.violations.model.BusinessViolation
import com.melvovan.mobile.product.violations.model.BusinessViolationActions
import com.melvovan.mobile.product.violations.model.BusinessViolationsModel
import com.melvovan.mobile.product.violations.model.ViolationProduct
import com.melvovan.mobile.product.violations.model.ViolationProductsRequest
import io.reactivex.disposables.CompositeDisposable

class ProductViolationViewModel(
    val productViolationsService: IProductViolations
) : LifecycleViewModel() {

    /**
     * When true, successful responses are replaced by mock data; errors still carry the real
     * throwable.
     */
    var isMock = false

    /**
     * Collects the subscriptions started by both request methods so that onCleared can dispose
     * them together.
     */
    val compositeDisposable = CompositeDisposable()


    /**
     * Holds state for the list request; postValue is used so that the service callbacks may run
     * off the main thread.
     */
    val _productsViolations =
        MutableLiveData<ViewData<List<ViolationProduct>, Throwable>>()
    val _productBusinessViolation =
        MutableLiveData<ViewData<BusinessViolationsModel, Throwable>>()


    val productsViolations: LiveData<ViewData<List<ViolationProduct>, Throwable>> =
        _productsViolations
    val productBusinessViolation: LiveData<ViewData<BusinessViolationsModel, Throwable>> =
        _productBusinessViolation

    /**
     * Accepts the product id as text; a non-numeric id such as "abc" makes toIntOrNull return
     * null, so no request is made and nothing is posted.
     */
    fun getActionPermissions(pid: String, action: BusinessViolationActions?) {
        pid.toIntOrNull()?.let {
            getActionPermissions(it, action)
        }
    }

    private fun getActionPermissions(pid: Int, action: BusinessViolationActions?) {
        // The language code comes from stored preferences and falls back to en-US when none is
        // saved.
        val langCode = PreferenceManager.getInstance()
            .getStringValue("languageCode", "en-US")
        compositeDisposable?.addSafely(
            productViolationsService.getProductActionPermissions(pid, langCode, action)
                .subscribe({ it ->
                    if (isMock) {
                        // In mock mode, the real response is ignored and a model holding all four
                        // mock violations is posted instead.
                        _productBusinessViolation.postValue(
                            ViewData(
                                ViewData.Status.SUCCESS,
                                BusinessViolationsModel(mockProduct())
                            )
                        )
                    } else
                        _productBusinessViolation.postValue(
                            ViewData(ViewData.Status.SUCCESS, it)
                        )
                }, {
                    // HttpInfo records the request URL; for pid 42 that is the catalog domain
                    // followed by product/42/action-permissions, with a false flag.
                    _productBusinessViolation.postValue(
                                    ViewData(
                                        ViewData.Status.ERROR,
                                        null,
                                        it,
                                        ViewData.HttpInfo(
                                            "${
                                                PreferenceManager.getInstance().catalogV3ApiDomain
                                            }product/$pid/action-permissions",
                                            false
                                        )
                                    )
                                )
                })
        )

    }

    /**
     * Checks permissions for several products in one call; each result replaces the previous value
     * of productsViolations.
     */
    fun getViolationForProductList(products: ViolationProductsRequest) {
        compositeDisposable?.addSafely(
            productViolationsService.checkProductActionPermissions(products).subscribe({ it ->
                if (isMock) {
                    _productsViolations.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            mock(products)
                        )
                    )
                } else
                    _productsViolations.postValue(
                        ViewData(ViewData.Status.SUCCESS, it)

                    )
            }, {
                _productsViolations.postValue(
                                ViewData(
                                    ViewData.Status.ERROR,
                                    null,
                                    it,
                                    ViewData.HttpInfo(
                                        "${
                                            PreferenceManager.getInstance().catalogV3ApiDomain
                                        }product/action-permissions/_bulkGet",
                                        false
                                    )
                                )
                            )
            })
        )
    }

    /**
     * Builds one ViolationProduct per requested id, each with the full mock list; a non-numeric id
     * gets a null id, and a null id list gives a null result.
     */
    private fun mock(products: ViolationProductsRequest): List<ViolationProduct>? {
        return products.productIds?.map { ViolationProduct(mockProduct(), it.toIntOrNull()) }
    }

    /**
     * Returns the review, vote, question and answer violations, each built from its action's code
     * and name.
     */
    private fun mockProduct(): List<BusinessViolation>? {
        return listOf(
            BusinessViolation(
                BusinessViolationActions.BusinessViolationReview.code,
                BusinessViolationActions.BusinessViolationReview.name
            ),
            BusinessViolation(
                BusinessViolationActions.BusinessViolationVote.code,
                BusinessViolationActions.BusinessViolationVote.name
            ), BusinessViolation(
                BusinessViolationActions.BusinessViolationQuestion.code,
                BusinessViolationActions.BusinessViolationQuestion.name
            ),
            BusinessViolation(
                BusinessViolationActions.BusinessViolationAnswer.code,
                BusinessViolationActions.BusinessViolationAnswer.name
            )
        )


    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes every pending subscription, so no callback posts after the view model
        // is gone.
        compositeDisposable?.clear()
    }
}
