/*
 * Holds order tracking data as nested immutable data classes. A top-level model groups optional
 * sections for the shipment, carrier contact, FAQ, rewards and tracking numbers. The shipment
 * nests products, delay messages and a list of tracking events, and each event may carry a
 * tooltip. Every property is nullable and defaults to null, so any section or field may be absent
 * and readers must null-check. The only logic is the tooltip's conversion of its type string into
 * a MessageType.
 */
package com.melvovan.mobile.myaccount.ordertracking.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.ordertracking.compose.MessageType

data class OrderTrackingModel(
    val contactCarrier: ContactCarrier? = null,
    val faq: Faq? = null,
    val rewards: Rewards? = null,
    val shipment: Shipment? = null,
    val trackingInfo: TrackingInfo? = null
) {
    data class Shipment(
        val deliveryDate: String? = null,
        val deliveryDateLabel: String? = null,
        val note: String? = null,
        val products: List<Product>? = null,
        val delayMessages: List<DelayMessage>? = null,
        val trackingList: List<Tracking>? = null
    ) {
        /**
         * One tracking event. Light and dark variants of the status color and icon URL are kept
         * side by side, plus a gradient end color for each.
         */
        data class Tracking(
            val localDatetime: String? = null,
            val location: String? = null,
            val status: String? = null,
            val statusColor: String? = null,
            val statusDarkColor: String? = null,
            val statusDarkIconUrl: String? = null,
            val statusGradientEndColor: String? = null,
            val statusGradientEndDarkColor: String? = null,
            val statusIconUrl: String? = null,
            val tooltip: Tooltip? = null,
            val deliveryPhotoUrl: String? = null
        ) {
            data class Tooltip(
                val actions: List<Action>? = null,
                val content: String? = null,
                val type: String? = null
            ) {
                /**
                 * This is a getter, so it is recomputed from type on every read. Matching ignores
                 * case, so "Warning" and "WARNING" both give MessageType.Warning. A null or blank
                 * type, or an unlisted value such as "info", gives null.
                 */
                val messageType: MessageType?
                    get() = try {
                        if (type.isNullOrBlank()) null else when (type.lowercase()) {
                            "normal" -> MessageType.Normal
                            "warning" -> MessageType.Warning
                            "critical" -> MessageType.Critical
                            else -> null
                        }
                    } catch (e: Exception) {
                        // Any exception is reported under the "MyAccount" tag, and the getter
                        // returns null instead of throwing.
                        HandleExceptionUtils.handleException("getMessageType", e, "MyAccount")
                        null
                    }

                data class Action(
                    val text: String? = null,
                    val url: String? = null
                )
            }
        }

        data class Product(
            val imageUrl: String? = null
        )

        data class DelayMessage(
            val delayLevel: String? = null,
            val delayMessage: String? = null
        )
    }

    data class ContactCarrier(
        val details: List<Detail>? = null,
        val label: String? = null
    ) {
        data class Detail(
            val content: String? = null,
            val label: String? = null,
            val link: String? = null
        )
    }

    data class Faq(
        val actionText: String? = null,
        val actionUrl: String? = null,
        val items: List<Item>? = null,
        val label: String? = null,
        val note: String? = null
    ) {
        data class Item(
            val answer: String? = null,
            val question: String? = null
        )
    }

    data class Rewards(
        val imageUrl: String? = null,
        val items: List<Item>? = null,
        val title: String? = null
    ) {
        data class Item(
            val content: String? = null,
            val title: String? = null
        )
    }

    data class TrackingInfo(
        val carrierLogo: String? = null,
        val carrierName: String? = null,
        val trackList: List<Track>? = null
    )

    /**
     * Track is declared directly in OrderTrackingModel, not inside TrackingInfo, even though
     * TrackingInfo.trackList holds it. Its tooltip is plain text, unlike the structured Tooltip on
     * a tracking event.
     */
    data class Track(
        val label: String? = null,
        val trackingNumber: String? = null,
        val trackingUrl: String? = null,
        val tooltip: String? = null
    )
}
