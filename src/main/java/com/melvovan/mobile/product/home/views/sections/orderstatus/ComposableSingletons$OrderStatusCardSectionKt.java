/*
 * Holds seven preview composables for the order status card, each drawing
 * OrderStatusCardContent_WH_ejsw with a different sample state read through the access$get...$p
 * accessors of OrderStatusCardSectionKt. Each lambda is built once, when the class is initialised,
 * by ComposableLambdaKt.composableLambdaInstance under its own integer key, and is stored in a
 * static field. Callers get a lambda through the matching getLambda...$product_release getter on
 * INSTANCE. That getter returns the stored field, or, if the read throws, reports the exception to
 * HandleExceptionUtils under the "Product" tag and returns null.
 */
package com.melvovan.mobile.product.home.views.sections.orderstatus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melvovan.aop.plugin.HandleExceptionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComposableSingletons$OrderStatusCardSectionKt {
    /**
     * The single shared instance; the getters are instance methods, so callers go through it even
     * though the lambdas themselves live in static fields.
     */
    @NotNull
    public static final ComposableSingletons$OrderStatusCardSectionKt INSTANCE = new ComposableSingletons$OrderStatusCardSectionKt();
    // Preview content of the order status card, one per sample state
    private static Function2<Composer, Integer, Unit> lambda$_1128989139 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1128989139,
            false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        // The int argument carries change flags: the first shouldExecute argument is true unless
        // its low two bits equal 2, and the second is its lowest bit. For i = 2, (2 & 3) != 2 is
        // false and 2 & 1 is 0, so the composer may skip the body; for i = 3 the values are true
        // and 1, and the body runs.
        if (composer.shouldExecute(((int) i & 3) != 2, (int) i & 1)) {
            // Trace calls happen only while a trace is running, and each traceEventStart must be
            // paired with the traceEventEnd after the content call; the key passed here is the
            // same one given to composableLambdaInstance.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1128989139, (int) i, -1,
                        "com.melvovan.mobile.product.home.views.sections.orderstatus.ComposableSingletons$OrderStatusCardSectionKt.lambda$-1128989139.<anonymous> (OrderStatusCardSection.kt:415)");
            }
            // Renders the card with the processing sample as the second argument; every other
            // argument is identical across all seven lambdas, so only the sample data differs
            // between previews.
            OrderStatusCardSectionKt.OrderStatusCardContent_WH_ejsw(null,
                    OrderStatusCardSectionKt.access$getPreviewProcessing$p(), false, null, 0.0F, null, composer, 48, 61);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When execution is skipped, skipToGroupEnd keeps what the previous run emitted for
            // this group instead of rebuilding it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1715420179 = (Function2) ComposableLambdaKt.composableLambdaInstance(1715420179,
            false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute(((int) i & 3) != 2, (int) i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1715420179, (int) i, -1,
                        "com.melvovan.mobile.product.home.views.sections.orderstatus.ComposableSingletons$OrderStatusCardSectionKt.lambda$1715420179.<anonymous> (OrderStatusCardSection.kt:469)");
            }
            // Same call as the processing preview, but it passes the long-translation sample.
            OrderStatusCardSectionKt.OrderStatusCardContent_WH_ejsw(null,
                    OrderStatusCardSectionKt.access$getPreviewLongTranslation$p(), false, null, 0.0F, null, composer,
                    48, 61);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    private static Function2<Composer, Integer, Unit> lambda$_1637040815 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1637040815,
            false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute(((int) i & 3) != 2, (int) i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1637040815, (int) i, -1,
                        "com.melvovan.mobile.product.home.views.sections.orderstatus.ComposableSingletons$OrderStatusCardSectionKt.lambda$-1637040815.<anonymous> (OrderStatusCardSection.kt:424)");
            }
            // Same call as the processing preview, but it passes the shipped sample.
            OrderStatusCardSectionKt.OrderStatusCardContent_WH_ejsw(null,
                    OrderStatusCardSectionKt.access$getPreviewShipped$p(), false, null, 0.0F, null, composer, 48, 61);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    private static Function2<Composer, Integer, Unit> lambda$1743683522 = (Function2) ComposableLambdaKt.composableLambdaInstance(1743683522,
            false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute(((int) i & 3) != 2, (int) i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1743683522, (int) i, -1,
                        "com.melvovan.mobile.product.home.views.sections.orderstatus.ComposableSingletons$OrderStatusCardSectionKt.lambda$1743683522.<anonymous> (OrderStatusCardSection.kt:432)");
            }
            // Same call as the processing preview, but it passes the delivered sample.
            OrderStatusCardSectionKt.OrderStatusCardContent_WH_ejsw(null,
                    OrderStatusCardSectionKt.access$getPreviewDelivered$p(), false, null, 0.0F, null, composer, 48, 61);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    private static Function2<Composer, Integer, Unit> lambda$_1831908101 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1831908101,
            false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute(((int) i & 3) != 2, (int) i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1831908101, (int) i, -1,
                        "com.melvovan.mobile.product.home.views.sections.orderstatus.ComposableSingletons$OrderStatusCardSectionKt.lambda$-1831908101.<anonymous> (OrderStatusCardSection.kt:441)");
            }
            // Same call as the processing preview, but it passes the update-payment sample.
            OrderStatusCardSectionKt.OrderStatusCardContent_WH_ejsw(null,
                    OrderStatusCardSectionKt.access$getPreviewUpdatePayment$p(), false, null, 0.0F, null, composer, 48,
                    61);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    private static Function2<Composer, Integer, Unit> lambda$763680493 = (Function2) ComposableLambdaKt.composableLambdaInstance(763680493,
            false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute(((int) i & 3) != 2, (int) i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(763680493, (int) i, -1,
                        "com.melvovan.mobile.product.home.views.sections.orderstatus.ComposableSingletons$OrderStatusCardSectionKt.lambda$763680493.<anonymous> (OrderStatusCardSection.kt:453)");
            }
            // Same call as the processing preview, but it passes the update-payment sample with
            // Arabic.
            OrderStatusCardSectionKt.OrderStatusCardContent_WH_ejsw(null,
                    OrderStatusCardSectionKt.access$getPreviewUpdatePaymentWithArabic$p(), false, null, 0.0F, null,
                    composer, 48, 61);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    private static Function2<Composer, Integer, Unit> lambda$_476819245 = (Function2) ComposableLambdaKt.composableLambdaInstance(-476819245,
            false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute(((int) i & 3) != 2, (int) i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-476819245, (int) i, -1,
                        "com.melvovan.mobile.product.home.views.sections.orderstatus.ComposableSingletons$OrderStatusCardSectionKt.lambda$-476819245.<anonymous> (OrderStatusCardSection.kt:461)");
            }
            // Same call as the processing preview, but it passes the missing-dark-fields sample.
            OrderStatusCardSectionKt.OrderStatusCardContent_WH_ejsw(null,
                    OrderStatusCardSectionKt.access$getPreviewMissingDarkFields$p(), false, null, 0.0F, null, composer,
                    48, 61);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Private, so INSTANCE is the only object callers can reach the getters through.
     */
    private ComposableSingletons$OrderStatusCardSectionKt() {
    }

    @Nullable
    public final Function2<Composer, Integer, Unit> getLambda$_1128989139$product_release() {
        // Only a static field read sits inside the try. If it throws, the catch reports under a
        // label that spells the key with a minus sign where the method name has an underscore,
        // then returns null, so callers must handle the @Nullable result.
        try {
            return lambda$_1128989139;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLambda$-1128989139$product_release", e, "Product");
            return null;
        }
    }

    /**
     * Same pattern as the getter above, returning the shipped preview lambda.
     */
    @Nullable
    public final Function2<Composer, Integer, Unit> getLambda$_1637040815$product_release() {
        try {
            return lambda$_1637040815;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLambda$-1637040815$product_release", e, "Product");
            return null;
        }
    }

    /**
     * Same pattern, returning the delivered preview lambda.
     */
    @Nullable
    public final Function2<Composer, Integer, Unit> getLambda$1743683522$product_release() {
        try {
            return lambda$1743683522;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLambda$1743683522$product_release", e, "Product");
            return null;
        }
    }

    /**
     * Same pattern, returning the update-payment preview lambda.
     */
    @Nullable
    public final Function2<Composer, Integer, Unit> getLambda$_1831908101$product_release() {
        try {
            return lambda$_1831908101;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLambda$-1831908101$product_release", e, "Product");
            return null;
        }
    }

    /**
     * Same pattern, returning the update-payment-with-Arabic preview lambda.
     */
    @Nullable
    public final Function2<Composer, Integer, Unit> getLambda$763680493$product_release() {
        try {
            return lambda$763680493;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLambda$763680493$product_release", e, "Product");
            return null;
        }
    }

    /**
     * Same pattern, returning the missing-dark-fields preview lambda.
     */
    @Nullable
    public final Function2<Composer, Integer, Unit> getLambda$_476819245$product_release() {
        try {
            return lambda$_476819245;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLambda$-476819245$product_release", e, "Product");
            return null;
        }
    }

    /**
     * Same pattern, returning the long-translation preview lambda.
     */
    @Nullable
    public final Function2<Composer, Integer, Unit> getLambda$1715420179$product_release() {
        try {
            return lambda$1715420179;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getLambda$1715420179$product_release", e, "Product");
            return null;
        }
    }
}
