package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.api.CheckoutComPALApi
import com.melvovan.mobile.prepay.api.response.CustomsInfoResponse
import com.melvovan.mobile.prepay.api.response.PalResponse
import com.melvovan.mobile.prepay.api.response.getBusinessError
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isHome
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CustomsModes
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.ICustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.LineItemsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.MapOrder
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.getHttpCode
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import org.koin.core.component.get
import timber.log.Timber

open class OrderReviewViewModel : BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(),
    CheckoutComponent {
    private var orderReviewResult: OrderReviewModel? = null
    /**
     * Receives checkout actions such as error toasts; it must be assigned before any customs
     * request fails.
     */
    private lateinit var actionctionDelegate: Delegate1<CheckoutAction>

    private lateinit var orderReviewUIEffectState: OrderReviewUIEffectState

    private lateinit var orderReviewEffect: OrderReviewEffect

    fun getItemCount(lineItems: List<LineItemsItem?>?): Int {
        // Sums quantities and treats null lists, items or quantities as zero; for example,
        // quantities 2, null and 3 give 5.
        return lineItems?.sumOf { it?.quantity ?: 0 } ?: 0
    }

    fun isSplitShipment(mapOrder: MapOrder?): Boolean {
        // True only with two or more order extensions; null or one counts as a single shipment.
        return (mapOrder?.orderExts?.size ?: 0) > 1
    }

    fun makeOrderSummaryViewState(orderReviewModel: OrderReviewModel): CheckoutSection<OrderSummarySectionModel>? {
        return CheckoutSection(Status.SET, OrderSummarySectionModel(orderReviewModel))
    }

    private fun clearPaymentInfo() {
        setState {
            copy(
                paymentTypeWrapper = PaymentTypeWrapper()
            )
        }
    }

    private var customsInfoId: String? = null
    fun updateCustomsInfoSection(shippingMethod: ShippingMethod?, inAutoPopFlow: Boolean = false) {
        // The id is reset on every update, so a stale customs id never outlives a shipping method
        // change, even when the section ends as NONE.
        customsInfoId = null
        // The section is hidden when the method needs no customs info or there is no shipping
        // address to attach it to.
        if (shippingMethod?.isCustomsInformationRequired != true || orderReviewResult?.shippingAddress == null) {
            setState {
                copy(
                    customsInfoSectionData = CheckoutSection(Status.NONE)
                )
            }
        } else {
            /*
            * customs info is skipped only when a [home] shipping address is selected
            * but no available [home] shipping method exists
            * */
            val addressIsHome =
                orderReviewResult?.shippingAddress?.isHome() ?: false
            val userHasNoHomeAddress =
                orderReviewResult?.shippingMethods?.any { it?.isHome() == true && it?.isAvailable == true }
                    ?: false

            // Customs info is fetched unless the address is home with no available home method: a
            // non-home address fetches, and a home address fetches only when at least one home
            // method is available. Despite its name, userHasNoHomeAddress is true when such an
            // available home method exists.
            if (!addressIsHome || userHasNoHomeAddress) {
                getCustomsInfoByShippingMethod(inAutoPopFlow)
            } else {
                setState {
                    copy(
                        customsInfoSectionData = CheckoutSection(Status.NONE)
                    )
                }
            }
        }
    }

    private fun initCustomsMode(countryCode: String): ICustomsMode? {
        return CustomsModes().getCustomsMode(countryCode)
    }

    private fun getCustomsInfoByShippingMethod(inAutoPopFlow: Boolean = false) {
        if (this.orderReviewResult != null) {
            getCustomsDataFromPAL(inAutoPopFlow)
        }
    }

    /**
     * Retries the PAL request and opens the customs info panel only if the request succeeds;
     * nothing happens before an order result exists.
     */
    fun retryCustomsInfoAndOpen() {
        if (this.orderReviewResult != null) {
            getCustomsDataFromPAL {
                orderReviewEffect.showCustomsInfo.value = true
            }
        }
    }

    /**
     * update customs info (from pal) !
     * */
    private fun getCustomsDataFromPAL(inAutoPopFlow: Boolean = false, onSuccess : (()->Unit)? = null) {
        val orderShippingCountryCode = uiState.value.shippingCountryCode
        // The address sent to PAL is the current one when it is home, otherwise the one from
        // lastOrderReviewModel. It is dropped to null when its country differs from
        // shippingCountryCode, so shippingAddressId may be null even when an address exists.
        val address: ShippingAddress? =
            if (uiState.value.orderReviewModel?.shippingAddress.isHome()) {
                uiState.value.orderReviewModel?.shippingAddress
            } else {
                uiState.value.lastOrderReviewModel?.shippingAddress
            }.takeIf { it?.countryCode == shippingCountryCode }
        val shippingAddressId = address?.addressId?.toString()
        val shippingServiceName = uiState.value.orderReviewModel?.shippingMethod?.serviceName
        Timber.i("updateCustomsData: getCustomsDataFromPAL=$orderShippingCountryCode")

        // Without a shipping country code no request is made and the section is marked UNSET. A
        // missing order result or service name below makes no request and leaves state unchanged.
        if (orderShippingCountryCode != null) {
            if (this.orderReviewResult != null
                && this.orderReviewResult?.shippingMethod != null
                && this.orderReviewResult?.shippingMethod?.serviceName != null
            ) {
                val customsComPALApi: CheckoutComPALApi = get()
                // The refresh indicator is skipped in the auto-pop flow, but both callbacks still
                // call setRefreshed.
                if (!inAutoPopFlow) orderReviewUIEffectState.setRefreshing()

                customsComPALApi.getCustomsInfo(
                    "2", shippingServiceName, shippingAddressId,
                    orderShippingCountryCode,
                    uiState.value.orderReviewModel?.subscribable == true
                ).compose(schedulers())
                    .subscribe({ response: PalResponse ->
                        orderReviewUIEffectState.setRefreshed()
                        // This unchecked cast assumes getCustomsInfo always returns
                        // CustomsInfoResponse data; any other type throws inside the success
                        // callback.
                        val resObj: CustomsInfoResponse = response.data as CustomsInfoResponse
                        updateCustomsData2(resObj)
                        /**
                         * force update customs info section now!
                         * */
                        setState {
                            copy(
                                shouldRefreshOrderSummaryList = false
                            )
                        }
                        // onSuccess runs only after the state update, so retryCustomsInfoAndOpen
                        // shows customs info with fresh data.
                        onSuccess?.invoke()
                    }) { e: Throwable ->
                        orderReviewUIEffectState.setRefreshed()
                        actionctionDelegate.invoke(
                            CheckoutAction.ShowCheckoutToastMessage(
                                getHttpCode(e).getBusinessError(),
                                ToastError
                            )
                        )
                        // On failure the section becomes UNSET and the summary list is flagged for
                        // refresh, after the toast with the business error for the HTTP code.
                        setState {
                            copy(
                                customsInfoSectionData = CheckoutSection(Status.UNSET),
                                shouldRefreshOrderSummaryList = true
                            )
                        }
                    }
            }
        } else {
            setState {
                copy(
                    customsInfoSectionData = CheckoutSection(Status.UNSET)
                )
            }
        }
    }

    protected fun getCustomsInfoId(): String? {
        return customsInfoId
    }

    protected fun setCustomsInfoId(customsInfoId: String?) {
        this.customsInfoId = customsInfoId
    }

}
