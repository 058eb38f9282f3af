/*
 * Holds reusable composable lambdas for the store landing page: text slots for a dismiss label, a
 * server error title and an error message, an empty slot, and a Scaffold that hosts
 * StoreLandingPage. Each lambda is created once through composableLambdaInstance under a fixed
 * integer key. Each body runs only when composer.shouldExecute allows; otherwise it calls
 * skipToGroupEnd. While a trace is being recorded, the body is wrapped in traceEventStart and
 * traceEventEnd. The Scaffold lambda wires in two others: the empty slot, and the content lambda
 * that pads the page with the Scaffold's inner padding.
 */
package com.melvovan.mobile.product.storelanding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R

internal object `ComposableSingletons$StoreLandingPageKt` {

    /**
     * Emits the dismiss label from R.string.ids_btn_dismiss at 16 sp, typed to receive a RowScope
     * so it can fill a row-shaped slot.
     */
    internal val `lambda$686191524`: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(686191524, false) { _: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
                // Tracing happens only while a trace is in progress, and every traceEventStart is
                // matched by the traceEventEnd after the body, with the same check around both.
                if (isTraceInProgress()) {
                    traceEventStart(686191524, changed, -1,
                        "com.melvovan.mobile.product.storelanding.ComposableSingletons\$StoreLandingPageKt.lambda\$686191524.<anonymous> (StoreLandingPage.kt:145)")
                }
                ICLText(stringResource(R.string.ids_btn_dismiss, composer, 0), null, 0L, 16.sp,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0xC00, 0, 0x1FFF6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit

    /**
     * Server error title from R.string.ids_ttl_server_error: justified, ellipsized on overflow,
     * styled 20 sp at weight 700 in iclColors.primaryBlack.
     */
    internal val `lambda$-1503942723`: (Composer, Int) -> Unit =
        composableLambdaInstance(-1503942723, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1503942723, changed, -1,
                        "com.melvovan.mobile.product.storelanding.ComposableSingletons\$StoreLandingPageKt.lambda\$-1503942723.<anonymous> (StoreLandingPage.kt:159)")
                }
                ICLText(stringResource(R.string.ids_ttl_server_error, composer, 0), null, 0L, 0L,
                    null, null, null, 0L, null, TextAlign.Justify, 0L, TextOverflow.Ellipsis, false, 0,
                    0, null, TextStyle(iclColors.primaryBlack, 20.sp,
                        FontWeight(700), null, null, null, null, 0L, null, null, null, 0L, null,
                        null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null), composer, 0, 0x30, 0xF5FE)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Error message from R.string.ids_rwd_lbl_error_occurred_try_later, shown at 16 sp in
     * iclColors.secondaryText.
     */
    internal val `lambda$477219356`: (Composer, Int) -> Unit =
        composableLambdaInstance(477219356, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(477219356, changed, -1,
                        "com.melvovan.mobile.product.storelanding.ComposableSingletons\$StoreLandingPageKt.lambda\$477219356.<anonymous> (StoreLandingPage.kt:152)")
                }
                ICLText(stringResource(R.string.ids_rwd_lbl_error_occurred_try_later, composer,
                    0), null, iclColors.secondaryText, 16.sp, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0xC00, 0, 0x1FFF2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Slot content that emits nothing; only the skip check and the tracing bracket run, so the
     * Scaffold receives an empty slot.
     */
    internal val `lambda$-208272400`: (Composer, Int) -> Unit =
        composableLambdaInstance(-208272400, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-208272400, changed, -1,
                        "com.melvovan.mobile.product.storelanding.ComposableSingletons\$StoreLandingPageKt.lambda\$-208272400.<anonymous> (StoreLandingPage.kt:178)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Scaffold content that receives the inner padding and lays out StoreLandingPage within it.
     */
    internal val `lambda$739986490`: (PaddingValues, Composer, Int) -> Unit =
        composableLambdaInstance(739986490, false) { innerPadding: PaddingValues, composer: Composer, changedIn: Int ->
            var changed: Int = changedIn
            // If the caller's flags leave the padding's state unknown (bits 0x6 clear), the
            // composer compares innerPadding with its last value and records 0x4 for changed or
            // 0x2 for unchanged. For example, unchanged padding plus bit 0x10 masks to 0x12 and
            // may be skipped, while a changed padding never masks to 0x12.
            if ((changed and 0x6 == 0)) {
                changed = changed or if (composer.changed(innerPadding)) 0x4 else 0x2
            }
            if (composer.shouldExecute(changed and 0x13 != 0x12, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(739986490, changed, -1,
                        "com.melvovan.mobile.product.storelanding.ComposableSingletons\$StoreLandingPageKt.lambda\$739986490.<anonymous> (StoreLandingPage.kt:179)")
                }
                // innerPadding is applied before fillMaxWidth, so the page fills the width left
                // inside the padded area; the page gets fixed params "specialty" and "vegan", and
                // null for its second argument.
                StoreLandingPage(Modifier.padding(innerPadding).fillMaxWidth(),
                    null, StoreLandingParams("specialty", "vegan"), composer, 0, 0x2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (PaddingValues, Composer, Int) -> Unit

    /**
     * Builds a full-width Scaffold from the two lambdas above. Object properties initialize in
     * declaration order, so both must stay declared before this one or they would still be unset
     * here.
     */
    internal val `lambda$-435716757`: (Composer, Int) -> Unit =
        composableLambdaInstance(-435716757, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-435716757, changed, -1,
                        "com.melvovan.mobile.product.storelanding.ComposableSingletons\$StoreLandingPageKt.lambda\$-435716757.<anonymous> (StoreLandingPage.kt:177)")
                }
                Scaffold(Modifier.fillMaxWidth(), null,
                    `lambda$-208272400`, null, null, 0, 0L, 0L, null,
                    `lambda$739986490`, composer, 0x30000186, 0x1FA)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
