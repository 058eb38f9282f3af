/*
 * Constrains a body element to sit below the close button and stretch to the parent's bottom,
 * passing any exception to HandleExceptionUtils.handleException.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class BodyConstraints(
    private val closeButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        try {
            constrainScope.apply {
                top.linkTo(closeButton.bottom)
                start.linkTo(parent.start, 20.dp)
                end.linkTo(parent.end, 20.dp)
                bottom.linkTo(parent.bottom)
                // The width spans the space between the two 20dp insets, so a 360dp-wide parent
                // leaves 320dp.
                width = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
