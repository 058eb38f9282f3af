/*
 * Renders one flash-deal product card for a lazy-list index. The item at that index is copied with
 * its add-to-cart flag and flash-deal marker. It gets a fixed-width, rounded, test-tagged
 * modifier. Product and add-to-cart callbacks are wrapped in remembered lambdas bound to that card
 * state and index, and everything goes to ProductCardV2Vertical. The composer hands back
 * remembered values by position, so the three rememberedValue reads (semantics, product click, add
 * to cart) must keep the same order on every pass.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2Vertical
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState

internal class FlashDealsItemContent(
    private val items: List<ProductCardV2UiState>,
    private val isAddingToCart: List<Boolean>?,
    private val dynamicProductCardWidth: Dp,
    private val onProductClick: (ProductCardV2UiState, Int) -> Unit,
    private val onAddToCartClick: (ProductCardV2UiState, Int) -> Unit,
    private val onTooltipClick: () -> Unit,
    private val onPromotionClick: (String) -> Unit,
    private val onFlagInfoClick: (String, FlagType) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        it: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        var changed = changed
        // When the caller gave no change bits for the scope, the composer is asked: 4 marks it
        // changed and 2 marks it the same, so changed 0 with an unchanged scope becomes 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(it)) 4 else 2)
        }
        // Same for index: 32 marks it changed and 16 marks it the same.
        if ((changed and 0x30) == 0) {
            changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        // With scope and index both unchanged, changed is 2 or 16, which is 18, and 18 and 0x93 is
        // 18, not 146, so the body still runs. Otherwise skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed and 0x93) != 146, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)",
                )
            }
            val item = items[index]
            // Must be matched by endReplaceGroup below on every path through the body.
            composer.startReplaceGroup(961751180)
            // The copy leaves items untouched; a null isAddingToCart list means false.
            val dynamicCardState = item.copy(
                isAddingToCart = isAddingToCart != null && isAddingToCart[index],
                isFlashDeal = true,
            )
            // This lambda captures nothing, so it is built once and the same instance is reused on
            // later passes.
            var semanticsProperties = composer.rememberedValue()
            if (semanticsProperties == Composer.Companion.Empty) {
                val exposeTestTags: SemanticsPropertyReceiver.() -> Unit = {
                    try {
                        testTagsAsResourceId = true
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Product")
                    }
                }
                semanticsProperties = exposeTestTags
                composer.updateRememberedValue(semanticsProperties)
            }
            // Every card shares this width, and each gets the same test tag and layout id.
            val cardModifier =
                Modifier
                    .width(dynamicProductCardWidth)
                    .clip(roundedCorners8)
                    .semantics(properties = semanticsProperties as SemanticsPropertyReceiver.() -> Unit)
                    .testTag("ICLProductCard")
                    .layoutId("ICLProductCard")
            val modifier = cardModifier
            val deferRenderingPrice = Configs.enableProductCardV2DeferredRender()
            // Bits of `changed` that describe whether `index` is known to be unchanged
            val indexChangedBits = (changed and 0x70) xor 0x30
            // True at once when the caller's index bits are 32; otherwise the composer is only
            // asked when indexChangedBits exceeds 32.
            val indexChanged = indexChangedBits > 32 && composer.changed(index) || (changed and 0x30) == 32
            // Boolean or does not short-circuit, so every composer.changed call runs on each pass.
            val changed2 = composer.changed(onProductClick) or composer.changed(dynamicCardState) or indexChanged
            var rememberedValue = composer.rememberedValue()
            // The click lambda is rebuilt only when the callback, card state or index changed, so
            // the card sees a stable instance otherwise.
            if (changed2 || rememberedValue == Composer.Companion.Empty) {
                val productClick: () -> Unit = {
                    try {
                        onProductClick(dynamicCardState, index)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Product")
                    }
                }
                rememberedValue = productClick
                composer.updateRememberedValue(rememberedValue)
            }
            val function = rememberedValue as () -> Unit
            // Repeats the index test for the add-to-cart lambda, which depends on its own
            // callback.
            val changed3 = composer.changed(onAddToCartClick) or composer.changed(dynamicCardState) or
                (indexChangedBits > 32 && composer.changed(index) || (changed and 0x30) == 32)
            var rememberedValue2 = composer.rememberedValue()
            if (changed3 || rememberedValue2 == Composer.Companion.Empty) {
                val addToCartClick: () -> Unit = {
                    try {
                        onAddToCartClick(dynamicCardState, index)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Product")
                    }
                }
                rememberedValue2 = addToCartClick
                composer.updateRememberedValue(rememberedValue2)
            }
            // Tooltip, promotion and flag-info callbacks go through unwrapped; only the two
            // index-bound clicks are remembered.
            ProductCardV2Vertical(
                cardState = dynamicCardState,
                modifier = modifier,
                deferRenderingPrice = deferRenderingPrice,
                onProductClick = function,
                onAddToCartClick = rememberedValue2 as () -> Unit,
                onTooltipClick = onTooltipClick,
                onPromotionClick = onPromotionClick,
                onFlagInfoClick = onFlagInfoClick,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when no input changed, so the card keeps its previous composition.
            composer.skipToGroupEnd()
        }
    }
}
