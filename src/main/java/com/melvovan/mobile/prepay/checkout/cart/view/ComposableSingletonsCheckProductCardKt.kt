/*
 * Builds the heat-sensitive and climate-controlled pieces of the check product card: a reminder
 * column, a heat-sensitive button row, a heat indicator image, an explanatory info panel with a
 * drawn example card, and a climate-controlled button row. Each piece is a private content
 * function wrapped once, at object initialisation, into a composable lambda field, and each field
 * has a public getter that returns it or reports an exception and returns null. When called, every
 * content function first asks the composer whether it must run and otherwise skips to the end of
 * its group. The Column and Row bodies are emitted by hand: a measure policy is built, a reusable
 * node is created or reused, its policy, composition locals, key hash and modifier are set,
 * children are emitted and the node is ended, with every source-information marker start matched
 * by an end.
 */
package com.melvovan.mobile.prepay.checkout.cart.view

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.melvovan.android.compose.ui.common.ImageSpanUtilsKt
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.UIConfigKt
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

/**
 * Shared composable lambda instances used by the check product card.
 */
object `ComposableSingletons$CheckProductCardKt` {
    /**
     * Wraps heatSensitiveReminderContent; the key given to composableLambdaInstance is the same
     * number used for its trace event and embedded in the name of the getter that returns it, and
     * false turns off tracking so the instance is never treated as changed. The cast to Function2
     * matches the content's (Composer, changed-flags) shape.
     */
    private var lambdaHeatSensitiveReminder: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -862254863,
        false,
        `ComposableSingletons$CheckProductCardKt`::heatSensitiveReminderContent
    ) as Function2<Composer, Int, Unit>

    /**
     * Typed with a RowScope receiver because heatSensitiveButtonContent is meant to be passed as
     * the content of a Row supplied by the caller; returned by the getter whose name carries key
     * 1455324976.
     */
    private var lambdaHeatSensitiveButton: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
            1455324976,
            false,
            `ComposableSingletons$CheckProductCardKt`::heatSensitiveButtonContent
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Holds the heat indicator image content; the no-argument Function2 shape means callers can
     * drop it into any composable slot, not only a Row.
     */
    private var lambdaHeatIndicatorIcon: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
            710453612,
            false,
            `ComposableSingletons$CheckProductCardKt`::heatIndicatorIconContent
        ) as Function2<Composer, Int, Unit>

    /**
     * Holds the largest content, the heat-sensitive info panel with its drawn example card;
     * returned by the getter named with key 1191613681.
     */
    private var lambdaHeatSensitiveInfo: Function2<Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
            1191613681,
            false,
            `ComposableSingletons$CheckProductCardKt`::heatSensitiveInfoContent
        ) as Function2<Composer, Int, Unit>

    /**
     * Second RowScope lambda, for the climate-controlled button row; returned by the getter named
     * with the negative key -856138379.
     */
    private var lambdaClimateControlledButton: Function3<RowScope, Composer, Int, Unit> =
        ComposableLambdaKt.composableLambdaInstance(
            -856138379,
            false,
            `ComposableSingletons$CheckProductCardKt`::climateControlledButtonContent
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Emits a top-start Column whose single child is HeatSensitiveReminderCompose driven by a
     * remembered Boolean state. shouldExecute gets whether the inputs differ and the force bit:
     * with i = 2, (2 and 3) == 2 so the composer may skip, while i = 3 or i = 0 gives a value
     * other than 2 and the body runs.
     */
    private fun heatSensitiveReminderContent(composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are emitted only while a system trace is being recorded, so this
                // costs nothing in normal runs; the start here is paired with traceEventEnd before
                // the return.
                ComposerKt.traceEventStart(
                    -862254863,
                    i,
                    -1,
                    "com.melvovan.mobile.prepay.checkout.cart.view.ComposableSingletons\$CheckProductCardKt.lambda\$-862254863.<anonymous> (CheckProductCard.kt:93)"
                )
            }
            // Four markers are opened in this body (Column, Layout, ReusableComposeNode, Column
            // content) and exactly four are closed after endNode; adding or removing a start
            // without its end would unbalance the composer's source information.
            ComposerKt.sourceInformationMarkerStart(
                composer,
                1341605231,
                "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo"
            )
            val modifier: Modifier = Modifier.Companion_2
            // Top arrangement with Start alignment stacks children from the top and aligns them to
            // the leading edge, the same default a plain Column uses.
            val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(),
                Alignment.Companion_2.getStart(),
                composer,
                0
            )
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -1159599143,
                "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
            )
            // The composite key hash is reduced to an Int with hashCode before being stored on the
            // node, so it can be used as the node's key hash.
            val hashCode: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            // Resolves any composed modifiers against the current composition before the modifier
            // is set on the node.
            val modifier1: Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
            val constructor: Function0<ComposeUiNode> = ComposeUiNode.Companion_2.getConstructor()
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
            )
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // startReusableNode must be paired with endNode below; on the first composition
            // getInserting is true and a new layout node is built from the constructor, while on
            // later recompositions the existing node is reused instead.
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Updater wraps the composer so properties can be pushed onto the current node; set
            // applies a value when the node is being inserted or when the value differs from the
            // one applied before.
            val composer1: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(composer1, policy, ComposeUiNode.Companion_2.getSetMeasurePolicy())
            Updater.set_impl_2(
                composer1,
                currentCompositionLocalMap,
                ComposeUiNode.Companion_2.getSetResolvedCompositionLocals()
            )
            // The key hash and the deactivated-node assertion are applied before the modifier, so
            // the node carries its key when the modifier is attached.
            Updater.init_impl_2(composer1, hashCode, ComposeUiNode.Companion_2.getSetCompositeKeyHash())
            Updater.reconcile_impl(composer1, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion())
            Updater.set_impl_2(composer1, modifier1, ComposeUiNode.Companion_2.getSetModifier())
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
            val scope: ColumnScope = ColumnScopeInstance.INSTANCE
            // Remembered expanded state of the reminder
            var o: Any? = composer.rememberedValue()
            // rememberedValue returns the composer's Empty marker only on the first composition;
            // then a new state starting at true is created and stored, so later recompositions get
            // the same state object and keep any value the reminder has written into it.
            if (o === Composer.Companion_2.getEmpty()) {
                o = SnapshotStateKt.`mutableStateOf$default`(true, null, 2, null)
                composer.updateRememberedValue(o)
            }
            // Passes the remembered state with two false flags and a null argument; the remaining
            // integers are composer change and default flags for that call.
            CheckProductCardKt.HeatSensitiveReminderCompose(
                o as MutableState<Boolean>,
                false,
                false,
                null,
                composer,
                54,
                12
            )
            // Closes the Column content marker, then the node, then the ReusableComposeNode,
            // Layout and Column markers, in the reverse order of their starts.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            return Unit
        }
        // Skip path: nothing is emitted and the composer reuses what was produced last time for
        // this group.
        composer.skipToGroupEnd()
        return Unit
    }

    /**
     * Emits, into the caller's Row, a heat indicator icon, a single-line heat-sensitive label and
     * an info icon, in that order. The changed mask is 17 rather than 3 because of the extra
     * RowScope parameter: i = 16 gives (16 and 17) == 16, so the composer may skip, while i = 17
     * gives 17 and the body runs.
     */
    private fun heatSensitiveButtonContent(rowScope: RowScope, composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1455324976,
                    i,
                    -1,
                    "com.melvovan.mobile.prepay.checkout.cart.view.ComposableSingletons\$CheckProductCardKt.lambda\$1455324976.<anonymous> (CheckProductCard.kt:288)"
                )
            }
            val modifier: Modifier = Modifier.Companion_2
            val f: Float = 4f
            // End padding is applied outside the 16 dp size, so the icon is drawn at 16 dp but
            // takes 20 dp of row width, leaving a 4 dp gap before the label.
            val modifier1: Modifier = PaddingKt.`padding_qDBjuR0$default`(
                modifier, 0.0f, 0.0f, Dp.constructor_impl(f), 0.0f, 11, null
            )
            val f1: Float = 16f
            val modifier2: Modifier = SizeKt.size_3ABfNKs(modifier1, Dp.constructor_impl(f1))
            // Drawn with no content description and tinted with the error-discount text colour
            // from the theme tokens.
            IconKt.Icon_ww6aTOc_3(
                PainterResources_androidKt.painterResource(R.drawable.icon_heat_indicator, composer, 0),
                null,
                modifier2,
                ICLTokens.INSTANCE.getColors(composer, ICLTokens.`$stable`).getColorTextErrorDiscount_0d7_KjU(),
                composer,
                Painter.`$stable` or 0x1b0,
                0
            )
            // Label is ellipsized, kept to one line with soft wrap off, and given no explicit
            // colour or style, so it takes the surrounding defaults.
            TextKt.Text_Nvy7gAk(
                StringResources_androidKt.stringResource(R.string.ids_heat_sensitive_cart, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, null, composer, 0, 24960, 241662
            )
            // Mirror of the first icon: 4 dp of start padding outside a 16 dp size, so the info
            // icon also occupies 20 dp and sits 4 dp after the label.
            val modifier3: Modifier = SizeKt.size_3ABfNKs(
                PaddingKt.`padding_qDBjuR0$default`(
                    Modifier.Companion_2, Dp.constructor_impl(f), 0.0f, 0.0f, 0.0f, 14, null
                ),
                Dp.constructor_impl(f1)
            )
            // Uses the secondary text colour, so the info icon is visually quieter than the
            // red-toned heat icon before the label.
            IconKt.Icon_ww6aTOc_3(
                PainterResources_androidKt.painterResource(R.drawable.ic_icl_info, composer, 0),
                null,
                modifier3,
                ICLTokens.INSTANCE.getColors(composer, ICLTokens.`$stable`).getColorTextSecondary_0d7_KjU(),
                composer,
                Painter.`$stable` or 0x1b0,
                0
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip path when the composer reports no changed input and no forced recomposition.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Returns the reminder lambda field; if any Exception is raised, it is reported to
     * HandleExceptionUtils with this getter's name and the Checkout tag and null is returned, so
     * callers must handle a null result.
     */
    public fun `getLambda$_862254863$checkout_release`(): Function2<Composer, Int, Unit>? {
        try {
            return lambdaHeatSensitiveReminder
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLambda\$-862254863\$checkout_release",
                e,
                "Checkout"
            )
            return null
        }
    }

    /**
     * Same pattern as the other getters, for the info panel lambda: report the exception under
     * this getter's name with the Checkout tag, then return null.
     */
    public fun `getLambda$1191613681$checkout_release`(): Function2<Composer, Int, Unit>? {
        try {
            return lambdaHeatSensitiveInfo
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLambda\$1191613681\$checkout_release",
                e,
                "Checkout"
            )
            return null
        }
    }

    /**
     * Same pattern for the heat-sensitive button lambda, returning the RowScope-typed Function3 or
     * null on a reported exception.
     */
    public fun `getLambda$1455324976$checkout_release`(): Function3<RowScope, Composer, Int, Unit>? {
        try {
            return lambdaHeatSensitiveButton
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLambda\$1455324976\$checkout_release",
                e,
                "Checkout"
            )
            return null
        }
    }

    /**
     * Same pattern for the heat indicator image lambda.
     */
    public fun `getLambda$710453612$checkout_release`(): Function2<Composer, Int, Unit>? {
        try {
            return lambdaHeatIndicatorIcon
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLambda\$710453612\$checkout_release",
                e,
                "Checkout"
            )
            return null
        }
    }

    /**
     * Emits an outer Column holding an annotated text block, a 16 dp spacer and a gray example
     * card; inside the card a title and a white row show a circle, two gray placeholder bars and a
     * ClimateControlButton2 between them. Four layout nodes are nested: outer Column, card Column,
     * Row, inner Column.
     */
    private fun heatSensitiveInfoContent(composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start for this lambda's key, paired with traceEventEnd at the end of the
                // running branch.
                ComposerKt.traceEventStart(
                    1191613681,
                    i,
                    -1,
                    "com.melvovan.mobile.prepay.checkout.cart.view.ComposableSingletons\$CheckProductCardKt.lambda\$1191613681.<anonymous> (CheckProductCard.kt:513)"
                )
            }
            ComposerKt.sourceInformationMarkerStart(
                composer,
                1341605231,
                "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo"
            )
            val modifier: Modifier = Modifier.Companion_2
            val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(),
                Alignment.Companion_2.getStart(),
                composer,
                0
            )
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -1159599143,
                "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
            )
            val hashCode: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifier1: Modifier = ComposedModifierKt.materializeModifier(composer, modifier)
            val constructor: Function0<ComposeUiNode> = ComposeUiNode.Companion_2.getConstructor()
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
            )
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(composer1, policy, ComposeUiNode.Companion_2.getSetMeasurePolicy())
            Updater.set_impl_2(
                composer1,
                currentCompositionLocalMap,
                ComposeUiNode.Companion_2.getSetResolvedCompositionLocals()
            )
            Updater.init_impl_2(composer1, hashCode, ComposeUiNode.Companion_2.getSetCompositeKeyHash())
            Updater.reconcile_impl(composer1, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion())
            Updater.set_impl_2(composer1, modifier1, ComposeUiNode.Companion_2.getSetModifier())
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
            val scope: ColumnScope = ColumnScopeInstance.INSTANCE
            // Text for the panel is read from resources on each composition, so it follows the
            // current locale and configuration.
            val s: String =
                StringResources_androidKt.stringResource(R.string.ids_heat_sensitive_product_content, composer, 0)
            val companion: Modifier.Companion = Modifier.Companion_2
            val bodyDefault: TextStyle =
                ICLTokens.INSTANCE.getTypography(composer, ICLTokens.`$stable`).getBodyDefault()
            val colorTextPrimary_0d7_KjU: Long =
                ICLTokens.INSTANCE.getColors(composer, ICLTokens.`$stable`).getColorTextPrimary_0d7_KjU()
            // Passes the resource string to AnnotatedHtmlText with the primary text colour and the
            // bodyDefault typography; most other arguments are left at their defaults through the
            // trailing flag values.
            ImageSpanUtilsKt.AnnotatedHtmlText_N_ZyNsM(
                companion, s, colorTextPrimary_0d7_KjU, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyDefault, null, null, null, composer, 6, 0,
                983032
            )
            // Full-width 16 dp spacer that separates the explanatory text from the example card.
            val modifier2: Modifier = SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null)
            val f: Float = 16f
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifier2, Dp.constructor_impl(f)), composer, 6)

            // Gray example card
            val vertical: Arrangement.Vertical = Arrangement.INSTANCE.spacedBy_D5KLDUw_2(
                Dp.constructor_impl(8f),
                Alignment.Companion_2.getTop()
            )
            val start: Alignment.Horizontal = Alignment.Companion_2.getStart()
            // Chain order matters: full width, 204 dp height, gray rounded-8 background, then
            // padding of 16 start, 12 top, 16 end, 16 bottom. Because padding follows the
            // background, the padded area is also gray, and the content gets 204 − 12 − 16 = 176
            // dp of height.
            val modifier3: Modifier = PaddingKt.padding_qDBjuR0(
                BackgroundKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null),
                        Dp.constructor_impl(204f)
                    ),
                    ICLTokens.INSTANCE.getColors(composer, ICLTokens.`$stable`).getColorBgGray_0d7_KjU(),
                    UIConfigKt.getRoundedCorners8()
                ),
                Dp.constructor_impl(f),
                Dp.constructor_impl(12f),
                Dp.constructor_impl(f),
                Dp.constructor_impl(f)
            )
            ComposerKt.sourceInformationMarkerStart(
                composer,
                1341605231,
                "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo"
            )
            // Children of the gray card are spaced 8 dp apart and aligned to the start edge.
            val policy1: MeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, start, composer, 54)
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -1159599143,
                "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
            )
            val hashCode1: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap1: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            // Second nested node: it opens inside the outer Column's node and must be ended before
            // the outer node is ended.
            val modifier4: Modifier = ComposedModifierKt.materializeModifier(composer, modifier3)
            val constructor1: Function0<ComposeUiNode> = ComposeUiNode.Companion_2.getConstructor()
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
            )
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(composer2, policy1, ComposeUiNode.Companion_2.getSetMeasurePolicy())
            Updater.set_impl_2(
                composer2,
                currentCompositionLocalMap1,
                ComposeUiNode.Companion_2.getSetResolvedCompositionLocals()
            )
            Updater.init_impl_2(composer2, hashCode1, ComposeUiNode.Companion_2.getSetCompositeKeyHash())
            Updater.reconcile_impl(composer2, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion())
            Updater.set_impl_2(composer2, modifier4, ComposeUiNode.Companion_2.getSetModifier())
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
            val scope1: ColumnScope = ColumnScopeInstance.INSTANCE
            // Card title uses the bodySmallB style and primary text colour.
            val s1: String = StringResources_androidKt.stringResource(R.string.ids_example, composer, 0)
            val bodySmallB: TextStyle =
                ICLTokens.INSTANCE.getTypography(composer, ICLTokens.`$stable`).getBodySmallB()
            TextKt.Text_Nvy7gAk(
                s1, null,
                ICLTokens.INSTANCE.getColors(composer, ICLTokens.`$stable`).getColorTextPrimary_0d7_KjU(), null, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmallB, composer, 0, 0, 131066
            )

            // White product placeholder row
            val horizontal: Arrangement.Horizontal = Arrangement.INSTANCE.spacedBy_D5KLDUw(
                Dp.constructor_impl(f),
                Alignment.Companion_2.getStart()
            )
            val top: Alignment.Vertical = Alignment.Companion_2.getTop()
            // White row is 148 dp tall with 16 dp padding on every side, leaving 116 dp for
            // content; within the card's 176 dp, 176 − 148 − 8 (spacing) = 20 dp remains for the
            // title.
            val modifier5: Modifier = PaddingKt.padding_qDBjuR0(
                BackgroundKt.`background_bw27NRU$default`(
                    SizeKt.height_3ABfNKs(
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null),
                        Dp.constructor_impl(148f)
                    ),
                    ICLTokens.INSTANCE.getColors(composer, ICLTokens.`$stable`).getColorBgWhite_0d7_KjU(),
                    null,
                    2,
                    null
                ),
                Dp.constructor_impl(f),
                Dp.constructor_impl(f),
                Dp.constructor_impl(f),
                Dp.constructor_impl(f)
            )
            ComposerKt.sourceInformationMarkerStart(
                composer,
                844473419,
                "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo"
            )
            // Row children are spaced 16 dp apart and top-aligned, so the circle and the column
            // both start at the row's top padding edge.
            val policy2: MeasurePolicy = RowKt.rowMeasurePolicy(horizontal, top, composer, 54)
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -1159599143,
                "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
            )
            val hashCode2: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap2: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifier6: Modifier = ComposedModifierKt.materializeModifier(composer, modifier5)
            val constructor2: Function0<ComposeUiNode> = ComposeUiNode.Companion_2.getConstructor()
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
            )
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val composer3: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(composer3, policy2, ComposeUiNode.Companion_2.getSetMeasurePolicy())
            Updater.set_impl_2(
                composer3,
                currentCompositionLocalMap2,
                ComposeUiNode.Companion_2.getSetResolvedCompositionLocals()
            )
            Updater.init_impl_2(composer3, hashCode2, ComposeUiNode.Companion_2.getSetCompositeKeyHash())
            Updater.reconcile_impl(composer3, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion())
            Updater.set_impl_2(composer3, modifier6, ComposeUiNode.Companion_2.getSetModifier())
            ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo")
            val scope2: RowScope = RowScopeInstance.INSTANCE
            val modifier7: Modifier = Modifier.Companion_2
            val f1: Float = 24f
            // 24 dp circle with a 1 dp skeleton-coloured border and a gray fill, both using the
            // circle shape.
            BoxKt.Box(
                BackgroundKt.background_bw27NRU(
                    BorderKt.border_xT4_qwU(
                        SizeKt.size_3ABfNKs(modifier7, Dp.constructor_impl(f1)),
                        Dp.constructor_impl(1f),
                        ICLTokens.INSTANCE.getColors(composer, ICLTokens.`$stable`).getColorSkeleton_0d7_KjU(),
                        RoundedCornerShapeKt.getCircleShape()
                    ),
                    ICLTokens.INSTANCE.getColors(composer, ICLTokens.`$stable`).getColorBgGray_0d7_KjU(),
                    RoundedCornerShapeKt.getCircleShape()
                ),
                composer,
                0
            )
            // Inner column stacks its three children 4 dp apart; with the button at its 24 dp
            // minimum the heights add to 24 + 4 + 24 + 4 + 60 = 116 dp, exactly the white row's
            // content height.
            val vertical1: Arrangement.Vertical = Arrangement.INSTANCE.spacedBy_D5KLDUw_2(
                Dp.constructor_impl(4f),
                Alignment.Companion_2.getTop()
            )
            val start1: Alignment.Horizontal = Alignment.Companion_2.getStart()
            ComposerKt.sourceInformationMarkerStart(
                composer,
                1341605231,
                "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo"
            )
            val modifier8: Modifier = Modifier.Companion_2
            // Builds the measure policy for the inner column from the 4 dp spacing and start
            // alignment set just above.
            val policy3: MeasurePolicy = ColumnKt.columnMeasurePolicy(vertical1, start1, composer, 54)
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -1159599143,
                "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
            )
            val hashCode3: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap3: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifier9: Modifier = ComposedModifierKt.materializeModifier(composer, modifier8)
            val constructor3: Function0<ComposeUiNode> = ComposeUiNode.Companion_2.getConstructor()
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
            )
            if (composer.getApplier() !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val composer4: Composer = Updater.constructor_impl(composer)
            Updater.set_impl_2(composer4, policy3, ComposeUiNode.Companion_2.getSetMeasurePolicy())
            Updater.set_impl_2(
                composer4,
                currentCompositionLocalMap3,
                ComposeUiNode.Companion_2.getSetResolvedCompositionLocals()
            )
            Updater.init_impl_2(composer4, hashCode3, ComposeUiNode.Companion_2.getSetCompositeKeyHash())
            Updater.reconcile_impl(composer4, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion())
            Updater.set_impl_2(composer4, modifier9, ComposeUiNode.Companion_2.getSetModifier())
            ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo")
            val scope3: ColumnScope = ColumnScopeInstance.INSTANCE
            // Gray 80 × 24 dp bar with 4 dp rounded corners, standing in for a line of product
            // text.
            BoxKt.Box(
                BackgroundKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(
                        SizeKt.width_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(80f)),
                        Dp.constructor_impl(f1)
                    ),
                    ICLTokens.INSTANCE.getColors(composer, ICLTokens.`$stable`).getColorBgGray_0d7_KjU(),
                    UIConfigKt.getRoundedCorners4()
                ),
                composer,
                0
            )
            // ClimateControlButton2 gets a minimum height of 24 dp with no maximum, plus a 15 dp
            // value as its second argument.
            CheckProductCardKt.ClimateControlButton2_rAjV9yQ(
                SizeKt.`heightIn_VpY3zN4$default`(Modifier.Companion_2, Dp.constructor_impl(f1), 0.0f, 2, null),
                Dp.constructor_impl(15f),
                composer,
                54,
                0
            )
            // Larger 217 × 60 dp gray block with 4 dp corners below the button.
            BoxKt.Box(
                BackgroundKt.background_bw27NRU(
                    SizeKt.height_3ABfNKs(
                        SizeKt.width_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(217f)),
                        Dp.constructor_impl(60f)
                    ),
                    ICLTokens.INSTANCE.getColors(composer, ICLTokens.`$stable`).getColorBgGray_0d7_KjU(),
                    UIConfigKt.getRoundedCorners4()
                ),
                composer,
                0
            )
            // Unwinds the four nested nodes innermost first: inner Column, Row, card Column, outer
            // Column. Each endNode is surrounded by marker ends so the sixteen marker starts in
            // this function are matched by sixteen ends.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip path: the whole info panel, including all four nested nodes, is reused
            // unchanged.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits, into the caller's Row, a cold icon followed by a single-line climate-controlled
     * label; it uses the same 17/16 changed-mask test as the heat button.
     */
    private fun climateControlledButtonContent(rowScope: RowScope, composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 17) != 16, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -856138379,
                    i,
                    -1,
                    "com.melvovan.mobile.prepay.checkout.cart.view.ComposableSingletons\$CheckProductCardKt.lambda\$-856138379.<anonymous> (CheckProductCard.kt:611)"
                )
            }
            // End padding of 4 dp sits outside a 24 dp size, so the cold icon draws at 24 dp and
            // takes 28 dp of row width.
            val modifier: Modifier = SizeKt.size_3ABfNKs(
                PaddingKt.`padding_qDBjuR0$default`(
                    Modifier.Companion_2, 0.0f, 0.0f, Dp.constructor_impl(4f), 0.0f, 11, null
                ),
                Dp.constructor_impl(24f)
            )
            // Tinted with the info tag text colour and given no content description.
            IconKt.Icon_ww6aTOc_3(
                PainterResources_androidKt.painterResource(R.drawable.ic_cold, composer, 0),
                null,
                modifier,
                ICLTokens.INSTANCE.getColors(composer, ICLTokens.`$stable`).getTagColorTextInfo_0d7_KjU(),
                composer,
                Painter.`$stable` or 0x1b0,
                0
            )
            // Same single-line, ellipsized, non-wrapping text settings as the heat-sensitive
            // label, with no explicit colour or style.
            TextKt.Text_Nvy7gAk(
                StringResources_androidKt.stringResource(R.string.ids_txt_climate_controlled, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, null, composer, 0, 24960, 241662
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            return Unit
        }
        composer.skipToGroupEnd()
        return Unit
    }

    /**
     * Emits a single heat indicator Image. Size 24 dp is applied before 2 dp of padding on every
     * side, so the painted area is 24 − 2 − 2 = 20 dp inside a 24 dp box, unlike the button icons,
     * where padding sits outside the size.
     */
    private fun heatIndicatorIconContent(composer: Composer, i: Int): Unit {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    710453612,
                    i,
                    -1,
                    "com.melvovan.mobile.prepay.checkout.cart.view.ComposableSingletons\$CheckProductCardKt.lambda\$710453612.<anonymous> (CheckProductCard.kt:502)"
                )
            }
            // Alignment, content scale, alpha and colour filter are passed as null or zero and
            // left to the Image defaults through the trailing flag value.
            ImageKt.Image(
                PainterResources_androidKt.painterResource(R.drawable.icon_heat_indicator, composer, 0),
                "",
                PaddingKt.padding_3ABfNKs(
                    SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(24f)),
                    Dp.constructor_impl(2f)
                ),
                null,
                null,
                0.0f,
                null,
                composer,
                Painter.`$stable` or 0x1b0,
                120
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skip path when nothing changed and recomposition is not forced.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same pattern for the climate-controlled button lambda: return the field, or report the
     * exception under this getter's name with the Checkout tag and return null.
     */
    public fun `getLambda$_856138379$checkout_release`(): Function3<RowScope, Composer, Int, Unit>? {
        try {
            return lambdaClimateControlledButton
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLambda\$-856138379\$checkout_release",
                e,
                "Checkout"
            )
            return null
        }
    }
}
