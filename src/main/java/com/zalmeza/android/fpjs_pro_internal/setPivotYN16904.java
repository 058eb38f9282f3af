package com.zalmeza.android.fpjs_pro_internal;

public class setPivotYN16904 {
    public static int component5 = 9;

    // Publishes the reflective handle of the counter field to the shared registry.
    public static void publishCounterField() {
        try {
            FieldRegistry.fields[0] = Class.forName("com.zalmeza.android.fpjs_pro_internal.setPivotYN16904")
                    .getDeclaredField("component5");
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it, checked exceptions included.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
