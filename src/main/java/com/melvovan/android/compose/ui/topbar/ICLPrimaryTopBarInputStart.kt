/*
 * Pins the constrained element to the parent's top-start corner with no margins. Its bottom and
 * end are left unconstrained.
 */
package com.melvovan.android.compose.ui.topbar

import androidx.constraintlayout.compose.ConstrainScope

internal object ICLPrimaryTopBarInputStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
