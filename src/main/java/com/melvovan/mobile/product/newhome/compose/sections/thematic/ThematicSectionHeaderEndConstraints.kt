/*
 * Constraint block pinning an element to its parent's top-end corner, inset 8dp from both the end
 * and top edges.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

import kotlin.Unit

private object ThematicSectionHeaderEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            end.linkTo(anchor = parent.end, margin = 8.dp)
            top.linkTo(anchor = parent.top, margin = 8.dp)
        }
    }
}
