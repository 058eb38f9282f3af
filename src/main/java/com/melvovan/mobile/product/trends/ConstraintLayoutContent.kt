// The helpers hash code and reset of the scope are only published for ConstraintLayout's inline API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvovan.mobile.product.trends

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.melvovan.mobile.product.R

/**
 * Trends header: a full-size background image with the brand, switcher and learn-more column on top of it.
 */
class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val actionHandler: (TrendsAction) -> Unit,
    private val viewState: State<TrendsViewState>,

    ) {
    /**
     * Composes the header inside the shared ConstraintLayout scope and calls onHelpersChanged only
     * when the scope's helper hash differs after this pass from what it was before.
     */
    @Composable
    fun invoke() {
        // Read before reset so the hash left by the previous composition can be compared with the
        // one produced after this pass declares its constraints.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope so that createRefs below starts from a fresh set of references on every
        // recomposition.
        scope.reset()

        // One reference for the background image and one for the overlay column.
        val (navRef, imageRef) = scope.createRefs()

        with(scope) {
            // Declared before the column, so it is drawn underneath it and stretched over the
            // whole parent.
            Image(
                painter = painterResource(R.drawable.bg_trends_top),
                contentDescription = "Trends Background",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .constrainAs(imageRef, FillParentConstraints)
                    .fillMaxWidth()
            )

            // Pinned to the parent's top-start corner and sized by its own content.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.constrainAs(navRef, StartTopConstraints),
            ) {
                TrendsBrand()
                // Every argument is read from viewState.value, so a new state recomposes the
                // switcher; user choices go back out through actionHandler.
                TrendsSwitcher(
                    viewState.value.isHeaderLoading,
                    viewState.value.selectedLocation,
                    viewState.value.locations,
                    viewState.value.selectedDuration,
                    viewState.value.durations,
                    actionHandler
                )
                TrendsLearnMore()
            }
        }
        // If the hash is unchanged, the callback is skipped.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
