/*
 * Holds six empty composable lambdas, each built once as a singleton through
 * composableLambdaInstance with its own integer key, so drawer code can pass a ready content slot
 * without making a new lambda on each composition. Every lambda takes the same path: it asks the
 * composer whether to run, and if so only opens and closes a trace section, emitting no UI;
 * otherwise it skips its group. lambda_1 is a second name for the first instance.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Empty composable content slots used by the drawer composables.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$DrawerKt` {
    /**
     * The same key, 620082784, goes to composableLambdaInstance and to traceEventStart, so the
     * trace entry matches this instance. Passing false marks the lambda as not tracked. The value
     * is created once when the object initializes, so every use shares one reference.
     */
    internal val `lambda$620082784`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(620082784, false) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                // Start and end are each guarded by the same check, so no trace call happens when
                // tracing is off. Nothing is emitted between them, which keeps the slot empty.
                if (isTraceInProgress()) {
                    // The label names this lambda and a spot in Drawer.kt, so a trace viewer can
                    // attribute the section.
                    traceEventStart(
                        620082784, i, -1,
                        "com.melvovan.android.compose.ui.modal.ComposableSingletons\$DrawerKt.lambda\$620082784.<anonymous> (Drawer.kt:152)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping moves the composer past this lambda's group, so the slot table stays in
                // step with the previous composition.
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Same empty body as the first lambda; only the key and the trace label differ.
     */
    internal val `lambda$1337179512`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1337179512, false) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1337179512, i, -1,
                        "com.melvovan.android.compose.ui.modal.ComposableSingletons\$DrawerKt.lambda\$1337179512.<anonymous> (Drawer.kt:249)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    internal val `lambda$_1606835465`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1606835465, false) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1606835465, i, -1,
                        "com.melvovan.android.compose.ui.modal.ComposableSingletons\$DrawerKt.lambda$-1606835465.<anonymous> (Drawer.kt:250)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    internal val `lambda$_1783772525`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1783772525, false) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1783772525, i, -1,
                        "com.melvovan.android.compose.ui.modal.ComposableSingletons\$DrawerKt.lambda$-1783772525.<anonymous> (Drawer.kt:321)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * The key is negative, so the property name uses an underscore where the label has a minus
     * sign.
     */
    internal val `lambda$_311909388`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-311909388, false) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -311909388, i, -1,
                        "com.melvovan.android.compose.ui.modal.ComposableSingletons\$DrawerKt.lambda$-311909388.<anonymous> (Drawer.kt:322)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * Last of the six slots, with the same skip-or-trace-only behavior as the others.
     */
    internal val `lambda$1966863022`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1966863022, false) { composer: Composer, i: Int ->
            if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1966863022, i, -1,
                        "com.melvovan.android.compose.ui.modal.ComposableSingletons\$DrawerKt.lambda\$1966863022.<anonymous> (Drawer.kt:335)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as Function2<Composer, Int, Unit>

    /**
     * The getter returns the existing instance on each read rather than building a new one, so
     * lambda_1 and lambda$620082784 are the same object.
     */
    internal val lambda_1: Function2<Composer, Int, Unit>
        get() = `lambda$620082784`
}
