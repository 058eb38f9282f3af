/*
 * Constraint block that pins a ConstraintLayout child to the parent's top-end corner, 12 dp from
 * the end and 4 dp from the top.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ContentTopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            end.linkTo(parent.end, 12.dp)
            top.linkTo(parent.top, 4.dp)
        }
    }
}
