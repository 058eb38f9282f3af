/*
 * Draws a 120 dp wide, full-height gray column holding two clickable labels taken from string
 * resources, one for category and one for brands. Tapping a label calls onFilterMenuAction with 0
 * for category or 1 for brands. The clicks go through lambdas kept in remembered slots, which are
 * rebuilt only when the action instance changes. The column node is emitted step by step, so every
 * source marker and node start needs a matching end in reverse order.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

/**
 * onFilterMenuAction receives the index of the tapped label. Its exceptions are reported rather
 * than passed on.
 */
@Suppress("UNCHECKED_CAST")
internal class BogoEligibleAddonFilterMenuContent(private val onFilterMenuAction: (Int) -> Unit) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        try {
            // Skips when the low two bits of changed are exactly 2 and the composer allows
            // skipping. Any other pattern, such as bit 0 set, recomposes the column.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) traceEventStart(
                1057350658,
                changed,
                -1,
                "com.melvovan.mobile.prepay.carticl.bogo.view.BogoEligibleAddonDrawer.EligibleAddonFilters.<anonymous> (BogoEligibleAddonDrawer.kt:815)"
            )
            // The background comes after width and fillMaxHeight, so the gray fills the whole 120
            // dp by parent-height box.
            val value = Modifier.width(
                120.dp
            ).fillMaxHeight().background(
                ICLTokens.getColors(composer, ICLTokens.stable).colorBgGray
            )
            val menuAction = onFilterMenuAction
            sourceInformationMarkerStart(
                composer,
                1341605231,
                "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo"
            )
            // Children stack from the top and align to the start edge.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            sourceInformationMarkerStart(
                composer,
                -1159599143,
                "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
            )
            // The key hash, composition locals and materialized modifier are collected before the
            // node exists so the updater can apply them to it.
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(value)
            val factory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
            )
            // The node can only be emitted under a generic Applier; otherwise invalidApplier
            // aborts composition here.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new ComposeUiNode is created. On later passes the existing node
            // at this position is reused, and the updater below refreshes it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // set writes only when the value differs or the node is new, and init writes the key
            // hash once, on a new node. reconcile runs the deactivated-node assertion on every
            // pass.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updater.init(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updater.set(materialized, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
            val scope: ColumnScope = ColumnScopeInstance
            val s = stringResource(
                R.string.ids_ugc_category,
                composer, 0
            )

            // This white background sets the category row apart from the gray of the column and
            // the brands row.
            val modifier = Modifier.fillMaxWidth().background(
                ICLTokens.getColors(composer, ICLTokens.stable).colorBgWhite
            )
            // Rebuilt when composer.changed reports a new menuAction, so a click always reaches
            // the current callback with index 0.
            composer.startReplaceGroup(-963437756)
            val invalid = composer.changed(menuAction)
            var categoryClick = composer.rememberedValue()
            if (invalid || categoryClick === Composer.Empty) {
                categoryClick = {
                    try {
                        menuAction.invoke(0)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke\$lambda\$4\$lambda\$1\$lambda\$0",
                            e, "Checkout"
                        )
                    }
                }
                composer.updateRememberedValue(categoryClick)
            }
            val onCategoryClick = categoryClick as () -> Unit
            composer.endReplaceGroup()
            // Order matters here. clickable sits outside the padding of 12 dp horizontal and 16 dp
            // vertical, so the padded area is tappable, and background comes first so it covers
            // that area too.
            val value3 = modifier.clickable(onClick = onCategoryClick)
            val value4 = value3
                .padding(12.dp, 16.dp).melvovanId("bogo_filter_category")
            val bodySmallB = ICLTokens.getTypography(composer, ICLTokens.stable).bodySmallB
            // The category label uses the emphasis text color and the bold small body style, and
            // text that overflows is ellipsized.
            Text(
                s, value4,
                ICLTokens.getColors(composer, ICLTokens.stable).colorTextEmphasisTrial, null,
                0L, null, null, null, 0L, null, null, 0L, TextOverflow.Ellipsis, false, 2, 0,
                null, bodySmallB, composer, 0, 24960, 110584
            )
            val s2 = stringResource(
                R.string.ids_lbl_brands,
                composer, 0
            )

            val modifier2 =
                Modifier.fillMaxWidth().background(
                    ICLTokens.getColors(composer, ICLTokens.stable).colorBgGray
                )
            // Uses the same caching as the category click, but this lambda passes 1.
            composer.startReplaceGroup(-963411900)
            val brandAction = menuAction
            val invalid2 = composer.changed(brandAction)
            var brandClick = composer.rememberedValue()
            if (invalid2 || brandClick === Composer.Empty) {
                brandClick = {
                    try {
                        brandAction.invoke(1)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "invoke\$lambda\$4\$lambda\$3\$lambda\$2",
                            e, "Checkout"
                        )
                    }
                }
                composer.updateRememberedValue(brandClick)
            }
            val onBrandClick = brandClick as () -> Unit
            composer.endReplaceGroup()
            // As in the category row, clickable and background wrap the padding. This gives a
            // full-width tap target tagged bogo_filter_brand.
            val value6 = modifier2.clickable(onClick = onBrandClick)
            val value7 = value6
                .padding(12.dp, 16.dp).melvovanId("bogo_filter_brand")
            val bodySmall = ICLTokens.getTypography(composer, ICLTokens.stable).bodySmall
            // The brand label uses the primary text color and the regular small body style, unlike
            // the category label.
            Text(
                s2, value7,
                ICLTokens.getColors(composer, ICLTokens.stable).colorTextPrimary, null,
                0L, null, null, null, 0L, null, null, 0L, TextOverflow.Ellipsis, false, 2, 0,
                null, bodySmall, composer, 0, 24960, 110584
            )
            // Ends the content marker, then the node, then the ReusableComposeNode, Layout and
            // Column markers, in the reverse of the order they were opened. An unbalanced end
            // would leave the groups mismatched.
            sourceInformationMarkerEnd(composer)
            composer.endNode()
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            if (isTraceInProgress()) traceEventEnd()
        } catch (e: Exception) {
            // Exceptions while drawing the column are reported under the Checkout tag rather than
            // thrown.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
