/*
 * Places an element 16 dp in from the parent's start, centered vertically by linking top and
 * bottom.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val FabConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, 16.dp)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
