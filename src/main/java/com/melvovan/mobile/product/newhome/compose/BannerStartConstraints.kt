/*
 * Constraint block that pins an element to the parent's start edge, centered vertically.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.constraintlayout.compose.ConstrainScope

internal val BannerStartConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
