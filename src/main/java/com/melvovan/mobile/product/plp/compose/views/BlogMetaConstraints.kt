/*
 * Places a composable 8dp below the blogAuthor reference and 16dp from the parent's start. Its
 * width is left to the content because no end link or width is set, and exceptions go to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class BlogMetaConstraints(private val blogAuthor: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        try {
            scope.apply {
                top.linkTo(blogAuthor.bottom, margin = 8.dp)
                start.linkTo(parent.start, margin = 16.dp)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
