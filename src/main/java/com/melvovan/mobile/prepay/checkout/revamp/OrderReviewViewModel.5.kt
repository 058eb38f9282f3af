package com.melvovan.mobile.prepay.checkout.revamp

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.CustomsInfoResponse
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.CustomsRequestInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.ICustomsDataHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.ICustomsMode
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutSection
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CustomsInfoSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Status
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.CustomsInformationType
import com.melvovan.mobile.prepay.track.CheckoutEvents
import io.reactivex.functions.Consumer
import timber.log.Timber

open class OrderReviewViewModel(
    private val context: Application,
    private val actionctionDelegate: Delegate1<CheckoutAction>,
)  : BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(),
    CheckoutComponent {

    private var orderReviewResult: OrderReviewModel? = null

    private var customsInfoId: String? = null
    private var customsInfoData: Map<String, String>? = null

    /**
     * The companion wraps config and country lookups so that a failure is reported and turns into
     * a null or false result rather than an exception.
     */
    companion object : CheckoutComponent {

        fun getConfig(): PrepayConfig? {
            return try {
                config
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getConfig", e, "Checkout")
                null
            }
        }

        fun shouldUseILFlow(countryCode: String) : Boolean{
            return try {
                CheckoutEvents.lockerCountries.contains(countryCode)
            }catch (e: Exception){
                HandleExceptionUtils.handleException("shouldUseILFlow", e, "Checkout")
                false
            }

        }
    }

    private fun getCustomsData(order: OrderReviewModel) {
        val shippingAddress =
            if (OrderReviewUtil.isPickupShippingMethod(
                    orderReviewResult?.shippingMethod?.serviceType,
                    orderReviewResult?.shippingMethod?.pickupDisplayType
                )
            ) {
                // For pickup methods the last shipping address is used only when its country
                // matches the order's address; otherwise recipientId becomes the string "null".
                uiState.value.lastShippingAddress?.takeIf {
                    it.countryCode == orderReviewResult?.shippingAddress?.countryCode
                }
            } else {
                orderReviewResult?.shippingAddress
            }
        // Any missing link in this chain (country code, customs mode, service ID) leaves the
        // section UNSET instead of keeping stale customs data; a null handler sends no request and
        // leaves the state unchanged.
        orderReviewResult?.shippingAddress?.countryCode?.let { code ->
            initCustomsMode(code)?.let { customsMode ->
                order.shippingMethod?.serviceID?.let { serviceID ->
                    val requestInfo = CustomsRequestInfo(
                        shippingId = serviceID.toString(),
                        recipientId = shippingAddress?.addressId.toString(),
                        serviceName = order.shippingMethod?.serviceName,
                        serviceID = order.shippingMethod?.serviceID.toString(),
                        countryCode = code
                    )

                    customsMode.getCustomsDataHandler(serviceID.toString(),code)?.also {
                        it.getCustomsData(requestInfo)
                            .compose(schedulers())
                            .subscribe(Consumer {
                                updateCustomsData(it, customsMode, code)
                            }, Consumer {
                                val msg =  getGenericNetworkErrorMessage(it)
                                actionctionDelegate
                                    .invoke(CheckoutAction.ShowToastMessageOnTop(msg,
                                        ToastError));
                                updateCustomsData(null, customsMode, code)
                            })
                    }
                } ?: setState {
                    copy(
                        checkoutSection = CheckoutSection(Status.UNSET)
                    )
                }
            }
        } ?: run {
            setState {
                copy(
                    checkoutSection = CheckoutSection(Status.UNSET)
                )
            }
        }
    }

    private fun shouldValidName(customsInfoType: Int?): Boolean {
        return try {
            val validationType = CustomsInformationType.CustomIdValidation.type
            customsInfoType == validationType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shouldValidName", e, "Checkout")
            false
        }
    }

    private fun updateCustomsData2(customsInfoResponse: CustomsInfoResponse?) {
        try {
            customsInfoResponse?.let {
                Timber.tag("PlaceOrderChain").i("updateCustomsData2: $it")

                val customsSection = CheckoutSection(
                    Status.SET,
                    CustomsInfoSectionModel(
                        customsData = CustomsViewData(
                            "", note = it.customsNote, response = it),
                        errors = orderReviewResult?.checkoutErrors
                    )
                )

                // The "{0}" placeholder becomes the DR note part numbers, or an empty string when
                // there are none.
                var newWarning =
                    context.getString(R.string.ids_warning_checkout_drnotes)
                        .replace(
                            "{0}",
                            orderReviewResult?.shippingMethod?.drNotePartNumbers ?: ""
                        )

                // When a DR note is required, the new warning is appended after any existing one
                // with an HTML line break.
                if (orderReviewResult?.shippingMethod?.requireDrNote == true) {
                    (customsSection.data as? CustomsInfoSectionModel)?.let { customsInfoSection ->

                        ((customsSection.data as? CustomsInfoSectionModel)?.warning)?.let { oldWarning ->
                            newWarning = "$oldWarning<br>$newWarning"
                        }

                        customsInfoSection.warning = newWarning
                    }
                }
                setState {
                    copy(
                        checkoutSection = customsSection
                    )
                }
            }
                ?: setState {
                    copy(
                        checkoutSection = CheckoutSection(Status.UNSET)
                    )
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateCustomsData2", e, "Checkout")
        }
    }

    private fun updateCustomsData(
        customsData: Map<String, String>?,
        customsMode: ICustomsMode,
        countryCode: String
    ) {
        customsData?.let { info ->

            Timber.i("updateCustomsData info=$info")

            this.customsInfoData = info

            // The handler is looked up again from the UI state's service ID rather than the
            // order's, so a null ID here yields no view data and the section falls through to the
            // country-code check below.
            val serviceId = uiState.value.orderShippingServiceId

            val customsDataHandler: ICustomsDataHandler? =
                serviceId?.let { customsMode.getCustomsDataHandler(serviceId, countryCode) }
            val customsViewData = customsDataHandler?.convertToCustomsViewData(info)
            // Overwritten on every response, so a response without view data clears any earlier
            // id.
            this.customsInfoId = customsViewData?.id
            customsViewData?.let {

                // Names are compared only for the custom-ID validation type; every other type
                // counts as matching.
                val nameIsEqual =
                    if (shouldValidName(orderReviewResult?.shippingMethod?.customsInformationType)) {
                        customsViewData.name?.trim()?.toString() == orderReviewResult?.shippingAddress?.fullName?.trim()?.toString()
                    } else {
                        true
                    }

                val customsSection = customsMode.customsView.makeCustomsInfoViewState(
                    shouldShow = true,
                    nameIsEqual = nameIsEqual,
                    customsViewData = it,
                    orderReviewResult?.checkoutErrors
                )

                setState {
                    copy(checkoutSection = customsSection)
                }
            }
            // The section stays only when a field other than the country code holds a value
            val data = info.filter { (key, _) -> key != "CountryCode" }
            if (data.isNotEmpty() && data.any { !it.value.isNullOrBlank() }) {
                return@let
            } else {
                setState {
                    copy(
                        checkoutSection = CheckoutSection(Status.UNSET)
                    )
                }
            }
        } ?: setState { copy(checkoutSection = CheckoutSection(Status.UNSET)) }
    }


}
