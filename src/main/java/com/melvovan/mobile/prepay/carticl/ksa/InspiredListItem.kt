/*
 * Renders one entry of a lazy product list as a column that holds a product card followed by
 * either a bottom spacer or a divider. The lazy list calls invoke with the item scope, the
 * position and the composer. The position picks the product from items. From it invoke builds a
 * remembered click handler, derives the card's image URL, rating and discount values, and chooses
 * the card's inner content by whether the product is already in the cart. Composer groups are
 * closed in reverse order of opening, and exceptions go to the shared handler instead of
 * propagating.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment

import com.melvovan.android.compose.ui.product.v2.ProductCard
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.prepay.carticl.InspireByYourCartViewModel
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider

import kotlin.jvm.functions.Function4

/**
 * Items supplies the product for each position, while products is only used to tell whether a
 * position is the last one; location, fragment and viewModel are passed on to the click and
 * content handlers.
 */
class InspiredListItem(
    private val items: List<RecProduct>,
    private val location: String,
    private val fragment: Fragment,
    private val products: List<RecProduct>,
    private val viewModel: InspireByYourCartViewModel,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Changed carries what the caller already knows about which arguments changed; invoke widens
     * it into dirty before deciding whether to redraw.
     */
    override operator fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        try {
            var dirty = changed
            // When the caller left the scope's bit pair clear, the composer fills it in: 4 for
            // changed, 2 for unchanged.
            if (changed and 6 == 0) {
                dirty = changed or if (composer.changed(lazyItemScope))
                    4
                else
                    2
            }
            // The index gets the same treatment in the next bit pair: 32 if changed, 16 if
            // unchanged, so an index that moves from 3 to 4 sets 32.
            if (changed and 0x30 == 0) {
                dirty = dirty or if (composer.changed(index))
                    32
                else
                    16
            }
            // Drawing is skipped only when the masked bits equal 0x92, the pattern in which both
            // argument pairs read as unchanged; skipToGroupEnd then keeps the previous output.
            if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2039820996,
                        dirty,
                        -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)",
                    )
                }
                // An index outside items throws here, and the catch below handles it.
                val product: RecProduct = items[index]
                composer.startReplaceGroup(504026015)

                // Column layout node holding the product card and its trailing spacer or divider
                val modifier: Modifier = Modifier
                val measurePolicy: MeasurePolicy =
                    columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(modifier)
                val constructor = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused, and the updater writes only the values that differ.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updater.init(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updater.set(materializedModifier, ComposeUiNode.SetModifier)

                // Click handler is remembered and recreated only when its inputs change
                composer.startReplaceGroup(-729670828)
                val inputsChanged = composer.changed(location) or
                    composer.changedInstance(fragment) or
                    composer.changed(product)
                // The handler is rebuilt when the index is known or found to have changed, or when
                // location, fragment or product changed; otherwise the cached instance is
                // returned.
                val invalid = (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) ||
                    (dirty and 0x30) == 32) or inputsChanged
                val onClick = composer.cache(invalid) {
                    InspiredListProductClick(location, fragment, product, index)
                }
                composer.endReplaceGroup()

                // A null URL from the converter becomes an empty string, so the card always
                // receives a value.
                val url = UrlUtils.convertImageUrl(
                    product.partNumber,
                    product.primaryImageIndex.toString(),
                ) ?: ""
                // The rating is truncated before the test, so 0.7 yields null while 3.5 yields
                // "3.5".
                val rating = if ((product.rating?.toInt() ?: 0) > 0) product.rating.toString() else null

                // A null or zero count hides the count text.
                val ratingCount = if ((product.ratingCount ?: 0) > 0) product.ratingCount.toString() else null

                val brandName = product.brandName
                // A non-numeric discountType is passed as null, so the item is still drawn
                // without it.
                val discountType = product.discountType?.let { it.toIntOrNull() }
                val title = product.name
                val price = product.discountedPrice
                val listPrice = product.listPrice

                // Products with a quantity in the cart get content built around the product, and
                // the rest get empty-state content; each branch has its own group, so switching
                // between them replaces the lambda.
                val lambda = if (product.quantityInCart > 0) {
                    composer.startReplaceGroup(-1142927260)
                    val drawCard =
                        rememberComposableLambda(-589216431, true, InspiredListProductContent(product, viewModel, index), composer, 54)
                    composer.endReplaceGroup()
                    drawCard
                } else {
                    composer.startReplaceGroup(-1141471903)
                    val drawCard =
                        rememberComposableLambda(-343538662, true, InspiredListProductEmptyContent(viewModel, index), composer, 54)
                    composer.endReplaceGroup()
                    drawCard
                }

                ProductCard(cardModifier = Modifier.fillMaxWidth().clickable(onClick = onClick), imageUrl = url, shortDescription = brandName, discountType = discountType, title = title, price = price, listPrice = listPrice, rating = rating, ratingCount = ratingCount, content = lambda)
                // The test uses products, not items: the last position gets a spacer with 12 dp of
                // vertical padding, and every other position gets a full-width divider.
                if (index == products.lastIndex) {
                    composer.startReplaceGroup(-1140530247)
                    Spacer(modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp), composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1140438766)
                    CartDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = 12.dp),
                        composer,
                        6,
                        0,
                    )
                    composer.endReplaceGroup()
                }
                // Closes the column node opened by startReusableNode, then the item's outer
                // replace group.
                composer.endNode()
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } catch (e: Exception) {
            // Failures are reported under the "invoke" and "Checkout" labels, and the exception is
            // not rethrown.
            HandleExceptionUtils.handleException("invoke", e,"Checkout")
        }
    }
}
