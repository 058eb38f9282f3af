/*
 * Draws one product card for each index of a lazy row. The lazy list calls invoke with the item
 * scope, the index, the composer and the change flags. Those flags decide whether the body runs or
 * the composer skips to the end of its group. When the body runs, it reads the card state from
 * items, reuses or builds a cached click handler, and draws a ProductSectionCard, either directly
 * or through itemDecorator. items and productList are both read at the same index.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.section.ProductImageBackground

class ProductSectionContentV2ItemContent(
    private val items: List<ProductCardV2UiState>,
    private val onItemClickAction: (ProductCardV2UiState, ProductSectionItem) -> Unit,
    private val productList: List<ProductSectionItem>,
    private val itemDecorator: ((ProductSectionItem, () -> Unit, (Composer, Int) -> Any?, Composer, Int) -> Unit)?,
    private val itemWidth: Float,
    private val itemImageBackground: ProductImageBackground,
    private val onAddToCartOnClick: (ProductCardV2UiState) -> Unit,
    private val dispatchIntent: (ProductCardV2UI.ProductCardV2UpdateEvents) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        // change flags: bits 0x6 track the item scope, bits 0x30 the index
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // After the two checks, an unchanged scope adds 2 and an unchanged index adds 16. If the
        // caller also set bit 0x80 and left bit 0 clear, dirty and 0x93 equals 146, and
        // skipToGroupEnd can run instead of the body.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996, dirty, -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // Throws for an index outside items, and nothing here catches it.
            val item = items[index]
            composer.startReplaceGroup(1291906633)

            // the click handler is remembered per action, list and index
            val invalid = composer.changed(onItemClickAction) or composer.changedInstance(productList) or
                ((dirty and 0x70 xor 0x30) > 32 && composer.changed(index) || dirty and 0x30 == 32)
            var onCardClick = composer.rememberedValue()
            // An index slot of 32 makes invalid true. At 16, 16 xor 0x30 is 32, which is not above
            // 32, so the index alone keeps the cached handler. Composer.Empty marks the first
            // composition.
            if (invalid || onCardClick === Composer.Empty) {
                onCardClick = ProductSectionOnCardClick(
                    onItemClickAction = onItemClickAction,
                    productList = productList,
                    index = index
                )
                composer.updateRememberedValue(onCardClick)
            }
            // The cast relies on ProductSectionOnCardClick being callable with no arguments.
            @Suppress("UNCHECKED_CAST")
            val onItemClicked = onCardClick as () -> Unit

            val itemContent = rememberComposableLambda(
                1678385317, true,
                ProductSectionCard(
                    modifierWidth = itemWidth,
                    item = item,
                    itemImageBackground = itemImageBackground,
                    onItemClicked = onItemClicked,
                    onAddToCartOnClick = onAddToCartOnClick,
                    dispatchIntent = dispatchIntent
                )
            )

            // Each branch has its own replace group, so switching itemDecorator between null and
            // set drops the other branch's slots.
            if (itemDecorator == null) {
                composer.startReplaceGroup(-1482291775)
                itemContent.invoke(composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1482291345)
                // The decorator gets the productList entry at the same index, so productList must
                // cover every index of items.
                itemDecorator.invoke(productList.get(index), onItemClicked, itemContent, composer, 384)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
