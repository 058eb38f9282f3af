/*
 * Logs analytics events for notify-me clicks, notification removal, similar-item impressions and
 * similar-item clicks through the AnalyticsUtil singleton. trackNotifyMe sends several events in
 * order: a button click, a notify-me event carrying the part number, an optional waitlist event
 * with item details, and an opt-in event only for known screens. Each of the other functions logs
 * a single event tagged with a screen name.
 */
package com.melvovan.mobile.prepay.mylist.ext

import android.os.Bundle
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * function is for tracking the notification of interest when user clicks on the notification button.
 *
 * @param screenName specifies whether the product is being viewed from the PDP or my list.
 * @param partNumber The part number of the item
 * @param pid Product ID.
 */
fun trackNotifyMe(
  screenName: String,
  partNumber: String?,
  pid: String? = null,
  brand: String? = null,
  category: String? = null,
  productName: String? = null,
  price: String? = null,
  needsNotify: Boolean = true
) {
  AnalyticsUtil.getInstance()
    .logEventExcludeFA(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.NOTIFY_ME_BUTTON_CLICK)
      .withBundle(Bundle().apply {
        putString("screenName", screenName)
      }).build()
    )

  AnalyticsUtil.getInstance().logEvent(
    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.NOTIFY_ME).withBundle(Bundle().apply {
      // Dashes are removed from the part number, and a null part number is stored as null.
      putString("item_part_number", partNumber?.removeDash())
    }).build()
  )

  // Passing needsNotify as false skips only the waitlist event; the other events are still logged.
  if (needsNotify) {
    // Failures while building or logging the waitlist event are reported through
    // logNewRelicException instead of being thrown, so the opt-in event below is still logged.
    runCatching {
      AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SIMONDATA_WAITLIST).withBundle(Bundle().apply {
          putString(Key.GA4_ITEM_CATEGORY5, pid)
          putString(Key.GA4_ITEM_ID, partNumber?.removeDash())
          putString(Key.GA4_ITEM_BRAND, brand)
          putString(Key.GA4_ITEM_CATEGORY, category)
          putString(Key.GA4_ITEM_NAME, productName)
          // Every character except digits and dots is removed, so "$1,299.99" becomes "1299.99",
          // which parses to 1299.99. A null price or a result that does not parse, such as
          // "1.2.3", logs 0.0.
          putDouble(Key.GA4_PRICE, price?.replace("[^\\d.]".toRegex(), "")?.toDoubleOrNull() ?: 0.0)

        }).build()
      )
    }.getOrElse {
      AnalyticsUtil.getInstance().logNewRelicException(it)
    }
  }

  // Only "pdp" and "mylist" map to an opt-in screen name; for any other screen no opt-in event is
  // logged.
  val type = when (screenName) {
    "pdp" -> "s_pdp_notify"
    "mylist" -> "s_wishlist_notify"
    else -> null
  }

  type?.let {
    AnalyticsUtil.getInstance().logEvent(
      AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_TRANSC_OPTIN_BUTTON).withBundle(Bundle().apply {
        putString("type", "transactional")
        putString("channel", "push")
        putString("screen_name", it)
      }).build()
    )
  }
}

/**
 * The screen name is always "pdp", and the event goes through logNewRelicEvent.
 */
fun trackRemoveNotification() {
  AnalyticsUtil.getInstance().logNewRelicEvent(
    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.REMOVE_NOTIFCATION).withBundle(Bundle().apply {
      putString("screenName", "pdp")
    }).build()
  )
}

fun trackSimilarItemCardImpression(screenName: String) {

  AnalyticsUtil.getInstance().logNewRelicEvent(
    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SIMLIAR_ITEM_CARD_IMPRESSION).withBundle(
      Bundle().apply {
        putString("screenName", screenName)
      }).build()
  )

}

fun trackClickSimilarItems(screenName: String) {

  AnalyticsUtil.getInstance().logEventExcludeFA(
    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SIMILAR_ITEM_BUTTON_CLICK).withBundle(
      Bundle().apply {
        putString("screenName", screenName)
      }).build()
  )

}

/**
 * Each branch logs the same event type with the tag as its screen name; any other tag, including
 * null, logs nothing.
 */
fun trackClickSimilarItem(tag: String?) {
  when (tag) {
    "pdp" -> {

      AnalyticsUtil.getInstance().logEventExcludeFA(
        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SIMILAR_ITEM_CLICK).withBundle(
          Bundle().apply {
            putString("screenName", "pdp")
          }).build()
      )

    }

    "mylist" -> {

      AnalyticsUtil.getInstance().logEventExcludeFA(
        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SIMILAR_ITEM_CLICK).withBundle(
          Bundle().apply {
            putString("screenName", "mylist")
          }).build()
      )
    }

    "plp" -> {

      AnalyticsUtil.getInstance().logEventExcludeFA(
        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SIMILAR_ITEM_CLICK).withBundle(
          Bundle().apply {
            putString("screenName", "plp")
          }).build()
      )
    }
  }
}
