/*
 * Runs checkout after a login attempt. On success it waits 500 ms on the main looper, sets up
 * checkout types for the cart's shipping country, then hands the view model, cart state, activity
 * and completion to CheckoutUtils.handleCheckoutType. A failed login does nothing.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.service.LoginCallback

class CheckoutLoginCallback(
  private val cartViewState: CartViewState,
  private val viewModel: CartSplitShipmentViewModel,
  private val context: AppCompatActivity,
  private val completion: (() -> Unit)?
) : LoginCallback {
  override fun onLoginCallback(isSuccessful: Boolean) {
    try {
      if (isSuccessful) {
        // The posted block runs after onLoginCallback returns, so it needs its own try; the outer
        // one only covers the scheduling.
        Handler(Looper.getMainLooper()).postDelayed({
          try {
            CheckoutUtils.initCheckoutTypes(cartViewState.shippingRegionalInfo.countryCode)
            CheckoutUtils.handleCheckoutType(viewModel, cartViewState, context, completion)
          } catch (e: Exception) {
            HandleExceptionUtils.handleException(
              "onLoginCallback\$lambda\$0", e, "Checkout"
            )
          }
        }, 500L)
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException(
        "onLoginCallback", e, "Checkout"
      )
    }
  }
}
