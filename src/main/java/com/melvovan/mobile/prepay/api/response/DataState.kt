/*
 * Turns failed network calls into user-facing error text or toast events, alongside a sealed
 * DataState for loading, success and error. Each helper reads the error body of a Retrofit
 * HttpException and parses it with Gson. The body can be a message object (CartErrorResponse or
 * ApiErrorResponse) or a map of field names to message lists. When parsing yields nothing, a
 * string resource is chosen by status code or by NetworkUtil's connectivity check. Strings are
 * resolved through the Application fetched from Koin's GlobalContext, so Koin must be started
 * before these run. Parse failures are absorbed by runCatching rather than thrown.
 */
package com.melvovan.mobile.prepay.api.response

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartErrorResponse
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

/**
 * Out-variance lets Success<T> and the Nothing-typed Error and Loading stand wherever a DataState
 * of a wider type is expected.
 */
sealed class DataState<out R> {

    data class Success<out T>(val payload: T) : DataState<T>()
    /**
     * Any? lets the error carry either a String message or an Int resource id, the two forms
     * parseError returns.
     */
    data class Error(val payload:Any?) : DataState<Nothing>()
    data object Loading: DataState<Nothing>()
}



/**
 * A non-HTTP throwable gives a null body, for which Gson returns null, so the result is the
 * try-again text. Only a thrown exception reaches the branch that chooses try-again or
 * check-connection by connectivity.
 */
internal fun Throwable.getCartErrorMessage(): String {
    val application: Application = GlobalContext.get().get()

    return runCatching {
        Gson().fromJson(
            (this as? HttpException)?.response()?.errorBody()?.string(),
            CartErrorResponse::class.java
        )?.message?.takeIf { it.isNotBlank() } ?: application.getString(R.string.ids_try_again)
    }.getOrElse {
        if (NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Application>())) application.getString(R.string.ids_try_again) else application.getString(R.string.ids_global_app_check_connection)
    }
}

// Returns either the server message (String) or a string resource id (Int).
internal fun parseError(error: Throwable? = null): Any {
    return runCatching {
        // A null argument becomes a plain Throwable, the safe cast yields null, and the result is
        // the try-again id.
        val e = (error ?: Throwable()) as? HttpException
        val errorString = e?.response()?.errorBody()?.string()

        val response = Gson().fromJson(errorString, CartErrorResponse::class.java)

        val message = response?.message.takeIf { !it.isNullOrBlank() }

        message ?: R.string.ids_try_again
    }.getOrElse {
        if (NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Application>())) R.string.ids_try_again else R.string.ids_global_app_check_connection
    }
}

/**
 * The hard cast throws ClassCastException for non-HTTP throwables, which runCatching catches. Such
 * errors therefore get the check-connection toast when offline and try-again otherwise.
 */
internal fun Throwable.getCartErrorToastEvent(): CartEvents {
    return runCatching {
        Gson().fromJson(
            (this as HttpException).response()?.errorBody()?.string(),
            CartErrorResponse::class.java
        )?.run {
            if (message != null && message.isNotNullOrBlank()) {
                // Because runCatching and run are inline, this return exits the whole function
                // with the server message.
                return CartEvents.CartToastEffect(
                    message,
                    ToastError
                )
            }
        }
        CartEvents.CartToastEffect(
            R.string.ids_try_again,
            ToastError
        )
    }.getOrElse {
        if (NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Application>())) {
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

/**
 * Variant without a throwable: it always yields the try-again toast.
 */
internal fun getCartErrorToastEvent(): CartEvents {
    return CartEvents.CartToastEffect(
        R.string.ids_try_again,
        ToastError
    )
}

/**
 * The same toast as getCartErrorToastEvent, typed as the KSA cart's event.
 */
internal val cartErrorToastEvent: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
    get() = com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(
        R.string.ids_try_again,
        ToastError
    )

/**
 * The same toast as Throwable.getCartErrorToastEvent (the server's message, else "try again", or
 * the connection message when offline), typed as the KSA cart's event.
 */
internal val Throwable.cartErrorToastEvent: com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
    get() = (getCartErrorToastEvent() as CartEvents.CartToastEffect).let {
        // The cast holds because every branch of getCartErrorToastEvent builds a CartToastEffect;
        // its message and variation are copied into the KSA event type.
        com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents.CartToastEffect(it.message, it.toastVariation)
    }

internal fun Throwable.getCheckoutErrorToastEvent(): CheckoutAction.ShowCheckoutToastMessage {
    // SocketTimeoutException is itself an InterruptedIOException, so the second test already
    // covers the first. Timeouts skip body parsing entirely.
    if (this is SocketTimeoutException || this is InterruptedIOException || this is TimeoutException) {
        return CheckoutAction.ShowCheckoutToastMessage(
            R.string.ids_txt_timeout,
            ToastError
        )
    }

    // If anything in this block throws, getOrDefault returns the generic service-unavailable
    // toast.
    return runCatching {
        val response = (this as? HttpException)?.response()
        val code = response?.code()
        // The inner runCatching means malformed JSON only loses the server message, and the
        // status-code mapping below still runs.
        val errorResponse = runCatching {
            Gson().fromJson(response?.errorBody()?.string(), CartErrorResponse::class.java)
        }.getOrNull()

        val message = errorResponse?.message?.takeIf { it.isNotNullOrBlank() }

        if (message != null) {
            CheckoutAction.ShowCheckoutToastMessage(message, ToastError)
        } else {
            // Connectivity is checked before the code, so a 500 while offline shows the network
            // error. A 503 while online falls to the generic text.
            val timeOutValue = when {
                !NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Application>()) -> {
                    R.string.ids_txt_checkout_network_error
                }

                code == 500 -> {
                    R.string.ids_txt_timeout
                }

                code == 511 -> {
                    R.string.ids_txt_checkout_network_error
                }

                else -> {
                    R.string.ids_txt_generic_service_unavailable
                }
            }
            CheckoutAction.ShowCheckoutToastMessage(timeOutValue, ToastError)
        }
    }.getOrDefault(
        CheckoutAction.ShowCheckoutToastMessage(
            R.string.ids_txt_generic_service_unavailable,
            ToastError
        )
    )
}

/**
 * One shared instance serves the business-error parsers, while the cart helpers above create a new
 * Gson on each call.
 */
private val errorGson = Gson()

/**
 * A body like {"email":["Invalid email"]} returns true. Bodies of {}, {"email":[]}, a non-map
 * shape or a non-HTTP throwable all return false.
 */
fun Throwable.hasBusinessError(): Boolean {
    return runCatching {
        (this as? HttpException)
            ?.response()?.errorBody()?.string()
            ?.let { json ->
                val type = object :
                    TypeToken<Map<String, List<String>>>() {}.type
                val map: Map<String, List<String>> = errorGson.fromJson(json, type)
                // Only the first entry of the first list in map order counts.
                map.values.firstOrNull()?.firstOrNull()
            }
    }.getOrNull() != null
}

/**
 * Tries three sources in turn: the first field message from the map shape, then
 * ApiErrorResponse.message, then a resource chosen by status code.
 */
fun Throwable.getBusinessError(): String {
    val context: Application = GlobalContext.get().get()
    // The body is read once into bodyString so both parse attempts see the same text.
    val bodyString = runCatching { (this as? HttpException)?.response()?.errorBody()?.string() }.getOrNull()

    return runCatching {
        bodyString
            ?.let { json ->
                val type = object :
                    TypeToken<Map<String, List<String>>>() {}.type
                // A body such as {"message":"X"} throws here because a string sits where a list is
                // expected. That sends it on to the ApiErrorResponse parse, which returns "X".
                val map: Map<String, List<String>> = errorGson.fromJson(json, type)
                map.values.firstOrNull()?.firstOrNull()
            }
    }.getOrNull()
        ?: runCatching {
            val errorString = bodyString
            errorGson.fromJson(
                errorString,
                ApiErrorResponse::class.java
            ).message
        }.getOrNull()
        ?: run {
            // 500 maps to the timeout text, 511 to the network error, and any other code or a
            // non-HTTP throwable to the generic text.
            when ((this as? HttpException)?.response()?.code()) {
                500 -> {
                    context.getString(R.string.ids_txt_timeout)
                }

                511 -> {
                    context.getString(R.string.ids_txt_checkout_network_error)
                }

                else -> {
                    context.getString(R.string.ids_txt_generic_service_unavailable)
                }
            }
        }
}

/**
 * Same three tiers on an already-read body with an explicit code. A null or empty string makes
 * Gson return null, both parses then fail, and the code mapping decides.
 */
fun String?.getBusinessError(httpCode: Int): String {
    val context: Application = GlobalContext.get().get()

    return runCatching {
        val type = object :
            TypeToken<Map<String, List<String>>>() {}.type
        val map: Map<String, List<String>> = errorGson.fromJson(this, type)
        map.values.firstOrNull()?.firstOrNull()
    }.getOrNull()
        ?: runCatching {
            errorGson.fromJson(
                this,
                ApiErrorResponse::class.java
            ).message
        }.getOrNull()
        ?: run {
            when {
                httpCode == 500 -> {
                    context.getString(R.string.ids_txt_timeout)
                }

                httpCode == 511 -> {
                    context.getString(R.string.ids_txt_checkout_network_error)
                }

                else -> {
                    context.getString(R.string.ids_txt_generic_service_unavailable)
                }
            }
        }
}

/**
 * Order matters: a timeout wins, then offline, then a non-HTTP throwable gets the generic text.
 * Only then is the HTTP body consulted.
 */
fun Throwable.getGenericNetworkErrorMessage(): String {
    val context: Application = GlobalContext.get().get()

    if (this is SocketTimeoutException || this is InterruptedIOException || this is TimeoutException) {
        return context.getString(R.string.ids_txt_timeout)
    }

    // Resolved before the offline check so the non-HTTP and fallback paths share it.
    val defaultError =
        context.getString(R.string.ids_txt_generic_service_unavailable)
    if (!NetworkUtil.isNetworkAvailable(context)) {
        return context.getString(R.string.ids_txt_checkout_network_error)
    }

    val httpError = this as? HttpException ?: return defaultError
    return runCatching {
        // String.getBusinessError ends in its own code mapping, so the fallback below runs only
        // when the body is null or the result is blank.
        httpError.response()?.errorBody()?.string()?.getBusinessError(httpError.code())
    }.getOrNull()
        ?.takeIf { it.isNotBlank() }
        ?: run {
            when (httpError.code()) {
                500 -> context.getString(R.string.ids_txt_timeout)
                511 -> context.getString(R.string.ids_txt_checkout_network_error)
                else -> defaultError
            }
        }
}

/**
 * Status-code mapping alone, for callers that have no body: 500 gives timeout, 511 gives the
 * network error, anything else gives the generic text.
 */
fun Int.getBusinessError(): String {
    val context: Application = GlobalContext.get().get()

    return run {
        when (this) {
            500 -> context.getString(R.string.ids_txt_timeout)
            511 -> context.getString(R.string.ids_txt_checkout_network_error)
            else -> context.getString(R.string.ids_txt_generic_service_unavailable)
        }
    }
}
