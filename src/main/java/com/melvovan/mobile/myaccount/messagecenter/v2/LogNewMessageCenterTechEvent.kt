/*
 * Sends message-center analytics events to New Relic through the AnalyticsUtil singleton. Most
 * functions fill a Bundle with string or int properties, keyed by the private constants at the end
 * of the file, and pass it with an EventType to logNewrelicEvent. That function builds the
 * AnalyticsEvent and sends it. Pill positions become screen names through getScreenName, or
 * through getScreenNameR for the functions ending in R, which also match on the OrderR and
 * Reminders configs. Refresh and next-page events are built by name instead of type and go
 * straight to AnalyticsUtil. Every function catches Exception and passes it to
 * HandleExceptionUtils with its own name and "MyAccount", so a logging failure never reaches the
 * caller.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.Builder
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MessageAndFilterConfig

/**
 * runCatching catches any failure from building or sending the event and reports it with
 * logNewRelicException; the outer catch only sees exceptions thrown while reporting that failure.
 */
fun logNewrelicEvent(type: EventType, bundle: Bundle) {
    try {
        runCatching {
            AnalyticsUtil.getInstance()
                .logNewRelicEvent(Builder().asType(type).withBundle(bundle).build())
        }.onFailure {
            AnalyticsUtil.getInstance().logNewRelicException(it)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logNewrelicEvent", e, "MyAccount")
    }
}

/**
 * Uses logSimpleEvent rather than logNewrelicEvent and sends a fixed navigation path, so it takes
 * no input.
 */
fun logMsgIconClicked() {
    try {
        logSimpleEvent(EventType.GLOBAL_NAVIGATION, Bundle().apply {
            putString(PROP_NAV_PATH, "/communications/preferences/messagecenter")
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgIconClicked", e, "MyAccount")
    }
}

/**
 * The pill index picks the path from the five-entry list: 2 gives "order_msg", and 7 or -1 gives
 * "other".
 */
fun logMsgCenterPillClicked(pillPos: Int) {
    try {
        logNewrelicEvent(EventType.IN_PAGE_NAVIGATIONIN_PAGE_NAVIGATION, Bundle().apply {
            putString(PROP_NAV_PATH, getScreenName(pillPos))
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgCenterPillClicked", e, "MyAccount")
    }
}

/**
 * Uses the six-entry list, so the same index can give a different name here: 2 gives "star_msg",
 * not "order_msg".
 */
fun logMsgCenterPillClickedR(pillPos: Int) {
    try {
        logNewrelicEvent(EventType.IN_PAGE_NAVIGATIONIN_PAGE_NAVIGATION, Bundle().apply {
            putString(PROP_NAV_PATH, getScreenNameR(pillPos))
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgCenterPillClickedR", e, "MyAccount")
    }
}

/**
 * Only Deals, Order and Account produce an event; any other config leaves type null and nothing is
 * logged.
 */
fun logMsgClicked(messageAndFilterConfig: MessageAndFilterConfig) {
    try {
        val type = when (messageAndFilterConfig) {
            MessageAndFilterConfig.Deals -> "deals"
            MessageAndFilterConfig.Order -> "order"
            MessageAndFilterConfig.Account -> "account"
            else -> null
        }
        if (type != null) {
            logNewrelicEvent(EventType.MESSAGE_CLICKED, Bundle().apply {
                putString(PROP_MESSAGE_TYPE, type)
            })
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgClicked", e, "MyAccount")
    }
}

/**
 * Matches the raw Int against each config's messageType in order, so the first equal branch wins;
 * null or an unmatched value logs nothing.
 */
fun logMsgClickedR(messageType: Int?) {
    try {
        val type = when (messageType) {
            MessageAndFilterConfig.Deals.messageType -> "deals"
            MessageAndFilterConfig.OrderR.messageType -> "order"
            MessageAndFilterConfig.Reminders.messageType -> "reminders"
            else -> null
        }
        if (type != null) {
            logNewrelicEvent(EventType.MESSAGE_CLICKED, Bundle().apply {
                putString(PROP_MESSAGE_TYPE, type)
            })
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgClickedR", e, "MyAccount")
    }
}

/**
 * Uses the same MESSAGE_CLICKED event as logMsgClicked, told apart only by the fixed type string.
 */
fun logExpiredDealMsgClicked() {
    try {
        logNewrelicEvent(EventType.MESSAGE_CLICKED, Bundle().apply {
            putString(PROP_MESSAGE_TYPE, TYPE_EXPIRED_DEALS)
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logExpiredDealMsgClicked", e, "MyAccount")
    }
}


/**
 * The screen name comes from the pill index exactly as in logMsgCenterPillClicked, but it is
 * stored under screen_name instead of navigation_path.
 */
fun logMsgCenterToolBarEdit(pillPos: Int) {
    try {
        logNewrelicEvent(EventType.EDIT_MSG_CLICKED, Bundle().apply {
            putString(PROP_SCREEN_NAME, getScreenName(pillPos))
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgCenterToolBarEdit", e, "MyAccount")
    }
}

fun logMsgCenterToolBarEditR(pillPos: Int) {
    try {
        logNewrelicEvent(EventType.EDIT_MSG_CLICKED, Bundle().apply {
            putString(PROP_SCREEN_NAME, getScreenNameR(pillPos))
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgCenterToolBarEditR", e, "MyAccount")
    }
}

/**
 * Sends an empty Bundle because the event carries no properties.
 */
fun logMsgCenterToolbarCancel() {
    try {
        logNewrelicEvent(EventType.CANCEL_EDIT_MSG, Bundle())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgCenterToolbarCancel", e, "MyAccount")
    }
}

fun logMsgCenterToolbarSelectAll(pillPos: Int) {
    try {
        logNewrelicEvent(EventType.SELECT_ALL_MSG, Bundle().apply {
            putString(PROP_SCREEN_NAME, getScreenName(pillPos))
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgCenterToolbarSelectAll", e, "MyAccount")
    }
}

fun logMsgCenterToolbarSelectAllR(pillPos: Int) {
    try {
        logNewrelicEvent(EventType.SELECT_ALL_MSG, Bundle().apply {
            putString(PROP_SCREEN_NAME, getScreenNameR(pillPos))
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgCenterToolbarSelectAllR", e, "MyAccount")
    }
}

/**
 * The count key is chosen by config, e.g. Order with 3 gives order_msg_count=3. Any other config
 * leaves the key null, and the count is still put under that null key and logged.
 */
fun logMsgCenterOperation(
    eventType: EventType,
    messageAndFilterConfig: MessageAndFilterConfig,
    count: Int
) {
    try {
        val msgCountPropName = when (messageAndFilterConfig) {
            MessageAndFilterConfig.Deals -> PROP_DEALS_MSG_COUNT
            MessageAndFilterConfig.Order -> PROP_ORDER_MSG_COUNT
            MessageAndFilterConfig.Account -> PROP_ACCOUNT_MSG_COUNT
            else -> null
        }
        logNewrelicEvent(eventType, Bundle().apply {
            putInt(msgCountPropName, count)
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgCenterOperation", e, "MyAccount")
    }
}

/**
 * The Triple is read as (order, deals, reminders), e.g. Triple(2, 5, 0) logs order_msg_count=2,
 * deals_msg_count=5 and reminders_msg_count=0, so callers must keep that order.
 */
fun logMsgCenterOperationR(
    eventType: EventType,
    countTriple: Triple<Int, Int, Int>
) {
    try {
        logNewrelicEvent(eventType, Bundle().apply {
            val (order, deals, reminders) = countTriple
            putInt(PROP_ORDER_MSG_COUNT, order)
            putInt(PROP_DEALS_MSG_COUNT, deals)
            putInt(PROP_REMINDERS_MSG_COUNT, reminders)
        })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgCenterOperationR", e, "MyAccount")
    }
}


/**
 * Turns one message's type into a count of one in its slot: Deals gives (0, 1, 0), and null or an
 * unmatched type logs nothing. runCatching discards any failure inside without reporting it.
 */
fun logMsgCenterOperationR(eventType: EventType, messageType: Int?) {
    try {
        runCatching {
            when (messageType) {
                MessageAndFilterConfig.OrderR.messageType -> {
                    logMsgCenterOperationR(eventType, Triple(1, 0, 0))
                }

                MessageAndFilterConfig.Deals.messageType -> {
                    logMsgCenterOperationR(eventType, Triple(0, 1, 0))
                }

                MessageAndFilterConfig.Reminders.messageType -> {
                    logMsgCenterOperationR(eventType, Triple(0, 0, 1))
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgCenterOperationR", e, "MyAccount")
    }
}

/**
 * Passes the caller's string through unchanged as message_type; a null type skips the event.
 */
fun logMsgCenterOperationStar(eventType: EventType, messageType: String?) {
    try {
        if (messageType != null) {
            logNewrelicEvent(eventType, Bundle().apply {
                putString(PROP_MESSAGE_TYPE, messageType)
            })
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logMsgCenterOperationStar", e, "MyAccount")
    }
}

/**
 * Returns String? because the catch branch yields null. Indexes 0 to 4 map to the list, and any
 * other index gives "other".
 */
fun getScreenName(pillPos: Int) = try {
    listOf("all_msg", "unread_msg", "order_msg", "deals_msg", "account_msg").let { pills ->
        if (pillPos >= 0 && pillPos < pills.size) pills[pillPos] else "other"
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getScreenName", e, "MyAccount")
    null
}

/**
 * Six entries with "star_msg" at index 2, so indexes 0 to 5 are valid and order, deals and
 * reminders sit one place later than in getScreenName.
 */
fun getScreenNameR(pillPos: Int) = try {
    listOf("all_msg", "unread_msg", "star_msg", "order_msg", "deals_msg", "reminders_msg").let { pills ->
        if (pillPos >= 0 && pillPos < pills.size) pills[pillPos] else "other"
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getScreenNameR", e, "MyAccount")
    null
}


/**
 * Builds the event by name and sends it directly, not through logNewrelicEvent. Both message type
 * and filter type are read from the config as ints.
 */
fun logRefresh(messageAndFilterConfig: MessageAndFilterConfig) {
    try {
        // The literal name is the same string as EVENT_MESSAGE_CENTER_REFRESH, so both logRefresh
        // overloads report the same event.
        AnalyticsUtil.getInstance().logNewRelicEvent(Builder().asName("new_message_center_refresh_data").withBundle(Bundle().apply {
            putInt(PROP_MESSAGE_TYPE, messageAndFilterConfig.messageType)
            putInt(PROP_FILTER_TYPE, messageAndFilterConfig.filterType)
        }).build())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logRefresh", e, "MyAccount")
    }
}

/**
 * Takes filterType first but writes message_type first; callers must pass the arguments in the
 * declared order. runCatching drops any send failure without reporting it.
 */
fun logRefresh(filterType: Int, messageType: Int) {
    try {
        runCatching {
            AnalyticsUtil.getInstance()
                .logNewRelicEvent(Builder().asName(EVENT_MESSAGE_CENTER_REFRESH).withBundle(Bundle().apply {
                    putInt(PROP_MESSAGE_TYPE, messageType)
                    putInt(PROP_FILTER_TYPE, filterType)
                }).build())
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logRefresh", e, "MyAccount")
    }
}

/**
 * Sends the four paging numbers as given, with no check that currentPageNumber lies within
 * totalPage.
 */
fun logNextPage(totalPage: Int, totalCount: Int, currentPageNumber: Int, currentPageCount: Int) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(Builder().asName(EVENT_MESSAGE_CENTER_NEXT_PAGE).withBundle(Bundle().apply {
            putInt(PROP_TOTAL_PAGE, totalPage)
            putInt(PROP_TOTAL_COUNT, totalCount)
            putInt(PROP_CURRENT_PAGE_NUMBER, currentPageNumber)
            putInt(PROP_CURRENT_PAGE_COUNT, currentPageCount)
        }).build())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logNextPage", e, "MyAccount")
    }
}

/**
 * Bundle keys shared by the functions above; changing one renames that property in every event
 * that uses it.
 */
private const val PROP_FILTER_TYPE = "filter_type"
private const val PROP_MESSAGE_TYPE = "message_type"
private const val PROP_NAV_PATH = "navigation_path"
private const val PROP_SCREEN_NAME = "screen_name"
private const val PROP_ACCOUNT_MSG_COUNT = "account_msg_count"
private const val PROP_ORDER_MSG_COUNT = "order_msg_count"
private const val PROP_DEALS_MSG_COUNT = "deals_msg_count"
private const val PROP_REMINDERS_MSG_COUNT = "reminders_msg_count"
private const val PROP_TOTAL_PAGE = "total_page"
private const val PROP_TOTAL_COUNT = "total_count"
private const val PROP_CURRENT_PAGE_NUMBER = "current_page_number"
private const val PROP_CURRENT_PAGE_COUNT = "current_page_count"
/**
 * Value used for message_type by logExpiredDealMsgClicked.
 */
private const val TYPE_EXPIRED_DEALS = "expired_deals"
/**
 * Event names used with Builder.asName by the refresh and next-page functions instead of an
 * EventType.
 */
private const val EVENT_MESSAGE_CENTER_REFRESH = "new_message_center_refresh_data"
private const val EVENT_MESSAGE_CENTER_NEXT_PAGE = "new_message_center_next_page"
