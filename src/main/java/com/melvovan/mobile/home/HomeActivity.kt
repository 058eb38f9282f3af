package com.melvovan.mobile.home

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.melvovan.bizcommon.MelvoVanDestination
import com.melvovan.bizcommon.MelvoVanNavigation
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.HomeTab
import com.melvovan.mobile.base.legacy.base.getTabs

/**
 * Base of the bottom-bar activities whose screens are destinations of one navigation graph.
 * Subclasses supply the nav controller, the top fragment and the UI; the start destination,
 * its arguments, the root id and the selected tab are set by each tab's activity.
 */
abstract class HomeActivity :
    BaseActivity(),
    MelvoVanNavigation {
    abstract val navController: NavHostController

    // The fragment on top of the navigation host, if it is a HomeFragment.
    abstract val currentFragment: HomeFragment?

    // First screen of the graph; the Home tab unless a subclass picks another.
    open val startDestination: String = MelvoVanDestination.Home.Personal().getDest()

    // Arguments given to the start destination.
    open val startArguments: Bundle? = null

    // The bottom-bar tabs, in display order.
    val tabs: MutableState<List<HomeTab>> = mutableStateOf(getTabs())

    // Index into tabs of the selected bottom-bar tab.
    val selectedTab: MutableIntState = mutableIntStateOf(0)

    // View id of the tab this activity's task belongs to; -1 when none.
    var navigationRootId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tab titles come from resources, as in createBottomBar.
        tabs.value.forEach { it.setTitleName(getString(it.getTitle())) }
        buildUI()
    }

    // Sets the content: top bar, bottom bar and the navigation graph.
    abstract fun buildUI()

    override fun navigate(route: String) {
        navController.navigate(route)
    }

    override fun navigate(intent: Intent): Boolean {
        startActivity(intent)
        return true
    }

    override fun popBackStack(): Boolean = navController.popBackStack()

    // Hands the result to the screen below, which reads "requestCode" and "data" on return.
    override fun setResult(requestCode: Int, bundle: Bundle?) {
        navController.previousBackStackEntry?.savedStateHandle?.let {
            it["requestCode"] = requestCode
            it["data"] = bundle
        }
    }
}
