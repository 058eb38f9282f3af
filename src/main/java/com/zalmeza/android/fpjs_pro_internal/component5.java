/*
 * capture looks up this class's own static field vD14832N6715 by reflection and stores the Field
 * in slot 0 of FieldRegistry.fields, passing any lookup failure to the caller unwrapped.
 */
package com.zalmeza.android.fpjs_pro_internal;

public class component5 {
    public static void capture() {
        try {
            FieldRegistry.fields[0] = Class.forName("com.zalmeza.android.fpjs_pro_internal.component5")
                    .getDeclaredField("vD14832N6715");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static int vD14832N6715 = 9;

    // Rethrows the throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without being declared; the
        // method never returns, so its RuntimeException type only serves the caller's throw
        // statement.
        throw (T) thrown;
    }

}
