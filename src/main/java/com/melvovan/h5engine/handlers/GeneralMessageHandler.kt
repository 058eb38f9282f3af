/*
 * Routes decoded JS bridge messages to hook methods that subclasses fill in, and sends any reply
 * back to the page through engine.evaluateCallbackJs using the message's callback function name.
 * processMessage returns true for every recognised message type and false otherwise, so a caller
 * can try other handlers. Asynchronous hooks such as token refresh, document upload and MFA take a
 * receiver lambda, so their reply goes out whenever the subclass invokes it. An AddObserver
 * message stores the page's observer, which handlePageBack later calls; handleResume instead
 * dispatches an h5ViewWillAppear DOM event.
 */
package com.melvovan.h5engine.handlers

import com.melvovan.h5engine.HybridEngineView
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.h5engine.model.JsMessageData
import com.newrelic.agent.android.instrumentation.LogInstrumentation

abstract class GeneralMessageHandler : IJsMessageHandler {
    companion object {
        private const val ENV_TOKEN = "token"
        private const val ENV_PREF = "pref"
        private const val ENV_APPLICATION_ID = "applicationId"
    }

    /**
     * Set only by an AddObserver message and read by handlePageBack, so calling handlePageBack
     * before any AddObserver has arrived throws UninitializedPropertyAccessException.
     */
    private lateinit var addObserver: JsMessageData.AddObserver

    override fun processMessage(message: JsMessageData?, engine: HybridEngineView): Boolean {
        return when (message) {
            is JsMessageData.Env -> {
                // Known names map to fixed getters; any other name, including null, goes to
                // getCustomEnv, e.g. name "locale" calls getCustomEnv("locale"). A null result is
                // still passed on to the callback as is.
                val callbackData = when (message.name) {
                    ENV_TOKEN -> getToken()
                    ENV_APPLICATION_ID -> getApplicationID()
                    ENV_PREF -> getPref()
                    else -> getCustomEnv(message.name)
                }
                engine.evaluateCallbackJs(callbackData, message.callbackFunc)

                true
            }
            is JsMessageData.InvalidToken -> {
                // The reply is deferred until the subclass invokes the receiver with the refreshed
                // token.
                processRefreshToken {
                    engine.evaluateCallbackJs(it, message.callbackFunc)
                }

                true
            }
            is JsMessageData.HandleDeepLink -> {
                // The callback-aware variant goes first; only when it reports false (the default)
                // is the one-argument overload used, so the URL is handled once.
                if (!handleDeepLink(message.url, message.callbackFunc)) {
                    handleDeepLink(message.url)
                }

                true
            }
            is JsMessageData.AddObserver -> {
                addObserver = message
                LogInstrumentation.d("H5Engine", "Save Observer for back")
                true
            }
            is JsMessageData.End -> {
                processEnd(message.attributes)

                true
            }
            is JsMessageData.Track -> {
                processTrack(message.event)

                true
            }
            is JsMessageData.UploadCustomsFormDocument -> {
                uploadDocument(message.type) {
                    engine.evaluateCallbackJs(it, message.callbackFunc)
                }

                true
            }
            is JsMessageData.CartUpdated -> {
                updateCartQuantity(message.attributes)

                true
            }
            is JsMessageData.MfaResponse -> {
                handleMfaResponse(message.attributes) {
                    engine.evaluateCallbackJs(it, message.callbackFunc)
                }

                true
            }
            is JsMessageData.TrackOptimizely -> {
                processTrackOptimizely(message.event)
                true
            }
            is JsMessageData.NavigationBarUpdate -> {
                processNavigationBarUpdate(message.attributes)
                true
            }
            is JsMessageData.UpdateStates -> {
                processUpdateStates(message.attributes)
                true
            }
            is JsMessageData.LeafSpinnerOverlay -> {
                showLeafSpinnerOverlay(message.action, message.timeoutSeconds)
                true
            }
            is JsMessageData.CommonMessage -> {
                showCommonToast(message.message)
                true
            }
            else -> false
        }
    }

    abstract fun getPageUrl(): String?

    protected abstract fun getToken(): JsCallbackData.EnvCallbackData?

    protected abstract fun getPref(): JsCallbackData.EnvCallbackData?

    protected open fun getApplicationID(): JsCallbackData.EnvCallbackData? = JsCallbackData.EnvCallbackData("", -1)

    protected abstract fun getCustomEnv(name: String?): JsCallbackData.EnvCallbackData?

    protected open fun handleDeepLink(url: String?) {}

    /**
     * Returning true marks the link as handled here, which stops processMessage from also calling
     * the one-argument overload.
     */
    protected open fun handleDeepLink(url: String?, callbackFuc: String?): Boolean {
        return false
    }

    open fun handlePageBack(engine: HybridEngineView) {
        // Invokes the page's stored observer function with no data.
        engine.evaluateCallbackJs(null, addObserver.observer)
    }

    open fun handleResume(engine: HybridEngineView) {
        engine.evaluateJs("window.dispatchEvent(new Event(\"h5ViewWillAppear\"));")
    }

    protected abstract fun processEnd(attributes: String?)

    protected abstract fun processTrack(event: String?)

    protected abstract fun processRefreshToken(receiver: (JsCallbackData.TokenCallbackData) -> Unit)

    open fun uploadDocument(
        type: String?,
        receiver: (JsCallbackData.UploadDocumentCallbackData) -> Unit
    ) {
    }

    open fun updateCartQuantity(attributes: String?) {}

    open fun handleMfaResponse(
        mfaResponse: String?,
        receiver: (JsCallbackData.MfaChallengeCallbackData?) -> Unit
    ) {
    }

    open fun processTrackOptimizely(event: String?) {
    }

    open fun showLeafSpinnerOverlay(action: String?, timeoutSeconds: Int?) {
    }

    open fun showCommonToast(message: String?) {
    }

    open fun processNavigationBarUpdate(attributes: String?) {
    }

    open fun processUpdateStates(attributes: String?) {
    }
}
