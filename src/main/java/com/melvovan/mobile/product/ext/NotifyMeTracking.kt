/*
 * Reports product analytics for notify-me subscriptions, removals, unsubscribes, similar-item
 * impressions and similar-item clicks. Each event is built with AnalyticsEvent.Builder and sent
 * through the AnalyticsUtil singleton. Every function catches Exception and passes it to
 * HandleExceptionUtils with its own name and the "Product" tag, so an analytics failure does not
 * reach the caller. Part numbers go through removeDash before they are logged. The functions share
 * no state and can be called in any order.
 */
package com.melvovan.mobile.product.ext

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * Sends up to four events in order: the button click, the notify-me event, the waitlist event when
 * needsNotify is true, and the opt-in event for known screens. All four share one try block, so an
 * exception while sending the click or notify-me event skips every later event.
 */
fun trackNotifyMe(
    screenName: String,
    product: NotifyMeProduct,
    needsNotify: Boolean = true,
) {
    try {
        // track notify me button click
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.NOTIFY_ME_BUTTON_CLICK)
                .withBundle(Bundle().apply {
                    putString("screenName", screenName)
                }).build()
        )

        // This event is sent with logEvent, while the click event above uses logEventExcludeFA.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.NOTIFY_ME)
                .withBundle(
                    Bundle().apply {
                        putString("item_part_number", product.partNumber?.removeDash())
                    }
                ).build()
        )

        // Setting needsNotify to false skips only the waitlist event. The runCatching keeps a
        // failure here from skipping the opt-in event and reports it through logNewRelicException
        // instead of handleException.
        if (needsNotify) {
            runCatching {
                // track simon data waitlist
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SIMONDATA_WAITLIST)
                        .withBundle(
                            Bundle().apply {
                                putString("item_category5", product.pid)
                                putString("item_id", product.partNumber?.removeDash())
                                putString("item_brand", product.brand)
                                putString("item_category", product.category)
                                putString("item_name", product.productName)
                                // Every character other than a digit or a dot is removed before
                                // parsing, so "$1,299.99" becomes "1299.99" and logs 1299.99. A
                                // null price, or text that still fails to parse, such as "1.2.3",
                                // logs 0.0.
                                val regex = "[^\\d.]".toRegex()
                                val priceStr = product.price?.replace(regex, "")?.toDoubleOrNull() ?: 0.0
                                putDouble("price", priceStr)
                            }
                        ).build()
                )
            }.onFailure { throwable ->
                AnalyticsUtil.getInstance().logNewRelicException(throwable)
            }
        }
        // The match is exact and case-sensitive: only "pdp" and "mylist" get an opt-in screen
        // name, and any other screenName yields null, so no opt-in event is sent.
        val screen = when (screenName) {
            "pdp" -> "s_pdp_notify"
            "mylist" -> "s_wishlist_notify"
            else -> null
        }
        screen?.let {
            // track transactional data opt_in
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_TRANSC_OPTIN_BUTTON)
                    .withBundle(
                        Bundle().apply {
                            putString("type", "transactional")
                            putString("channel", "push")
                            putString("screen_name", screen)
                        }
                    ).build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackNotifyMe", e, "Product")
    }
}


/**
 * Always reports the pdp screen and sends the event through logNewRelicEvent instead of logEvent.
 */
fun trackRemoveNotification() {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.REMOVE_NOTIFCATION)
                .withBundle(
                    Bundle().apply {
                        putString("screenName", "pdp")
                    }
                ).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackRemoveNotification", e, "Product")
    }
}

/**
 * Subscription type and location are fixed, and a null partNumber is stored as a null
 * item_part_number value.
 */
fun trackUnsubscribe(partNumber: String?) {
    try {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.UNSUBSCRIBE)
            .withBundle(
                Bundle().apply {
                    putString("subscription_type", "notify me")
                    putString("location_detail", "pdp")
                    putString("item_part_number", partNumber?.removeDash())
                }
            ).build())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackUnsubscribe", e, "Product")
    }
}


/**
 * Like trackRemoveNotification, this sends through logNewRelicEvent and passes screenName on
 * unchanged.
 */
fun trackSimilarItemCardImpression(screenName: String) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SIMLIAR_ITEM_CARD_IMPRESSION)
                .withBundle(
                    Bundle().apply {
                        putString("screenName", screenName)
                    }
                ).build()
        )
    }catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSimilarItemCardImpression", e, "Product")
    }
}

/**
 * Logs the similar-items button click, while the SIMILAR_ITEM_CLICK event is sent by
 * trackClickSimilarItem below.
 */
fun trackClickSimilarItems(screenName: String) {
    try {
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SIMILAR_ITEM_BUTTON_CLICK)
                .withBundle(
                    Bundle().apply {
                        putString("screenName", screenName)
                    }
                ).build()
        )
    }catch (e: Exception) {
        HandleExceptionUtils.handleException("trackClickSimilarItems", e, "Product")
    }
}

/**
 * Only the tags "pdp", "mylist" and "plp" send an event, each using the tag as screenName. A null
 * or any other tag sends nothing, since the when has no else branch.
 */
fun trackClickSimilarItem(tag: String?) {
    try {
        when (tag) {
            "pdp" ->
                AnalyticsUtil.getInstance().logEventExcludeFA(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SIMILAR_ITEM_CLICK)
                        .withBundle(
                            Bundle().apply {
                                putString("screenName", "pdp")
                            }
                        ).build()
                )

            "mylist" ->
                AnalyticsUtil.getInstance().logEventExcludeFA(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SIMILAR_ITEM_CLICK)
                        .withBundle(
                            Bundle().apply {
                                putString("screenName", "mylist")
                            }
                        ).build()
                )

            "plp" ->
                AnalyticsUtil.getInstance().logEventExcludeFA(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SIMILAR_ITEM_CLICK)
                        .withBundle(
                            Bundle().apply {
                                putString("screenName", "plp")
                            }
                        ).build()
                )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackClickSimilarItem", e, "Product")
    }
}
