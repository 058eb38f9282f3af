package com.melvovan.mobile.prepay.checkout.revamp

import android.app.Application
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.CartAddressPayload
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalIntent
import com.melvovan.mobile.prepay.checkout.log.logBindPaymentAccountResult
import com.melvovan.mobile.prepay.checkout.log.logGooglePayErrorOnGetAydenPaymentMethod
import com.melvovan.mobile.prepay.checkout.log.logGooglePayOnGetAydenPaymentMethod
import com.melvovan.mobile.prepay.checkout.log.logGooglePaySucceedOnGetAydenPaymentMethod
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.AutoDebitPaymentType
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingAddressSectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithDataSource
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AccountPrefilledData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingInfo
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.prepay.util.GooglePayUtil
import com.melvovan.mobile.service.prepay.model.Address
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import timber.log.Timber

open class OrderReviewViewModel : BaseViewModel<Order, OrderReviewEvent, OrderReviewUIEffect>(), CheckoutComponent {

    private var orderReviewResult: OrderReviewModel? = null

    private val paymentMethodService: IPaymentMethodService = get()

    private val actionctionDelegate = Delegate1<CheckoutAction>()

    private val onLoaded = Delegate()

    private val payWithDataSource: PayWithDataSource = get()

    fun getAydenPaymentMethod(application: Application) {

        paymentMethodService.getAdyenPaymentMethods(
            PreferenceManager.getInstance().countryCode,
            PreferenceManager.getInstance().currencyCode
        )
            .compose(schedulers())
            .subscribe(
                {
                    try {
                        // Only the first method whose type is exactly "googlepay" is kept; a null
                        // response or no match leaves the Google Pay status unchanged.
                        val method = it?.paymentMethods?.firstOrNull { method ->
                            method.type == "googlepay"
                        }
                        if (method != null) {
                            val gson = Gson()
                            // The method is stored as JSON under "adyen_payment_method" so it can
                            // be read back later without another request.
                            PreferenceManager.getInstance().setStringValue(
                                "adyen_payment_method",
                                gson.toJson(method)
                            )

                            Timber.d("GooglePay Save AdyenPaymentMethod Success")
                            // The state is updated from the availability check's callback, so the
                            // status changes only after that check answers.
                            GooglePayUtil.isGooglePayEnable(application) { isSuccess: Boolean ->
                                val status = when (isSuccess) {
                                    true -> GooglePayStatus.ENABLED
                                    false -> GooglePayStatus.DISENABLED
                                }
                                setState { state ->
                                    state.copy(googlePayStatus = status)
                                }
                                logGooglePaySucceedOnGetAydenPaymentMethod(status)
                            }

                            // This runs right after the check is started, so it may be logged
                            // before the success log in the callback.
                            logGooglePayOnGetAydenPaymentMethod()
                        }

                    } catch (e: Throwable) {
                        // Exceptions thrown while handling the response are caught and only
                        // logged, and errors from the request itself are ignored by the empty
                        // handler.
                        logGooglePayErrorOnGetAydenPaymentMethod()
                    }
                }, {}
            )

    }

    open fun saTransactionShowControl(): Boolean {
        val ab = getKoin().get<PrepayConfig>()
        val config = ab.getSATransactionAB()

        val destCountry = getShippingCountryCode()
        val currencyCode = MelvoVanAccountManager.getCurrencyCode()
        val paymentType = uiState.value.selectedPaymentType
        // All conditions must hold: the shipping country is "SA", a currency is known and listed
        // for SA, and the selected payment type is in SA's cards or options. A missing config or
        // SA entry returns false.
        return if (config != null && destCountry == "SA" && currencyCode != null
            && config.SA?.currencyCodes?.contains(currencyCode) == true &&
            paymentType.paymentType != null && ((config.SA?.payment?.cards?.contains(
                paymentType.paymentType
            ) == true) || (config.SA?.payment?.options?.contains(paymentType.paymentType) == true))) {
            true
        } else {
            false
        }
    }

    fun createAlipayAccount(paymentType : String, callBack: (BindingResponse) -> Unit) {
        // The country comes from the loaded order review and is null until that has loaded.
        val countryCode = orderReviewResult?.shippingAddress?.countryCode
        val currencyCode = PreferenceManager.getInstance().currencyCode
        paymentMethodService.bindAccount(
            BindingRequest( countryCode,
                currencyCode,
                paymentType = paymentType,
                redirectUrl = "shopapp://shop.example/checkout/orderreview")
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                // Loading is hidden on both success and failure; the callback runs only on
                // success.
                hideOrderLoading()
                callBack(it)
            }, {
                Timber.d("Create Alipay Failure")
                hideOrderLoading()
            })
    }

    private fun showErrorToast (msg: String, errorcode: Int) {
        actionctionDelegate.invoke(CheckoutAction.ShowCheckoutToastMessage(msg, toastType = ToastError))
        logBindPaymentAccountResult("auto_debit_bind_account", errorcode)
    }

    fun bindAccountByUri(uri: Uri) {
        val application = GlobalContext.get().get<Application>()
        val paymentTypeStr = uri.getQueryParameter("paymentType")
        val unauthorised = application.getString(R.string.ids_err_auto_debit_authorization_failed)
        val bindingFail = application.getString(R.string.ids_err_auto_debit_binding_failed)
        val paymentTypes = AutoDebitPaymentType.values()
        paymentTypes.forEach {
            if (it.name.equals(paymentTypeStr, true)) {
                val authCode = uri.getQueryParameter("authCode")
                val accountId = uri.getQueryParameter("accountId")
                // Both authCode and accountId must be non-blank before any network call; otherwise
                // the user sees the authorisation-failed toast with code -4.
                if (!authCode.isNullOrBlank() && !accountId.isNullOrBlank()) {
                    showOrderLoading()
                    paymentMethodService.bindAccountByAuthCode(accountId, BindingInfo(authCode, paymentTypeStr, uiState.value.orderReviewModel?.shippingAddress?.addressId?.toString()))
                            .compose(schedulers())
                            .subscribe ( {
                                // The bind response only yields an account id, so the account is
                                // fetched again to learn its status.
                                paymentMethodService.getPaymentAccountById(it.paymentAccountId)
                                    .compose(schedulers())
                                    .subscribe ( {
                                        // The selected payment type is replaced with one flagged
                                        // as an updated auto-debit account before the pay-with
                                        // panel is refreshed.
                                        setState {
                                            state -> state.copy(selectedPaymentType = PaymentTypeWrapper(autoDebitUpdateFlag = true, autoDebitAccountInfo = it))
                                        }
                                        uiState.value.payWithData.paymentWrapper?.let {
                                               payWithDataSource.updatePaymentPanel(it)
                                        }

                                        val status = it.status
                                        // Only an "Authorised" status, compared ignoring case,
                                        // goes on to place the order; any other or null status
                                        // shows the binding-failed toast with code -1.
                                        if (status != null && status.equalsIgnoreCase("Authorised")) {
                                            // Loading is not hidden here, so the indicator stays
                                            // up while the order is placed.
                                            realPostPlaceOrder()
                                            logBindPaymentAccountResult("auto_debit_bind_account", 1)
                                        } else {
                                            // Error codes -1, -2 and -3 tell apart a bad status, a
                                            // failed account lookup and a failed bind, while 1 is
                                            // logged on success.
                                            showErrorToast(bindingFail,-1)
                                            hideOrderLoading()
                                        }
                                    }, {
                                        showErrorToast(bindingFail,-2)
                                        hideOrderLoading()
                                    })
                            }, {
                                hideOrderLoading()
                                onLoaded.invoke()
                                showErrorToast(bindingFail,-3)
                            })
                } else {
                    showErrorToast(unauthorised, -4)
                }
                // Returns after the first payment type whose name matches, ignoring case; an
                // unknown or missing paymentType leaves the uri unhandled with no toast.
                return
            }
        }
    }


    companion object : CheckoutComponent {

        val config: PrepayConfig = get()

        /**
         * Returns true only when countryCode is one of the locker countries.
         */
        fun shouldUseILFlow(countryCode: String): Boolean = CheckoutEvents.lockerCountries.contains(countryCode)
    }


    fun getAccountPrefilledData(): AccountPrefilledData? {
        return AccountPrefilledData(
            orderReviewResult?.shippingAddress?.let {
                ShippingAddressSectionModel.makeName(it)
            } ?: "",
            orderReviewResult?.customerInfo?.emailAddress ?: MelvoVanAccountManager.getEmailAddress(),
            orderReviewResult?.shippingAddress?.phoneNumber,
            orderReviewResult?.shippingAddress?.countryCode)
    }

    fun isMergeOrKsa(): Boolean {
        val destCountry = getShippingCountryCode()
        val enableMergeShippingAddress = config.enableMergeShippingAddress(destCountry)
        // Returns true if either merged shipping addresses are enabled for the destination country
        // or split shipment is enabled.
        val enableSplitShipment = isEnableSplitShipment()
        return enableMergeShippingAddress || enableSplitShipment
    }

    private fun syncServiceIdToCart(serviceID: String?, location: String) {
        // The location string is only logged; it does not change what is written to the shared
        // state.
        Timber.i("SyncCheckoutToCart syncServiceIdToCart location: $location serviceId=$serviceID")
        SharedShippingRegionalInfo.reduce(
            ShippingRegionalIntent.SetShippingRegionalState { current ->
                current.copy(
                    shippingInfo = CartAddressPayload(serviceId = serviceID)
                )
            }
        )
    }

    fun syncAddressListToCart(addressList: List<Address>, isAddressLoaded: Boolean) {
        Timber.i("SyncCheckoutToCart syncAddressListToCart addressList size=${addressList.size} isAddressLoaded: $isAddressLoaded")
        SharedShippingRegionalInfo.reduce(
            ShippingRegionalIntent.SetShippingRegionalState { current ->
                current.copy(
                    destinationAddresses = addressList,
                )
            }
        )
    }

    open fun updateShippingInfo() {
        updateShippingInfo2()
    }

    // Pushes the current shipping address to the cart's shared shipping state
    open fun updateShippingInfo2() {
        Timber.i("SyncCheckoutToCart syncAddressFormToCart location: updateShippingInfo on finishActivity")
        val destCountry = getShippingCountryCode()
        val currentAddress = orderReviewResult?.shippingAddress
        // Address and country are read before launching so the coroutine works from the values
        // current when this was called.
        viewModelScope.launch {
            try {
                // Any exception from prefilling is caught below and reported instead of
                // propagating out of the coroutine.
                val shippingInfo = prefillShippingInfo(currentAddress, destCountry, this@OrderReviewViewModel)
                SharedShippingRegionalInfo.reduce(
                    ShippingRegionalIntent.SetShippingRegionalState { current ->
                        current.copy(
                            destinationAddresses = shippingInfo.destinationAddresses,
                            storeInfo = shippingInfo.storeInfo,
                            shippingInfo = shippingInfo.shippingInfo,
                        )
                    }
                )
            } catch (e: Exception) {
                Timber.e("SyncCheckoutToCart error=$e")
                reportSyncCheckoutAddressToCartError(e)
            }
            // Runs after both the success and the failure path, so the screen always closes even
            // when the address sync throws.
            finishActivity()
        }
    }
}
