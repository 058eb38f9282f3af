/*
 * Creates Adyen Google Pay components that live in a ViewModelStore and checks whether Google Pay
 * can be offered on this device. The single-owner get passes the same object as both owners to the
 * five-argument get, which builds a saved-state factory and asks ViewModelProvider for a
 * GooglePayComponent. isAvailable checks Google Play services first, then builds GooglePayParams,
 * asks the Wallet payments client isReadyToPay, and reports the answer to the callback later
 * through task listeners. Exceptions in each method and listener go to
 * HandleExceptionUtils.handleException, and the get overloads then return null.
 */
package com.melvovan.mobile.prepay.util

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.adyen.checkout.components.ComponentAvailableCallback
import com.adyen.checkout.components.PaymentComponentProvider
import com.adyen.checkout.components.PaymentMethodAvailabilityCheck
import com.adyen.checkout.components.base.GenericPaymentMethodDelegate
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.core.exception.CheckoutException
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.adyen.checkout.googlepay.model.GooglePayParams
import com.adyen.checkout.googlepay.util.GooglePayUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.wallet.Wallet
import com.melvovan.aop.plugin.HandleExceptionUtils
import timber.log.Timber

/**
 * One instance serves both roles, creating the component and checking availability, both typed on
 * GooglePayConfiguration.
 */
class MelvoVanGooglePayProvider : PaymentComponentProvider<GooglePayComponent, GooglePayConfiguration>, PaymentMethodAvailabilityCheck<GooglePayConfiguration> {
    override fun <T> get(
        owner: T,
        paymentMethod: PaymentMethod,
        configuration: GooglePayConfiguration
    ): GooglePayComponent?
    where T : ViewModelStoreOwner, T : SavedStateRegistryOwner {
        // The type bounds make owner both a ViewModelStoreOwner and a SavedStateRegistryOwner, so
        // it fills both parameters; passing null as defaultArgs means the SavedStateHandle starts
        // with no default values.
        return try {
            get(owner, owner, paymentMethod, configuration, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e)
            null
        }
    }
    override fun get(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        paymentMethod: PaymentMethod,
        configuration: GooglePayConfiguration,
        defaultArgs: Bundle?
    ): GooglePayComponent? {
        try {
            // The factory captures paymentMethod and configuration, but ViewModelProvider only
            // calls create when the store has no GooglePayComponent under its default class-based
            // key, so a later get on the same owner returns the existing component with the values
            // it was first built with.
            val factory = object : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, defaultArgs) {
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    return try {
                        // The handle comes from the saved-state registry, which lets the
                        // component's saved state survive the owner being recreated.
                        GooglePayComponent(
                            handle,
                            GenericPaymentMethodDelegate(paymentMethod),
                            configuration
                        ) as T
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("create", e)
                        null as T
                    }
                }
            }
            return ViewModelProvider(viewModelStoreOwner, factory).get(GooglePayComponent::class.java)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("get", e)
            return null
        }
    }
    override fun isAvailable(
        applicationContext: Application,
        paymentMethod: PaymentMethod,
        configuration: GooglePayConfiguration?,
        callback: ComponentAvailableCallback<GooglePayConfiguration>
    ) {
        try {
            // With no configuration the CheckoutException goes to the outer catch, so the callback
            // is never invoked for that request.
            if (configuration == null) throw CheckoutException("GooglePayConfiguration cannot be null")
            val isGooglePlayServicesAvailable =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext)
            // Any status other than SUCCESS, such as missing or outdated services, answers false
            // at once without creating a payments client.
            if (isGooglePlayServicesAvailable != ConnectionResult.SUCCESS) {
                callback.onAvailabilityResult(false, paymentMethod, configuration)
                Timber.d("GooglePay readyToPay callback successfully.")
                return
            }
            // gatewayMerchantId is null when the payment method carries no configuration block.
            val googlePayParams = GooglePayParams(
                configuration,
                paymentMethod.configuration?.gatewayMerchantId,
                paymentMethod.brands
            )
            val paymentsClient = Wallet.getPaymentsClient(applicationContext, GooglePayUtils.createWalletOptions(googlePayParams))
            // isReadyToPay returns an asynchronous Task<Boolean>; this method returns before the
            // result is known, and the callback receives it later.
            val readyToPayTask = paymentsClient.isReadyToPay(GooglePayUtils.createIsReadyToPayRequest(googlePayParams))
            // A cancelled task is reported as unavailable to the callback passed in.
            val onCanceledListener = OnCanceledListener {
                try {
                    Timber.d("GooglePay readyToPay task is cancelled.")
                    callback.onAvailabilityResult(false, paymentMethod, configuration)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isAvailable\$lambda\$2", e)
                }
            }
            // The success result is reported to the callback passed in, so it reaches the caller
            // that started this check.
            fun onReadyToPay(isAvailable: Boolean) {
                try {
                    Timber.d("GooglePay readyToPay successfully callback.")
                    callback.onAvailabilityResult(isAvailable, paymentMethod, configuration)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
            // Failure is reported to the callback passed in
            val onFailureListener = OnFailureListener {
                try {
                    Timber.d("GooglePay readyToPay task is failed.")
                    callback.onAvailabilityResult(false, paymentMethod, configuration)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isAvailable\$lambda\$3", e)
                }
            }
            // A Google Play Task ends as exactly one of success, failure or cancellation, so only
            // one of these three listeners reports to the callback; listeners added after the task
            // has finished are still called.
            readyToPayTask.addOnSuccessListener { b:Boolean -> 
                try {
                    onReadyToPay(b)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("isAvailable\$lambda\$1", e)
                }
            }; readyToPayTask.addOnCanceledListener(onCanceledListener); readyToPayTask.addOnFailureListener(onFailureListener)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAvailable", e)
        }
    }
}
