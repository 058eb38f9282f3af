/*
 * Defines a sealed set of navigation destinations for the account screens. Each subclass passes a
 * fixed route string from its companion object, plus an optional Bundle, to MelvoVanDestination.
 * Screens that need input have a secondary constructor that builds the Bundle from typed
 * parameters under fixed string keys, and the receiving screen must read those same keys. Because
 * the class is sealed, every subclass lives here, so a when over MyAccountDestination can be
 * exhaustive.
 */
package com.melvovan.mobile.myaccount.homerefactor

import android.os.Bundle
import com.melvovan.bizcommon.MelvoVanDestination

/**
 * MyAccount 模块中各页面的导航目的地
 */
sealed class MyAccountDestination(route: String, args: Bundle? = null) : MelvoVanDestination(route, args) {

    /**
     * Takes no args parameter, so the base receives its default null Bundle; the same holds for
     * every other subclass declared without args.
     */
    class Dashboard : MyAccountDestination(route = Dashboard.route) {
        companion object {
            const val route = "myaccount/dashboard"
        }
    }

    /**
     * Only the raw-Bundle constructor exists, so callers must supply any keys themselves or pass
     * nothing.
     */
    class OrderHistory(args: Bundle? = null) : MyAccountDestination(route = OrderHistory.route, args) {
        companion object {
            const val route = "myaccount/order_history"
        }
    }

    class OrderDetail(args: Bundle? = null) : MyAccountDestination(route = OrderDetail.route, args) {
        companion object {
            const val route = "myaccount/order_detail"
        }

        /**
         * The from argument defaults to "order"; for example, OrderDetail("123") stores
         * orderNumber="123" and EXTRA_FROM="order". A call with no arguments resolves to the
         * primary constructor with a null Bundle instead.
         */
        constructor(orderNumber: String, from: String = "order") : this(Bundle().apply {
            putString("orderNumber", orderNumber)
            putString("EXTRA_FROM", from)
        })
    }

    class OrderTracking(args: Bundle? = null) : MyAccountDestination(route = OrderTracking.route, args) {
        companion object {
            const val route = "myaccount/order_tracking"
        }

        /**
         * Both numbers are required and are stored as strings under orderNumber and
         * trackingNumber.
         */
        constructor(orderNumber: String, trackingNumber: String) : this(Bundle().apply {
            putString("orderNumber", orderNumber)
            putString("trackingNumber", trackingNumber)
        })

    }

    class ModifyOrder(args: Bundle? = null) : MyAccountDestination(route = ModifyOrder.route, args) {
        companion object {
            const val route = "myaccount/modify_order"
        }

        /**
         * The Bundle keys differ from the parameter names (addrID, serviceID, canModifyItem,
         * isGst), so the reader must use these exact spellings. A null addrId or serviceId is
         * still written, so the key is present with a null value. statusType is stored with
         * putInt; a reader using getInt gets 0 if the key is absent.
         */
        constructor(orderNumber: String, status: String, statusType: Int, addrId: String? = null, serviceId: String? = null, modifyItem: Boolean = false, gst: Boolean = false) : this(Bundle().apply {
            putString("orderNumber", orderNumber)
            putString("status", status)
            putInt("statusType", statusType)
            putString("addrID", addrId)
            putString("serviceID", serviceId)
            putBoolean("canModifyItem", modifyItem)
            putBoolean("isGst", gst)
        })
    }

    class RMAChooseItems(args: Bundle? = null) : MyAccountDestination(route = RMAChooseItems.route, args) {
        companion object {
            const val route = "myaccount/rma_choose_items"
        }

        /**
         * Only the order number is passed, so the item-selection screen must derive everything
         * else from it.
         */
        constructor(orderNumber: String) : this(Bundle().apply {
            putString("orderNumber", orderNumber)
        })
    }

    class NewMessageList : MyAccountDestination(route = NewMessageList.route) {
        companion object {
            const val route = "myaccount/new_message_list"
        }
    }

    class SubMessageList : MyAccountDestination(route = SubMessageList.route) {
        companion object {
            const val route = "myaccount/sub_message_list"
        }
    }

    class CustomNotification(args: Bundle? = null) : MyAccountDestination(route = CustomNotification.route, args) {
        companion object {
            const val route = "myaccount/custom_notification"
        }

        /**
         * The tab index is stored as an Int under EXTRA_SELECT_TAB; its allowed range is not
         * checked here.
         */
        constructor(tab: Int) : this(Bundle().apply {
            putInt("EXTRA_SELECT_TAB", tab)
        })
    }

    /**
     * Only the raw-Bundle form exists, and its default is null.
     */
    class AdaPreparation(args: Bundle? = null) : MyAccountDestination(route = AdaPreparation.route, args) {
        companion object {
            const val route = "myaccount/ada_preparation"
        }
    }

    class PaymentMethods : MyAccountDestination(route = PaymentMethods.route) {
        companion object {
            const val route = "myaccount/payment_methods"
        }
    }

    /**
     * Unlike the other Bundle-taking subclasses, args has no default, so callers must pass a
     * Bundle or an explicit null.
     */
    class SalesAndOffers(args: Bundle?) : MyAccountDestination(route = SalesAndOffers.route, args) {
        companion object {
            const val route = "myaccount/sales_and_offers"
        }
    }

    class Share : MyAccountDestination(route = Share.route) {
        companion object {
            const val route = "myaccount/share"
        }
    }

    class CacheSettings : MyAccountDestination(route = CacheSettings.route) {
        companion object {
            const val route = "myaccount/cache_settings"
        }
    }

    class MyRewards : MyAccountDestination(route = MyRewards.route) {
        companion object {
            const val route = "myaccount/my_rewards"
        }
    }

    class Regional : MyAccountDestination(route = Regional.route) {
        companion object {
            const val route = "myaccount/regional"
        }
    }

    class RegionalSelection : MyAccountDestination(route = RegionalSelection.route) {
        companion object {
            const val route = "myaccount/regional_selection"
        }
    }

    class ChatBotWebView(args: Bundle? = null) : MyAccountDestination(route = ChatBotWebView.route, args) {
        companion object {
            const val route = "myaccount/chat_bot_web_view"
        }

        /**
         * The url is stored as given, with no validation or encoding.
         */
        constructor(url: String) : this(Bundle().apply {
            putString("url", url)
        })
    }

    class MyInfoNavigation : MyAccountDestination(route = MyInfoNavigation.route) {
        companion object {
            const val route = "myaccount/my_info_navigation"
        }
    }

    class HybridMFA(args: Bundle? = null) : MyAccountDestination(route = HybridMFA.route, args) {
        companion object {
            const val route = "myaccount/hybird_mfa"
        }

        /**
         * All four values are stored as strings, including amount and auto, so any parsing is left
         * to the receiving screen.
         */
        constructor(challenge: String, key: String, amount: String, auto: String) : this(Bundle().apply {
            putString("mfaChallenge", challenge)
            putString("clientKey", key)
            putString("cashoutAmount", amount)
            putString("autoCashOut", auto)
        })
    }

    /**
     * Trends and ChangePwd, like the other argument-less destinations, are identified by their
     * route alone.
     */
    class Trends : MyAccountDestination(route = Trends.route) {
        companion object {
            const val route = "myaccount/trends"
        }
    }

    class ChangePwd : MyAccountDestination(route = ChangePwd.route) {
        companion object {
            const val route = "myaccount/change_pwd"
        }
    }

}
