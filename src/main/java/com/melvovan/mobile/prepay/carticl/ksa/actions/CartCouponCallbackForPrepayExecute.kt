/*
 * Reports the result of an apply-coupon call to a success or failure callback and logs a tracking
 * event, handing success the result as a JSON string. The request must be an ApplyCouponRequest;
 * otherwise nothing runs. The rest runs on the main thread, where the result's runtime type
 * selects the branch. Exceptions are reported under the "Checkout" tag rather than thrown.
 */
package com.melvovan.mobile.prepay.carticl.ksa.actions

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.carticl.domain.CartV2CouponCompact
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CartCouponCallbackForPrepayExecute(
    private val cartRequest: CartRequest?,
    private val any: Any?,
    private val success: ((String?) -> Unit)?,
    private val fail: ((String?) -> Unit)?,
) {
    suspend fun invokeSuspend() {
        try {
            if (cartRequest is CartRequest.ApplyCouponRequest) {
                // The coroutine resumes only after the callbacks and tracking in this block
                // finish.
                withContext(Dispatchers.Main) {
                    try {
                        when (any) {
                            is CartV3 -> {
                                // The CartV3 is wrapped in a CartV2CouponCompact, so success
                                // receives the JSON of that wrapper rather than of the CartV3
                                // itself. Success fires before tracking.
                                success?.invoke(CartV2CouponCompact(any).toJson())
                                CartTrackingUtils.logApplyCouponCodeV3(
                                    cartRequest.couponCode,
                                    any,
                                    MelvoVanAccountManager.getCountryCode(),
                                    cartRequest.locationDetail
                                )
                            }

                            is String -> {
                                // A String result is passed on as the failure message.
                                fail?.invoke(any)
                            }

                            is AppliedCouponResponse -> {
                                // Every AppliedCouponResponse, even one without a cart, is sent to
                                // success as JSON; fail is not called on this path.
                                success?.invoke(any.toJson())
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
                        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
    }
}
