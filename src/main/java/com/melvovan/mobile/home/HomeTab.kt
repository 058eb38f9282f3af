/*
 * Defines the fixed set of five bottom-navigation tabs of the home screen. Each tab is a singleton
 * that holds its navigation route, destination string, icon and title resources, view id and tag
 * string. Every getter reads one constructor value inside a try block, reports any exception
 * through HandleExceptionUtils and returns null or 0 instead. The title name is the only mutable
 * value, and because each tab is an object, a change made through setTitleName is seen by every
 * caller of that tab.
 */
package com.melvovan.mobile.home

import com.melvovan.R
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.MelvoVanDestination
import com.melvovan.mobile.myaccount.homerefactor.MyAccountDestination

/**
 * _titleName defaults to "Title" when a subclass leaves it out, but every tab below passes its own
 * name.
 */
sealed class HomeTab(
    private val _route: String,
    private val _destination: String,
    private val _icon: Int,
    private val _title: Int,
    private val _viewId: Int,
    private val _tag: String,
    private var _titleName: String = "Title"
) {
    fun getRoute(): String? {
        return try {
            _route
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRoute", e)
            null
        }
    }

    fun getDestination(): String? {
        return try {
            _destination
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDestination", e)
            null
        }
    }

    /**
     * 0 is not a valid Android resource id, so callers of getIcon, getTitle and getId can treat a
     * 0 result as no value.
     */
    fun getIcon(): Int {
        return try {
            _icon
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIcon", e)
            0
        }
    }

    fun getTitle(): Int {
        return try {
            _title
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitle", e)
            0
        }
    }

    fun getId(): Int {
        return try {
            _viewId
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e)
            0
        }
    }

    fun getTag(): String? {
        return try {
            _tag
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTag", e)
            null
        }
    }

    fun getTitleName(): String? {
        return try {
            _titleName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleName", e)
            null
        }
    }

    /**
     * A null value makes the !! throw a NullPointerException, which is caught and reported, so the
     * previous name stays; for example setTitleName(null) on CartTab leaves "Cart".
     */
    fun setTitleName(value: String?) {
        try {
            _titleName = value!!
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTitleName", e)
        }
    }

    /**
     * The tag joins the "com.melvovan:id/" prefix with the view id's resource name, here
     * home_dest.
     */
    object ShopTab :
        HomeTab(
            "home/personal",
            MelvoVanDestination.Home.Personal().getDest(),
            R.drawable.icon_lined_home_melvovan,
            R.string.ids_app_bottom_tab_home,
            R.id.home_dest,
            "com.melvovan:id/home_dest",
            "Home"
        )

    /**
     * CategoryTab's route and destination both lead to the exclusive offer screen, while the
     * category route belongs to ExploreTab.
     */
    object CategoryTab :
        HomeTab(
            "exclusive_offer/exclusive_offer",
            MelvoVanDestination.ExclusiveOffer.ExclusiveOffer().getDest(),
            R.drawable.tab_category,
            R.string.ids_app_bottom_tab_category,
            R.id.category_dest,
            "com.melvovan:id/category_dest",
            "Category"
        )

    object CartTab :
        HomeTab(
            "cart/cart",
            MelvoVanDestination.Cart.Cart().getDest(),
            R.drawable.lined_cart,
            R.string.ids_app_bottom_tab_cart,
            R.id.cart_dest,
            "com.melvovan:id/cart_dest",
            "Cart"
        )

    /**
     * MeTab takes its destination from MyAccountDestination, while the other tabs take theirs from
     * MelvoVanDestination.
     */
    object MeTab :
        HomeTab(
            "myaccount/myaccount",
            MyAccountDestination.MyAccount().getDest(),
            R.drawable.tab_account,
            R.string.ids_app_bottom_tab_me,
            R.id.myaccount_dest,
            "com.melvovan:id/myaccount_dest",
            "Me"
        )
    /**
     * ExploreTab uses R.id.explore_dest, its own view id matching its tag, so lookups by getId()
     * tell it apart from CategoryTab.
     */
    object ExploreTab :
        HomeTab(
            "explore/category",
            MelvoVanDestination.Explore.Category().getDest(),
            R.drawable.tab_explore,
            R.string.ids_app_bottom_tab_explore,
            R.id.explore_dest,
            "com.melvovan:id/explore_dest",
            "Explore"
        )
}
