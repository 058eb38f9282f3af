/*
 * Constraint block that anchors a child at the parent's top-start corner and leaves its size to
 * its content.
 */
package com.melvovan.mobile.product.trends

import androidx.constraintlayout.compose.ConstrainScope

val StartTopConstraints: (ConstrainScope) -> Unit = { constrainAs: ConstrainScope ->
    constrainAs.apply {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }
}
