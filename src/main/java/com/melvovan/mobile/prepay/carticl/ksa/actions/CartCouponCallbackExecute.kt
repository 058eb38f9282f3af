/*
 * Turns the result of an apply-coupon call into a success or failure callback and a tracking
 * event. Nothing happens unless the request is an ApplyCouponRequest. In that case the work moves
 * to the main thread, and the result's runtime type picks the branch. Exceptions are caught both
 * inside and outside the thread switch and reported under the "Checkout" tag, so invokeSuspend
 * does not throw them.
 */
package com.melvovan.mobile.prepay.carticl.ksa.actions

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CartCouponCallbackExecute(
    private val cartRequest: CartRequest?,
    private val any: Any?,
    private val success: (() -> Unit)?,
    private val fail: ((String?) -> Unit)?,
) {
    suspend fun invokeSuspend() {
        try {
            if (cartRequest is CartRequest.ApplyCouponRequest) {
                // Callbacks and tracking run on the main thread, and the coroutine resumes only
                // after this block finishes.
                withContext(Dispatchers.Main) {
                    try {
                        when (any) {
                            is CartV3 -> {
                                // Success fires before logging, so a tracking error is reported
                                // after the caller has already been told.
                                success?.invoke()
                                CartTrackingUtils.logApplyCouponCodeV3(
                                    cartRequest.couponCode,
                                    any,
                                    MelvoVanAccountManager.getCountryCode(),
                                    cartRequest.locationDetail
                                )
                            }

                            is String -> {
                                // A String result is taken as the error message itself.
                                fail?.invoke(any)
                            }

                            is AppliedCouponResponse -> {
                                // A response without a cart counts as a failure and passes its
                                // errMsg on; the logging below runs in both cases.
                                if (any.cart != null) {
                                    success?.invoke()
                                } else {
                                    fail?.invoke(any.errMsg)
                                }

                                CartTrackingUtils.logApplyCouponCode(
                                    cartRequest.couponCode,
                                    any,
                                    MelvoVanAccountManager.getCountryCode(),
                                    cartRequest.locationDetail
                                )
                            }

                            else -> {
                                // Any other type, null included, fails with an empty message.
                                fail?.invoke("")
                            }
                        }
                    } catch (e: Exception) {
                        // Catches errors from the callbacks or tracking inside the main-thread
                        // block.
                        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
