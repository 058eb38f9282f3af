/*
 * Navigates the home screen to a route and keeps tab selection and tab history in step when the
 * route is a tab or the start destination. It builds the navigation options, logs the move as an
 * analytics event, navigates, and then clears the intent's data.
 */
package com.melvovan.mobile.home

import android.os.Bundle
import androidx.navigation.navOptions
import com.melvovan.R
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.getRoute
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class NavigateResumedAction(
    private val activity: HomeActivity,
    private val route: String,
) : () -> Unit {

    override fun invoke() {
        try {
            val options = navOptions {
                try {
                    // Routes are compared only after passing through getRoute; any other route
                    // gets default options, so none of the tab, pop or animation settings apply.
                    val matchedTab = activity.tabs.value.find { it.route == getRoute(route) }
                    if (matchedTab != null || getRoute(route) == getRoute(activity.startDestination)) {
                        if (matchedTab != null) {
                            activity.selectedTab.intValue = activity.tabs.value.indexOfFirst {
                                it.route == getRoute(route)
                            }
                            // tabStack keeps tab history, bottom to top: if the tab is already in
                            // it, entries above it are popped, so [0,2,1] choosing 2 gives [0,2];
                            // otherwise the tab is pushed, so choosing 3 gives [0,2,1,3].
                            if (activity.tabStack.contains(activity.selectedTab.intValue)) {
                                while (!activity.tabStack.isEmpty()) {
                                    if (activity.tabStack.peek() == activity.selectedTab.intValue)
                                        break
                                    activity.tabStack.pop()
                                }
                            } else {
                                activity.tabStack.push(activity.selectedTab.intValue)
                            }
                            activity.navigationRootId = activity.tabs.value[activity.selectedTab.intValue].id
                        }
                        // Clears the screens above the home route's id but keeps that entry; with
                        // single top, a route already on top is not added again.
                        activity.findHomeRouteId(getRoute(route))?.let {
                            popUpTo(it) {
                                inclusive = false
                            }
                        }
                        anim {
                            enter = R.anim.fade_in
                            exit = R.anim.fade_out
                        }
                        launchSingleTop = true
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "com.melvovan.mobile.home")
                }
            }

            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("nav_graph_navigation")
                    .withBundle(Bundle().apply { putString("dest", getRoute(route)) })
                    .build()
            )

            activity.navController.navigate(route, options)
            activity.intent.data = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "com.melvovan.mobile.home")
        }
    }
}
