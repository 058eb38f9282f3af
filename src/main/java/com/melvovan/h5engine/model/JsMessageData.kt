/*
 * Turns a JSON message string into one of the sealed JsMessageData subclasses, chosen by the
 * payload's top-level "type" field. transformPayload parses the text with Gson, matches the type
 * against the companion constants, and reads fields from the nested "attributes" object and the
 * top-level "callback" field. Many subclasses keep attributes as re-serialized JSON text rather
 * than parsed values. A type that is missing or not recognised becomes UnknownEvent. Any exception
 * during parsing is logged and turned into Error.
 */
package com.melvovan.h5engine.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Each subclass is one message kind. Fields named attributes or event hold JSON text, not parsed
 * objects. Defaults of type and name fields come from the companion constants, so an instance
 * built with defaults carries its own wire type string.
 */
sealed class JsMessageData {

    // AddObserver
    data class AddObserver(
        val subject: String? = null,
        val observer: String? = null,
        val type: String = TYPE_ADD_OBSERVER
    ) : JsMessageData()

    // CartUpdated
    data class CartUpdated(
        val name: String = TYPE_CART_UPDATED,
        val attributes: String? = null
    ) : JsMessageData()

    // CommonMessage (common.toast)
    data class CommonMessage(
        val message: String?,
    ) : JsMessageData()

    // End
    data class End(
        val type: String = TYPE_END,
        val attributes: String? = null
    ) : JsMessageData()

    // Env
    data class Env(
        val name : String?,
        val callbackFunc: String?
    ) : JsMessageData()

    // Error
    data class Error(
        val type: String = TYPE_ERROR
    ) : JsMessageData()

    // HandleDeepLink
    data class HandleDeepLink(
        val url: String?,
        val type: String = TYPE_DEEP_LINK,
        val callbackFunc: String? = null
    ) : JsMessageData()

    // InvalidToken
    data class InvalidToken(
        val callbackFunc: String?
    ) : JsMessageData()

    // LeafSpinnerOverlay
    data class LeafSpinnerOverlay(
        val action: String?,
        val timeoutSeconds: Int? = 0
    ) : JsMessageData()

    // LoadFinished
    data class LoadFinished(
        val type: String = TYPE_LOADED
    ) : JsMessageData()

    // MfaResponse
    data class MfaResponse(
        val name : String = TYPE_MFA_RESPONSE,
        val attributes: String? = null,
        val callbackFunc: String?
    ) : JsMessageData()

    // NavigationBarUpdate (common.navigationbar.update)
    data class NavigationBarUpdate(
        val attributes : String?,
    ) : JsMessageData()

    // Refresh
    data class Refresh(
        val type: String = TYPE_REFRESH
    ) : JsMessageData()

    // Track (track)
    data class Track(
        val event: String?
    ) : JsMessageData()

    // TrackOptimizely
    data class TrackOptimizely(
        val event: String?
    ) : JsMessageData()

    // UnknownEvent
    data class UnknownEvent(
        val eventType: String?,
        val attributes: String?
    ) : JsMessageData()

    // UpdateStates
    data class UpdateStates(
        val attributes: String?
    ) : JsMessageData()

    // UploadCustomsFormDocument
    data class UploadCustomsFormDocument(
        val type: String,
        val callbackFunc: String?
    ) : JsMessageData()


    /**
     * Holds the wire constants and the parser, so callers use JsMessageData.transformPayload
     * without an instance.
     */
    companion object {

        // Log tag used only by the warning in transformPayload's catch block.
        private const val TAG = "JsMessageData"

        // Event types
        private const val TYPE_ADD_OBSERVER = "addObserver"
        // Each value is compared exactly, case-sensitively, with the payload's "type" string in
        // transformPayload.
        private const val TYPE_CART_UPDATED = "cartUpdated"
        private const val TYPE_COMMON_TOAST = "common.toast"
        private const val TYPE_DEEP_LINK = "deeplink"
        private const val TYPE_END = "end"
        private const val TYPE_ENV = "env"
        private const val TYPE_ERROR = "fatalError"
        private const val TYPE_INVALID_TOKEN = "invalidToken"
        private const val TYPE_LEAF_SPINNER_OVERLAY = "common.leaf-spinner-overlay"
        private const val TYPE_LOADED = "loadFinish"
        private const val TYPE_MFA_RESPONSE = "mfaResponse"
        private const val TYPE_NAVIGATION_BAR_UPDATE = "common.navigationbar.update"
        private const val TYPE_REFRESH = "refresh"
        private const val TYPE_TRACK = "track"
        private const val TYPE_TRACK_OPTIMIZELY = "common.optimizely.track"
        private const val TYPE_UPDATE_STATES = "updateStates"
        private const val TYPE_UPLOAD_FILE = "uploadCustomsFormDocument"

        // Attribute keys

        private const val ATTR_EVENT_NAME = "eventName"
        // These two are public, unlike the other constants here, so code outside the companion can
        // refer to them.
        const val TYPE_LEAF_SPINNER_OVERLAY_SHOW = "show"
        const val TYPE_LEAF_SPINNER_OVERLAY_DISMISS = "dismiss"
        // Key of the nested object that most message types read their fields from.
        private const val ATTRIBUTES = "attributes"
        private const val ATTR_NAME = "name"
        private const val ATTR_URL = "url"
        private const val ATTR_SUBJECT = "subject"
        private const val ATTR_OBSERVER = "observer"

        // Callbacks
        private const val CALLBACK_FUNC = "callback"

        // Common
        private const val TYPE = "type"

        // Common functions

        fun transformPayload(payloadJson: String?): JsMessageData {
            // The whole parse sits in one try. A Gson syntax error, a ClassCastException from
            // getAsJsonObject or a null dereference on a missing required field all end in the
            // catch below.
            return try {
                // For a null input Gson returns null. The dereference on the next line then throws
                // and the result is Error().
                val payload = Gson().fromJson(payloadJson, JsonObject::class.java)
                // A missing "type" gives null, which matches no branch and reaches the else branch
                // as UnknownEvent(null, ...).
                val type = payload[TYPE]?.asString
                return when (type) {
                    // Accepts any JSON shape for attributes and stores its serialization. A string
                    // attribute "x" is stored with its quotes, and a missing one becomes null.
                    TYPE_CART_UPDATED -> {
                        CartUpdated(attributes = payload[ATTRIBUTES]?.toString())
                    }
                    // Requires an attributes object with an "action" field, or the dereference
                    // throws and the result is Error(). A missing timeoutSeconds passes an
                    // explicit null, so the default of 0 is not used. A value of 2.7 becomes 2
                    // through toInt.
                    TYPE_LEAF_SPINNER_OVERLAY -> {
                        val propsObject = payload.getAsJsonObject(ATTRIBUTES)
                        LeafSpinnerOverlay(
                            action = propsObject["action"].asString,
                            timeoutSeconds = propsObject["timeoutSeconds"]?.asNumber?.toInt()
                        )
                    }
                    // Both attributes and callback are read without null checks, so the callback
                    // must be present.
                    TYPE_MFA_RESPONSE -> {
                        MfaResponse(
                            attributes = payload[ATTRIBUTES].toString(),
                            callbackFunc = payload[CALLBACK_FUNC].asString
                        )
                    }
                    // Here the type field holds the document type, not the event type.
                    // documentType must read as a number, and 3 becomes "3". The attributes object
                    // and callback are both required.
                    TYPE_UPLOAD_FILE -> {
                        UploadCustomsFormDocument(
                            type = payload.getAsJsonObject(ATTRIBUTES)["documentType"].asNumber.toString(),
                            callbackFunc = payload[CALLBACK_FUNC].asString
                        )
                    }
                    // The attributes object and its "message" field are required.
                    TYPE_COMMON_TOAST -> {
                        CommonMessage(
                            message = payload.getAsJsonObject(ATTRIBUTES)["message"].asString
                        )
                    }
                    // A missing attributes object gives null attributes. An attributes value that
                    // is not an object throws ClassCastException and yields Error(). The same
                    // holds for the optimizely, track and navigation bar branches, and for the
                    // else branch.
                    TYPE_UPDATE_STATES -> {
                        UpdateStates(
                            attributes = payload.getAsJsonObject(ATTRIBUTES)?.toString()
                        )
                    }
                    TYPE_TRACK_OPTIMIZELY -> {
                        TrackOptimizely(
                            event = payload.getAsJsonObject(ATTRIBUTES)?.toString()
                        )
                    }
                    // The attributes object is required, but subject and observer may each be
                    // absent and become null.
                    TYPE_ADD_OBSERVER -> {
                        val props = payload.getAsJsonObject(ATTRIBUTES)
                        AddObserver(
                            subject = props[ATTR_SUBJECT]?.asString,
                            observer = props[ATTR_OBSERVER]?.asString,
                            type = TYPE_ADD_OBSERVER
                        )
                    }
                    TYPE_LOADED -> {
                        LoadFinished()
                    }
                    // runCatching keeps a badly shaped attributes value from reaching the outer
                    // catch. If attributes is not an object, the result is End() with null
                    // attributes instead of Error().
                    TYPE_END -> {
                        runCatching {
                            val props = payload.getAsJsonObject(ATTRIBUTES)
                            End(
                                attributes = props?.toString()
                            )
                        }.getOrNull() ?: End()
                    }
                    // The name comes from inside attributes, which must be an object. The callback
                    // is read from the top level.
                    TYPE_ENV -> {
                        val props = payload.getAsJsonObject(ATTRIBUTES)
                        Env(
                            name = props[ATTR_NAME]?.asString,
                            callbackFunc = payload[CALLBACK_FUNC]?.asString
                        )
                    }
                    TYPE_TRACK -> {
                        val props = payload.getAsJsonObject(ATTRIBUTES)
                        Track(
                            event = props?.toString()
                        )
                    }
                    TYPE_INVALID_TOKEN -> {
                        InvalidToken(
                            callbackFunc = payload[CALLBACK_FUNC]?.asString
                        )
                    }
                    // The url is optional, but the attributes object must exist.
                    TYPE_DEEP_LINK -> {
                        HandleDeepLink(
                            url = payload.getAsJsonObject(ATTRIBUTES)[ATTR_URL]?.asString,
                            callbackFunc = payload[CALLBACK_FUNC]?.asString
                        )
                    }
                    TYPE_REFRESH -> {
                        Refresh()
                    }
                    TYPE_ERROR ->{
                        Error()
                    }
                    TYPE_NAVIGATION_BAR_UPDATE -> {
                        NavigationBarUpdate(
                            attributes = payload.getAsJsonObject(ATTRIBUTES)?.toString(),
                        )
                    }
                    else -> UnknownEvent(type, payload.getAsJsonObject(ATTRIBUTES)?.toString())
                }
            } catch (e: Exception) {
                // Logs the exception message together with the raw input text.
                LogInstrumentation.w(TAG, "transformPayload parse error: ${e.message} $payloadJson")
                // This result is equal to the one built for a "fatalError" payload, so callers
                // receive both in the same form.
                Error()
            }
        }
    }
}
