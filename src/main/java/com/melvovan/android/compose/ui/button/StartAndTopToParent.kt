/*
 * Single shared constraint block that pins a composable's start and top edges to its parent's,
 * fixing it at the top-start corner.
 */
package com.melvovan.android.compose.ui.button

import androidx.constraintlayout.compose.ConstrainScope

internal object StartAndTopToParent: (ConstrainScope) -> Unit {
    override fun invoke(templateName: ConstrainScope) {
        templateName.run {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
