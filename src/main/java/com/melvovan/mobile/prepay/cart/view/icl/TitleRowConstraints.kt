/*
 * Places a title row 20dp below the parent's top and 20dp from its start, stretching up to 10dp
 * before the close button. Any exception goes to HandleExceptionUtils.handleException.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class TitleRowConstraints(
    private val closeButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        try {
            constrainScope.apply {
                top.linkTo(parent.top, 20.dp)
                start.linkTo(parent.start, 20.dp)
                end.linkTo(closeButton.start, 10.dp)
                // The width fills the gap between the anchors, so the title narrows as the close
                // button widens.
                width = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
