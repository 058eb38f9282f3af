/*
 * Defines the navigation destinations for the cart and list screens as MelvoVanDestination
 * subclasses, each pairing a constant route string with an optional argument Bundle. Because the
 * constructor is private, only the nested classes here can extend it, so callers choose a screen
 * by building one of them, as SeeAllViewHolderHome does with MyList.
 */
package com.melvovan.mobile.prepay.homerefactor

import android.os.Bundle
import com.melvovan.bizcommon.MelvoVanDestination

abstract class CartDestination private constructor(route: String, args: Bundle? = null) : MelvoVanDestination(route, args) {
    class WishListSharedItem(args: Bundle?) : CartDestination(route, args) {

        companion object {
            const val route = "cart/wish_list_shared_item"
        }
    }

    class WishListShared(args: Bundle?) : CartDestination(route, args) {

        companion object {
            const val route = "cart/wish_list_shared"
        }
    }

    class GlobalSearchResult(args: Bundle?) : CartDestination(route, args) {

        companion object {
            const val route = "cart/global_search_result"
        }
    }

    /**
     * Takes no arguments and always passes a null Bundle.
     */
    class WishListInfo() : CartDestination(route, null) {

        companion object {
            const val route = "cart/wish_list_info"
        }
    }
    class MyList(args: Bundle? = null) : CartDestination(route, args) {
        /**
         * Packs folder and count into a Bundle; a null itemCount is stored as -1, so MyList("f1",
         * null) yields item_count -1, while folder_id is stored even when null.
         */
        constructor(folderId: String?, itemCount: Int?) : this(
            Bundle().apply {
                putString("folder_id", folderId)
                putInt("item_count", itemCount ?: -1)
            }
        )
        companion object {
            const val route = "home/my_list"
        }
    }

    class CompleteOrderSurvey(args: Bundle? = null) : CartDestination(route, args) {
        /**
         * The key is camelCase, unlike MyList's snake_case keys, so readers must use this exact
         * spelling.
         */
        constructor(orderNumber: String) : this(Bundle().apply {
            putString("orderNumber", orderNumber)
        })

        companion object {
            const val route = "cart/complete_order_survey"
        }
    }
}
