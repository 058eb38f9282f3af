/*
 * Constraint block that pins an element to the parent's end edge, centered vertically.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.constraintlayout.compose.ConstrainScope

internal val BannerEndConstraints: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}
