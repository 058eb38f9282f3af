/*
 * Emits the cart checkout layout's "select all" row as a composable lambda. When batchIcon is not
 * -1, it lays out a full-width clickable Row holding a 24 dp icon and a one-line label, spaced 8
 * dp apart and centred vertically. The click lambda is a SelectAllClickAction wrapping the
 * handler. It is remembered by the composer and rebuilt only when the handler instance changes.
 * The generic invoke(Object, Object) unboxes its arguments and delegates to the typed invoke,
 * which drives the Row's layout node directly through the Composer. Both levels report exceptions
 * under "Checkout".
 */
package com.melvovan.mobile.prepay.carticl.ksa;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import com.melvovan.android.compose.ui.UtilsKt;
import com.melvovan.android.compose.ui.theme.ICLTokens;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler;
import com.melvovan.mobile.prepay.compose.common.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CartCheckoutLayoutContent implements Function2 {
    /**
     * Drawable resource id passed to painterResource. It also decides whether the row is emitted
     * at all.
     */
    private final int batchIcon;
    /**
     * Receives CartIntent.ToggleAllCheckBox through SelectAllClickAction when the row is clicked.
     * Its identity decides whether the remembered click lambda is rebuilt.
     */
    private final ActionHandler handler;

    public CartCheckoutLayoutContent(int batchIcon, ActionHandler handler) {
        this.batchIcon = batchIcon;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        try {
            // The arguments must be a Composer and a Number. A ClassCastException is caught below,
            // and the call then returns null instead of Unit.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("invoke", exception, "Checkout");
            return null;
        }
    }

    public final void invoke(Composer composer, int changed) {
        try {
            // Only the low two bits of changed are tested. When they equal 2 and the composer
            // allows skipping, the row keeps its last composition and nothing below runs, tracing
            // included.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Opens a trace section, only while tracing is active; traceEventEnd after the row
            // closes it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-160947043, changed, -1,
                        "com.melvovan.mobile.prepay.carticl.ksa.CartCheckoutLayout.<anonymous> (CartBottomSection.kt:634)");
            }
            // A batch icon of -1 means there is no "select all" row to show
            if (batchIcon != -1) {
                Modifier fillWidth = SizeKt.fillMaxWidth$default((Modifier) Modifier.Companion_2, 0.0F, 1, null);
                // The replace group gives the remembered lambda a stable slot. It is reused while
                // the same handler instance arrives. A new SelectAllClickAction is stored when the
                // handler changes or nothing is cached yet.
                composer.startReplaceGroup(-1820806936);
                boolean handlerChanged = composer.changedInstance(handler);
                Object remembered = composer.rememberedValue();
                if (handlerChanged || remembered == Composer.Companion_2.getEmpty()) {
                    remembered = (Function0) new SelectAllClickAction(handler);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                // The clickable modifier is built on fillWidth, so the whole width is the touch
                // target. The row is tagged "select_all_button" through melvovanId.
                Modifier rowModifier = UtilsKt.melvovanId(ClickableKt.clickable_oSLSa3U$default(fillWidth, false, null,
                        null, null, onClick, 15, null), "select_all_button");
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) Arrangement.INSTANCE
                        .spacedBy_0680j_4(Dp.constructor_impl(8));
                Alignment.Vertical verticalAlignment = Alignment.Companion_2.getCenterVertically();
                int icon = batchIcon;
                ComposerKt.sourceInformationMarkerStart(composer, 844473419,
                        "CC(Row)N(modifier,horizontalArrangement,verticalAlignment,content)99@5125L58,100@5188L131:Row.kt#2w3rfo");
                // The row measure policy combines the 8 dp spacing and centre alignment computed
                // just above.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment,
                        composer, 54);
                ComposerKt.sourceInformationMarkerStart(composer, -1159599143,
                        "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh");
                // The key hash, composition locals and materialized modifier are read before the
                // node starts, so the updater steps below can write them onto it.
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion_2.getConstructor();
                ComposerKt.sourceInformationMarkerStart(composer, -553112988,
                        "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp");
                // After the applier check, a new layout node is created while inserting, or the
                // existing one is reused on recomposition.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The updater writes the measure policy, locals, key hash and modifier onto the
                // node that was just started or reused.
                Composer updater = Updater.constructor_impl(composer);
                Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion_2.getSetMeasurePolicy());
                Updater.set_impl_2(updater, localMap, ComposeUiNode.Companion_2.getSetResolvedCompositionLocals());
                Updater.init_impl_2(updater, compositeKeyHash, ComposeUiNode.Companion_2.getSetCompositeKeyHash());
                Updater.reconcile_impl(updater, ComposeUiNode.Companion_2.getApplyOnDeactivatedNodeAssertion());
                Updater.set_impl_2(updater, materializedModifier, ComposeUiNode.Companion_2.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composer, 1456264949, "C101@5233L9:Row.kt#2w3rfo");
                // The children below become the Row's content: an Image with the content
                // description "checkbox", then the label.
                RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
                Modifier iconModifier = SizeKt.size_3ABfNKs((Modifier) Modifier.Companion_2, Dp.constructor_impl(24));
                ImageKt.Image(PainterResources_androidKt.painterResource(icon, composer, 0), "checkbox", iconModifier,
                        null, null, 0.0F, null, composer, Painter.$stable | 0x1b0, 120);
                Modifier.Companion textModifier = Modifier.Companion_2;
                // The label is limited to one line without soft wrap and is cut with an ellipsis.
                // It uses body-small typography, the primary text colour and the theme's small
                // auto-size setting.
                int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
                String label = StringResources_androidKt.stringResource(com.melvovan.mobile.prepay.R.string.ids_lbl_all,
                        composer, 0);
                TextStyle bodySmall = ICLTokens.INSTANCE.getTypography(composer, ICLTokens.$stable).getBodySmall();
                long textColor = ICLTokens.INSTANCE.getColors(composer, ICLTokens.$stable)
                        .getColorTextPrimary_0d7_KjU();
                TextAutoSize smallAutoTextSize = ThemeKt.getSmallAutoTextSize();
                TextKt.Text_Nvy7gAk(label, (Modifier) textModifier, textColor, smallAutoTextSize, 0L, null, null, null,
                        0L, null, null, 0L, ellipsis, false, 1, 0, null, bodySmall, composer, 48, 24960, 110576);
                // The closing calls unwind in reverse order of the starts: the Row content marker,
                // endNode for the layout node, then the ReusableComposeNode, Layout and Row
                // markers.
                ComposerKt.sourceInformationMarkerEnd(composer);
                composer.endNode();
                ComposerKt.sourceInformationMarkerEnd(composer);
                ComposerKt.sourceInformationMarkerEnd(composer);
                ComposerKt.sourceInformationMarkerEnd(composer);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } catch (Exception exception) {
            // Failures from any step, resource lookups included, are reported under "Checkout"
            // rather than rethrown.
            HandleExceptionUtils.handleException("invoke", exception, "Checkout");
        }
    }
}
