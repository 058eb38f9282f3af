/*
 * Holds four composable content lambdas as static fields, each built once with
 * composableLambdaInstance and a fixed integer key, so every caller gets the same instance. Two
 * draw the icon_dropdown icon tinted primary black, one draws the ids_lbl_deliver_every label and
 * one draws the ids_lbl_as_app_quantity label, both labels in the secondary text color. Each
 * lambda skips its body when the Composer reports nothing to redo, and it emits trace events only
 * while tracing runs. The fields are read through getters that report any exception via
 * HandleExceptionUtils and then return null.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.melvovan.android.compose.ui.common.ICLTextKt;
import com.melvovan.android.compose.ui.theme.ThemeKt;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambdas shared by the order Autoship & Save screen.
public final class ComposableSingletons$OrderASFragmentKt {
    /**
     * Callers reach the getters through this single shared instance, which holds no state of its
     * own because every lambda is static.
     */
    public static final ComposableSingletons$OrderASFragmentKt INSTANCE = new ComposableSingletons$OrderASFragmentKt();

    /**
     * This lambda draws the dropdown icon. Its output is identical to _lambda$_711622145, but it
     * is kept as a separate instance with its own key.
     */
    private static final Function2<Composer, Integer, Unit> _lambda$_1634577912 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1634577912, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            // This is the boxed Function2 entry point: it unboxes the Integer flags, forwards them
            // to the int overload and returns Unit as the interface requires.
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            // The Composer decides from the low bits of the changed flags whether the body must
            // run. If it need not, skipToGroupEnd keeps what was emitted before and nothing below
            // is drawn.
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
            } else {
                // Trace start and trace end are guarded by the same check, so they stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1634577912, i, -1, "com.melvovan.mobile.myaccount.orderdetail.autoshipsave.ComposableSingletons$OrderASFragmentKt.lambda$-1634577912.<anonymous> (OrderASFragment.kt:1010)");
                }
                // Draws icon_dropdown with the content description "drop down", no modifier and
                // the primaryBlack tint from the theme colors.
                IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.icon_dropdown, composer, 0), "drop down", null, ThemeKt.getIclColors().getPrimaryBlack_0d7_KjU(), composer, Painter.$stable | 0x30, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    });

    private static final Function2<Composer, Integer, Unit> _lambda$_1895239710 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1895239710, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1895239710, i, -1, "com.melvovan.mobile.myaccount.orderdetail.autoshipsave.ComposableSingletons$OrderASFragmentKt.lambda$-1895239710.<anonymous> (OrderASFragment.kt:1042)");
                }
                // The label is read during composition, so it follows the current resource
                // configuration.
                String s = StringResources_androidKt.stringResource(R.string.ids_lbl_deliver_every, composer, 0);
                long sp = TextUnitKt.getSp(16);
                // Renders the label at 16 sp in the secondary text color, with the remaining slots
                // passed as null or zero.
                ICLTextKt.ICLText__4IGK_g(s, null, ThemeKt.getIclColors().getSecondaryText_0d7_KjU(), sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    });

    private static final Function2<Composer, Integer, Unit> _lambda$_711622145 = (Function2) ComposableLambdaKt.composableLambdaInstance(-711622145, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-711622145, i, -1, "com.melvovan.mobile.myaccount.orderdetail.autoshipsave.ComposableSingletons$OrderASFragmentKt.lambda$-711622145.<anonymous> (OrderASFragment.kt:1053)");
                }
                // Produces the same output as the first dropdown lambda.
                IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.icon_dropdown, composer, 0), "drop down", null, ThemeKt.getIclColors().getPrimaryBlack_0d7_KjU(), composer, Painter.$stable | 0x30, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    });

    private static final Function2<Composer, Integer, Unit> lambda$884858027 = (Function2) ComposableLambdaKt.composableLambdaInstance(884858027, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            invoke(composer, num.intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(884858027, i, -1, "com.melvovan.mobile.myaccount.orderdetail.autoshipsave.ComposableSingletons$OrderASFragmentKt.lambda$884858027.<anonymous> (OrderASFragment.kt:1003)");
                }
                String s = StringResources_androidKt.stringResource(R.string.ids_lbl_as_app_quantity, composer, 0);
                long sp = TextUnitKt.getSp(24);
                long sp1 = TextUnitKt.getSp(16);
                // Shows the quantity label at 16 sp in the secondary text color. Unlike the
                // deliver-every label, it also passes 24 sp in a later slot where that label
                // passes 0L.
                ICLTextKt.ICLText__4IGK_g(s, null, ThemeKt.getIclColors().getSecondaryText_0d7_KjU(), sp1, null, null, null, 0L, null, null, sp, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    });

    /**
     * Returns the quantity-label lambda with a plain field read. Any exception is reported under
     * "MyAccount" with this getter's name and null is returned, so callers must handle a null
     * lambda.
     */
    public final Function2<Composer, Integer, Unit> getLambda$884858027$myaccount_release() {
        try {
            return lambda$884858027;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLambda$884858027$myaccount_release", e, "MyAccount");
            return null;
        }
    }

    /**
     * The same guarded read, for the first dropdown icon lambda. The reported name keeps the minus
     * sign that the method name replaces with an underscore.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1634577912$myaccount_release() {
        try {
            return _lambda$_1634577912;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLambda$-1634577912$myaccount_release", e, "MyAccount");
            return null;
        }
    }

    /**
     * Guarded read of the deliver-every label lambda, giving null on failure.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1895239710$myaccount_release() {
        try {
            return _lambda$_1895239710;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLambda$-1895239710$myaccount_release", e, "MyAccount");
            return null;
        }
    }

    /**
     * Guarded read of the second dropdown icon lambda, giving null on failure.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_711622145$myaccount_release() {
        try {
            return _lambda$_711622145;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLambda$-711622145$myaccount_release", e, "MyAccount");
            return null;
        }
    }
}
