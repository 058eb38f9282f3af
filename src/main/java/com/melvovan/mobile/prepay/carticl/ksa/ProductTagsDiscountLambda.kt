/*
 * Builds the body of one flow-row item as a (Composer, Int) function. When the shared flag is set,
 * it emits a single-line, ellipsized, link-colored 12sp discount message, centered vertically in
 * the row, and a click on it dispatches CartIntent.ApplyCountDiscount with the line item's pid
 * through the handler. The click callback lives in the composer's remembered slot and is rebuilt
 * only when the handler or line item instance changes. Exceptions raised while rendering or on
 * click go to HandleExceptionUtils tagged Checkout.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

import kotlin.jvm.internal.Ref

/**
 * The flag is a Ref.BooleanRef, so its current element is read on each invocation rather than
 * fixed at construction; applyDiscountMsg is unwrapped with !! whenever that flag is true.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class ProductTagsDiscountLambda(
    private val isApplyDiscountMsg: Ref.BooleanRef,
    private val flowRowScope: FlowRowScope,
    private val handler: ActionHandler,
    private val lineItemViewState: LineItemViewState,
    private val applyDiscountMsg: String?
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        try {
            // The low two bits of changedFlags equal to 2 mean no parameter changed, so when the composer is
            // skipping, the previous output is kept and nothing is emitted.
            if ((changedFlags and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Trace events are emitted only while a trace is running, and the matching end is at
            // the bottom of the body.
            if (isTraceInProgress()) {
                traceEventStart(
                    274076294,
                    changedFlags,
                    -1,
                    "com.melvovan.mobile.prepay.carticl.ksa.ProductTags.<anonymous>.<anonymous>.<anonymous> (CartAvailableProductCard.kt:552)"
                )
            }
            // With the flag false nothing is emitted, so the item stays empty.
            if (isApplyDiscountMsg.element) {
                // align is a FlowRowScope member, so the scope is entered to build the modifier.
                val modifier = with(flowRowScope) {
                    Modifier.align(Alignment.CenterVertically)
                }
                composer.startReplaceGroup(-865042016)
                // Using or rather than || makes both checks run on every pass, so each instance is
                // compared and stored.
                val changed = composer.changedInstance(handler) or composer.changedInstance(
                    lineItemViewState
                )
                var rememberedValue = composer.rememberedValue()
                // Empty marks the first pass, which stores a new lambda; a later pass with the
                // same handler and line item reuses it, so clickable gets the same callback.
                if (changed || rememberedValue == Composer.Empty) {
                    val value: () -> Unit = {
                        try {
                            handler.dispatch(CartIntent.ApplyCountDiscount(lineItemViewState.pid))
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke\$lambda\$1\$lambda\$0", e, "Checkout")
                        }
                    }
                    rememberedValue = value
                    composer.updateRememberedValue(value)
                }
                composer.endReplaceGroup()
                // The slot returns the stored or reused lambda typed as Any?, so it is cast back
                // to the click type.
                @Suppress("UNCHECKED_CAST")
                val textModifier = modifier.clickable(
                    onClick = rememberedValue as () -> Unit
                )
                val text = applyDiscountMsg!!
                val content: @Composable () -> Unit = {
                    ICLText(
                        text = text,
                        modifier = textModifier,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp),
                        color = colorResource(id = R.color.ColorTextLink),
                    )
                }
                // A composable lambda compiles to a (Composer, Int) function, so it can be run with the given composer.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, 0)
            }
            if (isTraceInProgress())
                traceEventEnd()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
