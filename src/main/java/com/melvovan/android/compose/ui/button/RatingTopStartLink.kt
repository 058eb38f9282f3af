/*
 * Constraint block that places a composable directly below the given rating reference, with its
 * start edge aligned to the rating's start edge.
 */
package com.melvovan.android.compose.ui.button

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RatingTopStartLink(
    private val rating: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(templateName: ConstrainScope) {
        templateName.run {
            top.linkTo(rating.bottom)
            start.linkTo(rating.start)
        }
    }
}
