/*
 * Handles the outcome of an add-to-cart request on a product screen. It shows and hides the host
 * activity's progress UI, passes a successful response to the activity as a cart-count model, and
 * turns failures into an analytics event plus a toast. CommonAddToCartListener holds the shared
 * behaviour. The companion factories return anonymous subclasses that, on success, either open an
 * intermediary page or show a success toast, and run the caller's done callback after each success
 * or error. onShowCommonError lets subclasses take over the generic error fallback.
 */
package com.melvovan.mobile.product.pdp.helper

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.CartCountModel
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.FailedProductModel
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.getErrorMessage
import com.melvovan.mobile.product.network.showErrorToast as showDataStateErrorToast
import com.melvovan.mobile.product.network.request.AddToCartLightRequest
import com.melvovan.mobile.product.pdp.compose.IntermediaryPageCompose
import com.melvovan.mobile.product.pdp.compose.IntermediaryPageV2Compose
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryPageArm
import com.melvovan.mobile.service.prepay.model.Module
import com.melvovan.mobile.service.product.AddToCartLightResponse
import com.melvovan.mobile.track.perf.PerformanceEventTracker
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Callbacks for one add-to-cart request: progress start and end, success with the items, request
 * and response, and failure with the thrown error.
 */
interface AddToCartListener {
    fun onApiInProgress()
    fun onApiFinished()
    fun onAddToCartFinish(
        products: AddToCartItemsModel,
        request: AddToCartLightRequest,
        response: AddToCartLightResponse
    )
    fun onAddToCartError(e: Throwable)

    /**
     * Expected shape of an HTTP error body, parsed by Gson. A code of 19 or 20 picks a warning
     * toast instead of an error toast.
     */
    data class AddToCartError(
        val code: Int,
        val message: String?,
    )

    /**
     * Reaches the activity only through a conditional cast to BaseActivityInterface. An activity
     * that does not implement it gets no progress, dismiss or cart update, and no error is raised.
     */
    open class CommonAddToCartListener(private val baseActivity: FragmentActivity) :
        AddToCartListener {
        override fun onApiInProgress() {
            // Exceptions from the activity are reported to HandleExceptionUtils under the
            // "Product" tag instead of reaching the caller; the other activity calls here do the
            // same.
            try {
                (baseActivity as? BaseActivityInterface)?.startProgress()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onApiInProgress", e, "Product")
            }
        }

        override fun onApiFinished() {
            // Dismisses both the gray overlay dialog and the loading bar, in that order, each
            // through the same conditional cast.
            try {
                (baseActivity as? BaseActivityInterface)?.dismissGrayOverlayDialog()
                (baseActivity as? BaseActivityInterface)?.dismissLoadingBar()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onApiFinished", e, "Product")
            }
        }

        override fun onAddToCartFinish(products: AddToCartItemsModel, request: AddToCartLightRequest, response: AddToCartLightResponse) {
            try {
                // Maps the network response into the CartCountModel the activity consumes. Failed
                // product ids become strings, and a null entry in the failed list still yields a
                // model, with all fields null.
                val model = CartCountModel(
                    response.prodQty,
                    response.failedProdList?.map { prod ->
                        FailedProductModel(
                            prod?.pid?.toString(),
                            prod?.prodName,
                            prod?.reason
                        )
                    },
                    response.anonymousToken,
                    response.availableQuantity,
                    response.selectedQuantity,
                )

                (baseActivity as? BaseActivityInterface)?.addToCartResponse(
                    model,
                    200,
                    JSONObject(Gson().toJson(request)),
                    null
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onAddToCartFinish", e, "Product")
            }
        }

        override fun onAddToCartError(e: Throwable) {
            // HttpException errors are logged to analytics and shown as a toast. Any other
            // throwable goes to ErrorHandlingCompat.handleNonHttpException.
            when (e) {
                is HttpException -> {
                    val apiUrl = e.response()?.raw()?.request?.url?.toString()
                    // Uses -1 when there is no response, so analytics records "-1" and the
                    // 400-specific branch below is skipped.
                    val statusCode = e.response()?.code() ?: -1
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.API_ERROR)
                            .withBundle(
                                AnalyticsBundleFactory.getApiErrorStatusCodeEventParams(
                                    apiUrl,
                                    statusCode.toString(),
                                    null
                                )
                            )
                            .build()
                    )

                    // The error body is read into a string here and then parsed. Malformed JSON
                    // throws a JsonParseException subclass, which is swallowed and leaves
                    // addToCartError null.
                    val responseStr = e.response()?.errorBody()?.string()
                    var addToCartError: AddToCartError? = null
                    try {
                        addToCartError = Gson().fromJson(responseStr, AddToCartError::class.java)
                    } catch (_: JsonParseException) {
                    }

                    // Example: a 400 with code 19 and a non-blank message shows that message as a
                    // warning, while code 5 shows it as an error. A 500, or a 400 with a blank
                    // message, falls to the generic message, but only when onShowCommonError
                    // returns false.
                    if (statusCode == 400 && !addToCartError?.message.isNullOrBlank()) {
                        showErrorToast(
                            baseActivity,
                            addToCartError?.message ?: null,
                            "IntermediaryFragment",
                            if (addToCartError?.code == 19 || addToCartError?.code == 20) {
                                ToastWarning
                            } else {
                                ToastError
                            }
                        )
                    } else if (!onShowCommonError()) {
                        showErrorToast(
                            baseActivity,
                            baseActivity.getErrorMessage(),
                            "IntermediaryFragment",
                        )
                    }
                }
                else -> {
                    ErrorHandlingCompat.handleNonHttpException(
                        baseActivity,
                        e
                    )
                }
            }
        }

        // Despite the name, this also shows success toasts through the variation parameter. The
        // container is resolved in order: the explicit container, then the decor view of a
        // DialogFragment found by tag, then the activity's decor view.
        fun showErrorToast(
            baseActivity: FragmentActivity,
            toastMsg: String?,
            currentFragmentTag: String? = null,
            variation: ToastVariation? = ToastError,
            container: ViewGroup? = null,
        ) {
            try {
                val containerLayout = container
                    ?: ((baseActivity.supportFragmentManager.findFragmentByTag(currentFragmentTag) as? DialogFragment)?.dialog?.window?.decorView as? ViewGroup) // when using toast in dialog fragment
                    ?: (baseActivity.window.decorView as ViewGroup)

                ToastMessageView(baseActivity).apply {
                    // Guards against callers passing null explicitly, which would bypass the
                    // ToastError default parameter.
                    toastVariation = variation ?: ToastError
                    setMessage(toastMsg)
                    setEnableAutoDismiss(true)
                }.show(containerLayout)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showErrorToast", e, "Product")
            }
        }

        // Hook for subclasses: return true after showing your own fallback error UI so the base
        // class skips its generic toast.
        protected open fun onShowCommonError() = false // return true if should not show any more common error ui
    }

    companion object {
        /**
         * Convenience overload with a no-op done callback.
         */
        fun toIntermediaryPage(baseActivity: FragmentActivity): AddToCartListener = toIntermediaryPage(baseActivity) {}

        /**
         * Delegates with a null module, so the control page receives no module name.
         */
        fun toIntermediaryPage(baseActivity: FragmentActivity, done: () -> Unit): AddToCartListener = toIntermediaryPage(baseActivity, null, done)

        /**
         * The performance event starts when the listener is created, not when the success or error
         * callback runs. Which page opens on success depends on the remotely configured arm.
         */
        fun toIntermediaryPage(baseActivity: FragmentActivity, module: Module? = null, done: () -> Unit): AddToCartListener {
            PerformanceEventTracker.startEvent("open_intermediary_page_perf")
            return object : CommonAddToCartListener(baseActivity) {

                override fun onAddToCartFinish(products: AddToCartItemsModel, request: AddToCartLightRequest, response: AddToCartLightResponse) {
                    super.onAddToCartFinish(products, request, response)

                    // Skips the page when the activity is going away or its state is saved,
                    // because showing a DialogFragment after state is saved throws. The perf mark
                    // and done still run.
                    if (!baseActivity.isFinishing && !baseActivity.isDestroyed && !baseActivity.supportFragmentManager.isStateSaved) {
                        when (val arm = Configs.getAtcIntermediaryPageArm()) {
                            IntermediaryPageArm.CONTROL -> {
                                // Only the control page receives the perf event id and the module
                                // name. If newInstance returns null, nothing is shown.
                                IntermediaryPageCompose.newInstance(
                                    products,
                                    response,
                                    request.freeShippingLocalCurrencyThreshold,
                                    PerformanceEventTracker.getCurrentEvent()?.eventId,
                                    module?.name,
                                )?.show(baseActivity.supportFragmentManager, "IntermediaryFragment")
                            }

                            // Both testing arms share the V2 page, which receives the arm itself
                            // so it can vary its layout.
                            IntermediaryPageArm.TESTING_1,
                            IntermediaryPageArm.TESTING_2
                            -> {
                                IntermediaryPageV2Compose.newInstance(
                                    products,
                                    response,
                                    arm,
                                    request.freeShippingLocalCurrencyThreshold
                                )?.show(
                                    baseActivity.supportFragmentManager,
                                    "IntermediaryFragmentV2"
                                )
                            }

                            // A null arm from Configs opens no page.
                            null -> {}
                        }
                    }

                    // Marked whether or not a page was shown, so the perf timeline covers every
                    // success.
                    PerformanceEventTracker.mark("onAddToCartFinish")
                    done()
                }

                override fun onAddToCartError(e: Throwable) {
                    // The base handling runs first, with the onShowCommonError override below in
                    // effect, before the perf mark and done.
                    super.onAddToCartError(e)
                    PerformanceEventTracker.mark("onAddToCartError")
                    done()
                }

                // Replaces the base generic toast with the data-state error toast and returns
                // true, so the base class does not show a second toast.
                override fun onShowCommonError(): Boolean {
                    baseActivity.showDataStateErrorToast(baseActivity.getErrorMessage())
                    PerformanceEventTracker.mark("onError")
                    return true
                }
            }
        }

        /**
         * toastContainer is invoked each time a toast is shown, so the caller can supply a
         * container that exists only later. By default the base container fallback applies.
         */
        fun toToast(baseActivity: FragmentActivity, toastContainer: () -> ViewGroup? = { null }, done: () -> Unit = {}): AddToCartListener {
            return object : CommonAddToCartListener(baseActivity) {
                override fun onAddToCartFinish(products: AddToCartItemsModel, request: AddToCartLightRequest, response: AddToCartLightResponse) {
                    super.onAddToCartFinish(products, request, response)

                    // Unlike the intermediary variant, there is no saved-state check, since a
                    // toast needs no fragment transaction.
                    if (!baseActivity.isFinishing && !baseActivity.isDestroyed) {
                        // The error-toast helper is reused with ToastSuccess and no fragment tag,
                        // so the toast goes to toastContainer() or the activity decor view.
                        showErrorToast(
                            baseActivity,
                            baseActivity.getString(R.string.ids_added_to_cart),
                            null,
                            ToastSuccess,
                            toastContainer()
                        )
                    }
                    done()
                }

                override fun onAddToCartError(e: Throwable) {
                    // Repeats the base error classification instead of calling super, so every
                    // toast here can be routed into toastContainer().
                    when (e) {
                        is HttpException -> {
                            val apiUrl = e.response()?.raw()?.request?.url?.toString()
                            val statusCode = e.response()?.code() ?: -1
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.API_ERROR)
                                    .withBundle(
                                        AnalyticsBundleFactory.getApiErrorStatusCodeEventParams(
                                            apiUrl,
                                            statusCode.toString(),
                                            null
                                        )
                                    )
                                    .build()
                            )

                            val responseStr = e.response()?.errorBody()?.string()
                            var addToCartError: AddToCartError? = null
                            try {
                                addToCartError = Gson().fromJson(responseStr, AddToCartError::class.java)
                            } catch (_: JsonParseException) {
                            }

                            // Same rule as the base class: a 400 with a non-blank message shows
                            // that message, as a warning for codes 19 or 20 and as an error
                            // otherwise.
                            if (statusCode == 400 && !addToCartError?.message.isNullOrBlank()) {
                                showErrorToast(
                                    baseActivity,
                                    addToCartError?.message,
                                    currentFragmentTag = "IntermediaryFragment",
                                    variation = if (addToCartError?.code == 19 || addToCartError?.code == 20) {
                                        ToastWarning
                                    } else {
                                        ToastError
                                    },
                                    container = toastContainer()
                                )
                            } else if (!onShowCommonError()) {
                                showErrorToast(
                                    baseActivity,
                                    baseActivity.getErrorMessage(),
                                    currentFragmentTag = "IntermediaryFragment",
                                    container = toastContainer()
                                )
                            }
                        }
                        else -> {
                            ErrorHandlingCompat.handleNonHttpException(
                                baseActivity,
                                e
                            )
                        }
                    }
                    // done runs after every error branch, including non-HTTP errors.
                    done()
                }

                /**
                 * Shows the generic error message in the supplied container, without a fragment
                 * tag, then returns true.
                 */
                override fun onShowCommonError() = true.also {
                    showErrorToast(
                        baseActivity,
                        baseActivity.getErrorMessage(),
                        container = toastContainer()
                    )
                }
            }
        }
    }
}
