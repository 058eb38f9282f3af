/*
 * Removes a coupon from the order, but only when the current order discount shows its remove
 * button. The handler calls the API adapter with the region's country, postal code and city and
 * wraps the outcome in a Result. A success is reduced into the view state and passed to the
 * context's response pipeline. A failure is logged and turned into a toast built from the HTTP
 * error body, then handed to the error pipeline.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import android.app.Application
import com.google.gson.Gson
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartErrorResponse
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import kotlinx.coroutines.TimeoutCancellationException
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.CancellationException

/**
 * Handles [CartRequest.RevokeCouponRequest].
 *
 * Revokes/removes a coupon from the order via [CartApiAdapter.revokeCoupon].
 * Does nothing unless the current order discount shows its remove button.
 */
class RevokeCouponRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Every handler receives any CartRequest, so other subtypes return here with no effect.
        if (request !is CartRequest.RevokeCouponRequest) return

        val orderDiscount = context.viewState.orderDiscount
        // A null discount and a false flag both skip the API call, and no event or toast is sent.
        if (orderDiscount?.displayRemoveDiscountButton != true) return

        val info = context.regionalShippingInfo
        val ihCity = getIHCity(info)

        // Timeouts are reported as failures; any other cancellation is rethrown.
        val result = try {
            Result.success(
                CartApiAdapter.revokeCoupon(
                    shippingCountry = info.countryCode,
                    zipCode = info.postalCode,
                    couponCode = request.couponCode,
                    city = ihCity
                )
            )
        } catch (e: TimeoutCancellationException) {
            // This catch has to come before the CancellationException one, because a coroutine
            // timeout is itself a CancellationException and would otherwise be rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.onSuccess { response ->
            val nextState = context.viewState.reduceRawCart(response) ?: context.viewState
            context.processResponsePipeline(
                request = request,
                newViewState = nextState,
                rawPayload = response,
                cartEvents = *cartEvents
            )
        }.onFailure { error ->
            Timber.tag("MELVOVAN_CartArchitecture").e(error, "RevokeCouponRequest failed")
            // The toast event is sent before the error pipeline receives the error.
            context.sendEvent(getErrorToast(error))
            context.processErrorPipeline(request, error)
        }
    }

    /**
     * Resolves an error [Throwable] into a [CartEvents] toast.
     * If the HTTP error body carries a message, that message is shown; otherwise a
     * generic retry toast is used. When the error body can't be read, it falls back
     * to a connectivity check.
     */
    private fun getErrorToast(throwable: Throwable): CartEvents {
        return try {
            val gson = Gson()
            // A non-HTTP error fails this cast with a ClassCastException and falls to the
            // connectivity fallback below; for example, an IOException from a dropped connection
            // does this.
            val response = (throwable as HttpException).response()
            val errorBodyString = response?.errorBody()?.string()

            // Gson returns null for a null or empty body, which leads to the generic retry toast;
            // malformed JSON throws and lands in the fallback.
            val apiError = gson.fromJson(errorBodyString, CartErrorResponse::class.java)

            val message = apiError?.message
            // The null check lets the message smart-cast to String, and a blank message also gets
            // the generic toast.
            if (message != null && message.isNotNullOrBlank()) {
                CartEvents.CartToastEffect(
                    message,
                    ToastError
                )
            } else {
                CartEvents.CartToastEffect(
                    R.string.ids_try_again,
                    ToastError
                )
            }
        } catch (e: Throwable) {
            // The Application is fetched from Koin's global container, so Koin must already be
            // started or this line throws.
            val app: Application = GlobalContext.get().get()
            // If the network is up, the error is treated as unexplained and the user is told to
            // try again; if it is down, they are asked to check their connection.
            if (NetworkUtil.isNetworkAvailable(app)) {
                CartEvents.CartToastEffect(
                    R.string.ids_try_again,
                    ToastError
                )
            } else {
                CartEvents.CartToastEffect(
                    R.string.ids_global_app_check_connection,
                    ToastError
                )
            }
        }
    }
}
