/*
 * Defines the five bottom navigation tabs as singletons of one sealed class. Each tab bundles its
 * route string, destination string, icon, title string resource, view id and tag string, plus a
 * titleName that can be changed later. Because each tab is an object, every holder shares the same
 * instance.
 */
package com.melvovan.mobile.base.legacy.base

import androidx.compose.ui.graphics.vector.ImageVector

import com.melvovan.bizcommon.MelvoVanDestination
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Account
import com.melvovan.design.icons.generated.Cart
import com.melvovan.design.icons.generated.Category
import com.melvovan.design.icons.generated.Explore
import com.melvovan.design.icons.generated.Home
import com.melvovan.mobile.app.R

sealed class HomeTab(
    private val route: String,
    private val destination: String,
    private val icon: ImageVector,
    private val title: Int,
    private val viewId: Int,
    private val tag: String,
    private var titleName: String = "Title",
) {
    fun getRoute(): String = route
    fun getDestination(): String = destination
    fun getIcon(): ImageVector = icon
    fun getTitle(): Int = title
    fun getId(): Int = viewId
    fun getTag(): String = tag
    fun getTitleName(): String = titleName
    /**
     * Because tabs are singletons, a new title set here is seen by all code using that tab for the
     * rest of the process, with no synchronization.
     */
    fun setTitleName(titleName: String) {
        this.titleName = titleName
    }

    /**
     * After the named arguments, the rest are positional in this order: icon, title resource, view
     * id, tag and initial titleName. The destination is computed once, when the object is first
     * initialized.
     */
    object ShopTab : HomeTab(
        route = "home/personal",
        destination = MelvoVanDestination.Home.Personal().getDest(),
        MelvovanIcons.Navigation.Home,
        R.string.ids_app_bottom_tab_home,
        R.id.home_dest,
        "com.melvovan:id/home_dest",
        "Home"
    )

    object CartTab : HomeTab(
        route = "cart/cart",
        destination = MelvoVanDestination.Cart.Cart().getDest(),
        MelvovanIcons.Navigation.Cart,
        R.string.ids_app_bottom_tab_cart,
        R.id.cart_dest,
        "com.melvovan:id/cart_dest",
        "Cart"
    )

    object CategoryTab : HomeTab(
        route = "category/category",
        destination = MelvoVanDestination.Category.Category().getDest(),
        MelvovanIcons.Navigation.Category,
        R.string.ids_app_bottom_tab_category,
        R.id.category_dest,
        "com.melvovan:id/category_dest",
        "Category"
    )

    object ExploreTab : HomeTab(
        route = "explore/explore",
        destination = MelvoVanDestination.Explore.Explore().getDest(),
        MelvovanIcons.Navigation.Explore,
        R.string.ids_app_bottom_tab_explore,
        R.id.explore_dest,
        "com.melvovan:id/explore_dest",
        "Explore"
    )

    object MeTab : HomeTab(
        route = "myaccount/myaccount",
        destination = MelvoVanDestination.MyAccount.MyAccount().getDest(),
        MelvovanIcons.Navigation.Account,
        R.string.ids_app_bottom_tab_me,
        R.id.myaccount_dest,
        "com.melvovan:id/myaccount_dest",
        "Me"
    )
}
