/*
 * Transition spec for animating a Dp value across a Boolean-state transition: every segment uses a
 * default spring that settles once within Dp.VisibilityThreshold of its target.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

val ThematicCategoryCardWithDrawerAnimateDp: @Composable Transition.Segment<Boolean>.() -> SpringSpec<Dp> =
    { spring(visibilityThreshold = Dp.VisibilityThreshold) }
