/*
 * Shifts a horizontally scrolling row past its end by a damped offset, and reports when that
 * offset passes 50 pixels: negative in Ltr, positive in Rtl. applyToScroll and applyToFling share
 * the Animatable offset and the thresholdReached flag. The offset is changed through coroutines on
 * the given scope, and the layout node reads it to place the content. A fling that arrives with
 * the threshold reached triggers onRelease, then the offset springs back to zero.
 */
package com.melvovan.mobile.product.home.views.sections.shopbyhealthtopics

import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.NestedScrollSource.Companion.UserInput
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.LayoutDirection.Ltr
import androidx.compose.ui.unit.LayoutDirection.Rtl
import androidx.compose.ui.unit.Velocity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReleaseToViewAllEffect(private val location: String,
                                      private val layoutDirection: LayoutDirection,
                                      private val scope: CoroutineScope,
                                      private val onReachThreshold: (Boolean) -> Unit,
                                      private val onRelease: () -> Unit) :
    OverscrollEffect {

    /**
     * Pixels of overscroll; the sign gives the side, and zero means idle.
     */
    private val overscrollOffset = Animatable(0f)
    private var thresholdReached = false

    override fun applyToScroll(delta: Offset, source: NestedScrollSource, performScroll: (Offset) -> Offset): Offset {
        // sign of 0f is 0f, so with no offset every delta counts as opposite; the 0.5 guard below
        // keeps that case out.
        val isSameDirection = delta.x.sign == overscrollOffset.value.sign
        // If we're overscrolling, and the direction of the scroll is the opposite direction than
        // where we previously overscrolled, first go back to zero before actually scrolling.
        val consumedByScroll = if (overscrollOffset.value.absoluteValue > 0.5 && !isSameDirection) {
            val currentOffset = overscrollOffset.value
            // Example: offset 30, delta -10 stays positive, so the offset snaps to 20 and only the
            // x part is reported as consumed.
            if ((currentOffset + delta.x).sign == currentOffset.sign) {
                // snapTo runs in a launched coroutine, so reads of overscrollOffset.value later in
                // this call may still see the old value.
                scope.launch { overscrollOffset.snapTo(overscrollOffset.value + delta.x) }
                delta.copy(y = 0f)
            } else {
                scope.launch { overscrollOffset.snapTo(0f) }
                Offset(delta.x + currentOffset, 0f)
            }
        } else {
            Offset.Zero
        }

        // Still scroll for any uncounted delta
        val afterScroll = delta - consumedByScroll
        // Only the delta not used to undo overscroll is passed on to the real scroll.
        val resultingScroll = performScroll(afterScroll)

        // Then any unscrolled scroll should be treated as additional overscroll
        val remainingDelta = afterScroll - resultingScroll

        // Only user drags grow the offset; flings and programmatic scrolls leave it unchanged.
        if (source == UserInput) {
            if (remainingDelta.x.absoluteValue > 0.5) {
                // Damping example: 200 px of unscrolled drag moves the offset by 20 px, so
                // reaching 50 needs about 500 px past the end.
                scope.launch {
                    // Dampen how much the user can actually drag
                    overscrollOffset.snapTo(overscrollOffset.value + remainingDelta.x * 0.1f)

                    if (layoutDirection == Ltr && overscrollOffset.value < -50f) {
                        thresholdReached = true
                    } else if (layoutDirection == Rtl && overscrollOffset.value > 50f) {
                        thresholdReached = true
                    }
                }
            } else if (thresholdReached) {
                if (layoutDirection == Ltr && overscrollOffset.value > -50f) {
                    thresholdReached = false
                } else if (layoutDirection == Rtl && overscrollOffset.value < 50f) {
                    thresholdReached = false
                }
            }
        }

        // Called on every scroll event with the current flag, not only when it changes.
        onReachThreshold(thresholdReached)

        return consumedByScroll + resultingScroll
    }

    override suspend fun applyToFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity) {
        val consumed = performFling(velocity)

        // Animate back using the velocity the fling did not consume
        val remaining = velocity - consumed

        // onRelease fires at most once per flag set, because the flag is cleared right away.
        if (thresholdReached) {
            onRelease()
            thresholdReached = false
        }

        // The x part of the leftover fling velocity starts the spring back to zero.
        overscrollOffset.animateTo(0f, spring(), remaining.x)
    }

    override val isInProgress: Boolean
        get() = overscrollOffset.value != 0f

    @Suppress("DEPRECATION_ERROR")
    override val effectModifier: Modifier
        get() = super.effectModifier

    /**
     * Layout node that measures the content unchanged and places it shifted by the rounded offset,
     * with y fixed at 0.
     */
    override val node: DelegatableNode = object : Modifier.Node(), LayoutModifierNode {
        override fun MeasureScope.measure(
            measurable: Measurable,
            constraints: Constraints
        ): MeasureResult {
            try {
                val placeable = measurable.measure(constraints)
                return layout(placeable.width, placeable.height) {
                    try {
                        val offset =
                            IntOffset(
                                if (this@measure.layoutDirection == Ltr) {
                                    overscrollOffset.value.roundToInt()
                                } else {
                                    -overscrollOffset.value.roundToInt()
                                },
                                0
                            )
                        placeable.placeRelativeWithLayer(offset.x, offset.y)
                    } catch (e: Exception) {
                        // A placement failure is passed to HandleExceptionUtils and not rethrown.
                        HandleExceptionUtils.handleException("measure_3p2s80s\$lambda\$0", e, "Product")
                    }
                }
            } catch (e: Exception) {
                // A measure failure is logged as an analytics event tagged with location, then
                // rethrown.
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("release_to_view_all")
                            .withBundle(Bundle().apply {
                                putString("location", location)
                            }).build()
                    )
                throw e
            }
        }
    }
}
