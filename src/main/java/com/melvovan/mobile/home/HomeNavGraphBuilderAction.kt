/*
 * Supplies the home navigation graph as a builder function; a failure while building is reported
 * to HandleExceptionUtils instead of propagating, so the graph may end up only partly built.
 */
package com.melvovan.mobile.home

import androidx.navigation.NavGraphBuilder
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.navigation.buildNavigationGraph

internal object HomeNavGraphBuilderAction : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        try {
            graphBuilder.buildNavigationGraph()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "com.melvovan.mobile.home")
        }
    }
}
