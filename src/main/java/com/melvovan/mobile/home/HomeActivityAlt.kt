/*
 * Hosts a navigation-graph screen inside a NavHostFragment, with a Compose top bar and a bottom
 * tab bar around it; subclasses choose the start destination and the start arguments. buildUI
 * fills both bars, builds the graph from startDestination and startArguments, and listens for
 * destination changes to update pageName and reload the cart count, then sets the content view. A
 * bottom-tab click does not navigate inside this graph: it starts whatever activity homeActivities
 * maps that tab's destination to. A back press goes first to the current HomeFragment, then to
 * popBackStack, and only then to the system default.
 */
package com.melvovan.mobile.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.bizcommon.MelvoVanDestination
import com.melvovan.bizcommon.WebViewFragmentHome
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.databinding.HomeActivityBinding
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.base.BottomBar
import com.melvovan.mobile.base.legacy.base.cartCount
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.legacy.AuthLogUtil
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.core.interfaces.IMainLogin
import com.melvovan.mobile.myaccount.account.v2.MyAccountFragmentR
import com.melvovan.mobile.myaccount.regional.CCLSyncUtil
import com.melvovan.mobile.navigation.buildNavigationGraphAlt
import com.melvovan.mobile.product.newhome.ShopActivity
import com.melvovan.mobile.product.explore.view.ExploreActivity
import com.melvovan.mobile.myaccount.account.MyAccountActivity

/**
 * Maps each bottom-tab destination key to the activity a tab click starts. Explore and Category
 * both map to ExploreActivity; the Category intent differs only by the extra added in onTabClick.
 */
val homeActivities =
    mapOf<String, Class<out Any>>(
        MelvoVanDestination.Home.Personal().getDest() to ShopActivity::class.java,
        MelvoVanDestination.Explore.Explore().getDest() to ExploreActivity::class.java,
        MelvoVanDestination.Category.Category().getDest() to ExploreActivity::class.java,
        MelvoVanDestination.Cart.Cart().getDest() to HomeActivityCart::class.java,
        MelvoVanDestination.MyAccount.MyAccount().getDest() to MyAccountActivity::class.java,
    )

open class HomeActivityAlt :
    HomeActivity(),
    IMainLogin {
    // Resolved once, on first access; popBackStack, onBackPressed and the destination listener all
    // share this host's child fragment manager and controller.
    private val navHostFragment by lazy {
        viewBinding.homeFragmentContainer.getFragment<NavHostFragment>()
    }

    // The same controller that buildUI later gives the graph, so back-stack calls act on that
    // graph.
    override val navController: NavHostController by lazy {
        navHostFragment.navController as NavHostController
    }
    // Inflated on first access; the root only becomes the content view when buildUI calls
    // setContentView.
    private val viewBinding: HomeActivityBinding by lazy {
        HomeActivityBinding.inflate(LayoutInflater.from(this))
    }
    // Holds the route of the last top-level destination that matched a tab route; it starts as
    // "Home".
    private val pageName = mutableStateOf("Home")

    // This is the topmost child of the nav host, or null when there is none or it is not a
    // HomeFragment.
    override val currentFragment: HomeFragment?
        get() = navHostFragment.childFragmentManager.fragments.lastOrNull() as? HomeFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sizes the top and bottom spacers to the system-bar insets and returns the insets
        // unconsumed, so child views still receive them. For example, a top of 63 px and a bottom
        // of 0 show the top spacer at 63 px and hide the bottom spacer.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val topInset = statusBars.top
            val bottomInset = statusBars.bottom

            if (topInset == 0) {
                viewBinding.topSpacer.isVisible = false
            } else {
                viewBinding.topSpacer.isVisible = true
                viewBinding.topSpacer.layoutParams.height = statusBars.top
            }

            if (bottomInset == 0) {
                viewBinding.bottomSpacer.isVisible = false
            } else {
                viewBinding.bottomSpacer.isVisible = true
                viewBinding.bottomSpacer.layoutParams.height = statusBars.bottom
            }

            return@setOnApplyWindowInsetsListener insets
        }
    }

    override fun buildUI() {
        viewBinding.topBarContainer.run {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, and not
            // just until the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The first top bar is only the authentication check with empty content; setTopBar
                // replaces it later.
                CheckAuthenticationStatus(
                    activity = this@HomeActivityAlt,
                    content = {

                    },
                )
            }
        }

        viewBinding.bottomBarContainer.setContent {
            ICLTheme {
                BottomBar(
                    tabs = tabs.value,
                    selectedIndex = selectedTab.value,
                    cartCount = com.melvovan.mobile.base.legacy.base.cartCount.value,
                    onTabClick = {
                        getPreferenceManager().setCurrentBottomTab(it.getId())
                        startActivity(
                            Intent(
                                this,
                                homeActivities[it.getDestination()],
                            ).apply {
                                // Only the Category tab adds explore_page_type = 1; the Explore
                                // tab opens the same activity without it.
                                if (it.getDestination() == MelvoVanDestination.Category.Category().getDest()) {
                                    putExtra(
                                        "explore_page_type",
                                        1,
                                    )
                                }
                            },
                        )

                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    },
                )
            }
        }

        // This local value shadows the property of the same name, and both controllers below are
        // the same instance.
        val navHostFragment = viewBinding.homeFragmentContainer.getFragment<NavHostFragment>()
        val homeNavController = navHostFragment.navController
        val navController = navHostFragment.navController
        val graph = navController.navigatorProvider
        // Builds the graph from the controller's navigator provider, using the subclass's
        // startDestination and a null route; buildNavigationGraphAlt adds the destinations.
        val navGraph = NavGraphBuilder(graph, startDestination, null).apply { buildNavigationGraphAlt() }.build()

        // startArguments are delivered to the start destination.
        homeNavController.setGraph(navGraph, startArguments)

        navHostFragment.navController.addOnDestinationChangedListener { _, dest, _ ->
            tailrec fun handleDestinationChange(destination: NavDestination?) {
                // Climbs parent by parent until it reaches a destination that sits directly in the
                // root graph, so a screen inside a nested graph is handled as that nested graph.
                // At that level the cart count is always reloaded from the "cartCount" preference,
                // whether or not the route matches a tab.
                if (destination != null && destination.parent == navHostFragment.navController.graph) {
                    val found = tabs.value.find { it.getRoute() == destination.route }
                    // pageName changes only when a tab has this route; other top-level routes
                    // leave the previous name in place.
                    if (found != null) {
                        pageName.value = destination.route ?: "NoWhere"
                    }

                    // reset cart count
                    setCartCount(
                        getPreferenceManager().getStringValue("cartCount"),
                        false,
                        null,
                    )
                } else {
                    handleDestinationChange(destination?.parent)
                }
            }
            handleDestinationChange(dest)
        }

        // The content view is attached only after the bars and the graph are ready.
        setContentView(viewBinding.root)
    }

    override fun onBackPressed() {
        val currentFragment =
            navHostFragment.childFragmentManager.fragments.lastOrNull() as? HomeFragment
        // With a HomeFragment on top, the fragment's onBack gets the first chance and popBackStack
        // the second. Without one, popBackStack alone decides whether the default back runs.
        when {
            currentFragment != null -> if (!currentFragment.onBack() && !popBackStack()) {
                super.onBackPressed()
            }

            !popBackStack() -> super.onBackPressed()
        }
    }

    // Before popping, this makes sure the previous entry's saved state has a requestCode, writing
    // Int.MIN_VALUE when none is stored. A stored 5 is left as it is, and with no previous entry
    // nothing is written. The result is always super.popBackStack(), whatever value was read.
    override fun popBackStack(): Boolean =
        navController
            .previousBackStackEntry
            ?.savedStateHandle
            ?.get<Int>("requestCode")
            .also {
                if (it == null) {
                    navController
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("requestCode", Int.MIN_VALUE)
                }
            }.let { super.popBackStack() }

    override fun showWebViewTaskErrorDialog(errorType: Constants.ApiError?) {
        // Forwards the error only when the topmost child is a WebViewFragmentHome; otherwise it
        // does nothing.
        navHostFragment.childFragmentManager.fragments.lastOrNull().let {
            (it as? WebViewFragmentHome)?.showWebViewTaskErrorDialog(errorType)
        }
    }

    override fun setTopBar(composable: @Composable () -> Unit) {
        viewBinding.topBarContainer.run {
            // The old composition, such as the authentication top bar, is disposed before the new
            // content is set.
            disposeComposition()
            setContent(composable)
        }
    }

    // True only for fragments managed directly by the nav host, not for fragments nested deeper.
    override fun isDirectChild(fragment: Fragment) = fragment.parentFragmentManager == navHostFragment.childFragmentManager

    // True when the touch lies outside the given EditText, so the keyboard should be hidden.
    private fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = v.height + top
            val right = v.width + left
            // Edges count as outside because the comparisons are strict. For an EditText at
            // (100,200) that is 300×50, a touch at (150,220) gives false, and touches at (400,220)
            // or (450,220) give true.
            return !(ev.x > left) || !(ev.x < right) || !(ev.y > top) || !(ev.y < bottom)
        }
        return false
    }

    override fun onLoginSuccess() {
        // The sync and the auth and session logging run only when the current fragment is
        // MyAccountFragmentR.
        if (currentFragment is MyAccountFragmentR) {
            CCLSyncUtil.syncPreferencesAndDomains(this)
            AuthLogUtil.logAuthDebugEvent("login onLoginSuccess")
            ThreatMetrixUtil.logThreatMetrixSessionId(
                javaClass.canonicalName,
                "get",
                ThreatMetrixUtil.provideThreatMetrixSessionIdForTracking(),
            )
        }
    }
}
