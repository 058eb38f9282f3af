/*
 * Handles the three buttons of the checkout options dialog: button 1 starts simple checkout
 * through the basket URL, button 2 starts express PayPal, and button 3 starts express Google Pay.
 * Each handler calls CheckoutUtils.startCheckout, stores the chosen flow under
 * PROPERTY_CHECKOUT_FLOW_TYPE, and logs a checkout_button_click event flagged inDrawer. It then
 * sends PROCEED_TO_CHECKOUT with optionsDrawer, countryCode and the split-shipment type, and
 * dismisses the dialog. Failures are caught inside each handler and logged rather than passed back
 * to the dialog.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.getSplitShipmentTrackingType
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.util.GooglePayUtil
import timber.log.Timber

/**
 * context drives navigation, the PayPal flow and the Google Pay screen. appContext is read only to
 * ask MelvoVanApplication whether a unit test is running. The optional completion is invoked only
 * by buttons 1 and 2, after their checkout has started.
 */
class CheckoutPopupDialogAction(
  private val context: AppCompatActivity,
  private val countryCode: String,
  private val postalCode: String?,
  private val cartViewState: CartViewState,
  private val completion: (() -> Unit)?,
  private val optionsDrawer: String,
  private val appContext: AppCompatActivity
) : SimpleOnDialogAction() {
  /**
   * Every step runs inside runCatching, so any failure, including one from gotoCheckout, stops the
   * steps after it. The dialog then stays open and completion is skipped, and the error is
   * reported only as a New Relic event carrying its message. The outer catch sees only failures
   * thrown while logging that event.
   */
  override fun onButton1(dialogFragment: DialogFragment?) {
    try {
      runCatching {
        CheckoutUtils.startCheckout("simple checkout")
        PreferenceManager.getInstance().setStringValue("PROPERTY_CHECKOUT_FLOW_TYPE", "simple checkout")
        AnalyticsUtil.getInstance().logNewRelicEvent(
          AnalyticsEvent.Builder()
            .asName("checkout_button_click").withBundle(Bundle().apply {
              putString("label", "Simple Checkout")
              putBoolean("inDrawer", true)
            }).build()
        )
        // Opens checkout for the country, the optional postal code and the cart's basket URL; the
        // tracking calls after it run only if this does not throw.
        CheckoutUtils.gotoCheckout(context, countryCode, postalCode, cartViewState.basketUrl)
        CartTrackingUtils.trackItemSkipNextDelivery(cartViewState)
        CheckoutUtils.logEvent(cartViewState)
        CartTrackingUtils.proceedToCheckoutForAB()
        logSimpleEvent(
          AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT,
          Bundle().apply {
            putString("location_detail", optionsDrawer)
            putString("shipping_destination", countryCode)
            putString("shipment_delivery_type", cartViewState.getSplitShipmentTrackingType())
            // Only this button's PROCEED_TO_CHECKOUT event carries the USD order total.
            putDouble("usd_value", cartViewState.orderTotalInUSD)
          }
        )
        dialogFragment?.dismiss()
        completion?.invoke()
      }.onFailure {
        AnalyticsUtil.getInstance().logNewRelicEvent(
          AnalyticsEvent.Builder()
            .asName("express checkout npe ").withBundle(Bundle().apply {
              putString("message", it.localizedMessage)
            }).build()
        )
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException(
        "onButton1", e, "Checkout"
      )
    }
  }

  /**
   * Unlike button 1, a failure here goes straight to HandleExceptionUtils and skips every later
   * step. The exception is trackMaxSubscription, whose failure is only written to the debug log,
   * so the tracking and checkout after it still run.
   */
  override fun onButton2(dialogFragment: DialogFragment?) {
    try {
      CheckoutUtils.startCheckout("Express PayPal")
      PreferenceManager.getInstance().setStringValue("PROPERTY_CHECKOUT_FLOW_TYPE", "express paypal")
      AnalyticsUtil.getInstance().logNewRelicEvent(
        AnalyticsEvent.Builder()
          .asName("checkout_button_click").withBundle(Bundle().apply {
            putString("label", "Express PayPal")
            putBoolean("inDrawer", true)
          }).build()
      )
      CheckoutUtils.logExpressCheckout("express paypal", countryCode)
      try {
        CheckoutUtils.trackMaxSubscription(cartViewState)
      } catch (e: Exception) {
        Timber.d(e)
      }
      CartTrackingUtils.proceedToCheckoutForAB()
      AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
          .asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT)
          .withBundle(Bundle().apply {
            putString(
              "shipment_delivery_type",
              cartViewState.getSplitShipmentTrackingType()
            )
            putString(
              "location_detail",
              optionsDrawer
            )
            putString(
              "shipping_destination",
              countryCode
            )
          }).build()
      )
      // The dialog is dismissed and the cart end page is tracked before PayPal checkout starts, so
      // both happen even if expressCheckoutWithPaypal throws.
      dialogFragment?.dismiss()
      CartTrackingUtils.trackCartEndPage()

      // When the application reports a unit test, neither the PayPal handoff nor completion runs;
      // only the tracking above takes effect.
      if (MelvoVanApplication.get(appContext).isUnitTest().not()) {
        CheckoutUtils.expressCheckoutWithPaypal(cartViewState, context)
        completion?.invoke()
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException(
        "onButton2", e, "Checkout"
      )
    }
  }

  /**
   * Express Google Pay never invokes completion. The dialog is dismissed once expressGooglePayInit
   * returns, and the payment screen is started from its callback with request code 10000.
   */
  override fun onButton3(dialogFragment: DialogFragment?) {
    try {
      CheckoutUtils.startCheckout("express google pay")
      PreferenceManager.getInstance()
        .setStringValue("PROPERTY_CHECKOUT_FLOW_TYPE", "express google pay")
      AnalyticsUtil.getInstance().logNewRelicEvent(
        AnalyticsEvent.Builder().asName("checkout_button_click").withBundle(Bundle().apply {
          putString("label", "Google Pay")
          putBoolean("inDrawer", true)
        }).build()
      )
      CheckoutUtils.logExpressCheckout(
        "express google pay",
        countryCode
      )
      // Not guarded as it is in button 2: a failure here aborts the handler before the Google Pay
      // init and leaves the dialog open.
      CheckoutUtils.trackMaxSubscription(cartViewState)
      CartTrackingUtils.proceedToCheckoutForAB()
      AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
          .asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT)
          .withBundle(Bundle().apply {
            putString(
              "shipment_delivery_type",
              cartViewState.getSplitShipmentTrackingType()
            )
            putString(
              "location_detail",
              optionsDrawer
            )
            putString(
              "shipping_destination",
              countryCode
            )
          }).build()
      )
      CartTrackingUtils.trackCartEndPage()
      Timber.d("Express GooglePay Init")
      val orderTotalAmountInUsd = cartViewState.orderTotalInUSD
      // Wrapped in runCatching so that a logging failure cannot block the Google Pay init below.
      runCatching {
        AnalyticsUtil.getInstance()
          .logNewRelicEvent(
            AnalyticsEvent.Builder().asName("express_google_pay_init")
              .withBundle(Bundle().apply {
                // Converts dollars to cents by truncation: 12.349 becomes 1234.9 and then 1234.
                // The amount passed to the init below is computed the same way, but as a Long.
                putInt("google_init_amount", (orderTotalAmountInUsd * 100.0).toInt())
                putString(
                  "get_adyen_method_country",
                  PreferenceManager.getInstance().countryCode
                )
                putString(
                  "get_adyen_method_currency",
                  PreferenceManager.getInstance().currencyCode
                )
              }).build()
          )
      }
      GooglePayUtil.expressGooglePayInit(
        context,
        (orderTotalAmountInUsd * 100.0).toLong(),
        true,
      ) { checkoutComponent ->
        try {
          // A null component is logged as failure_with_no_adyen_component and no payment screen
          // starts; nothing else is reported to the user or to completion.
          if (checkoutComponent != null) {
            // 10000 is the request code for the Google Pay result
            checkoutComponent.startGooglePayScreen(context, 10000)
            Timber.d("Express GooglePay Init Success")
            runCatching {
              AnalyticsUtil.getInstance()
                .logNewRelicEvent(
                  AnalyticsEvent.Builder().asName("express_google_pay_init_status")
                    .withBundle(Bundle().apply {
                      putString("google_init_result", "start_google_auth_page")
                      putString(
                        "get_adyen_method_country",
                        PreferenceManager.getInstance().countryCode
                      )
                      putString(
                        "get_adyen_method_currency",
                        PreferenceManager.getInstance().currencyCode
                      )
                    }).build()
                )
            }
          } else {
            Timber.d("Express GooglePay Init Failure")
            runCatching {
              AnalyticsUtil.getInstance()
                .logNewRelicEvent(
                  AnalyticsEvent.Builder().asName("express_google_pay_init_status")
                    .withBundle(Bundle().apply {
                      putString("google_init_result", "failure_with_no_adyen_component")
                      putString(
                        "get_adyen_method_country",
                        PreferenceManager.getInstance().countryCode
                      )
                      putString(
                        "get_adyen_method_currency",
                        PreferenceManager.getInstance().currencyCode
                      )
                    }).build()
                )
            }
          }
        } catch (e: Exception) {
          // This callback may run after onButton3 has returned, so it catches its own exceptions
          // instead of relying on the outer try.
          HandleExceptionUtils.handleException(
            "onButton3\$lambda\$17", e, "Checkout"
          )
        }
      }
      dialogFragment?.dismiss()
    } catch (e: Exception) {
      HandleExceptionUtils.handleException(
        "onButton3", e, "Checkout"
      )
    }
  }
}
