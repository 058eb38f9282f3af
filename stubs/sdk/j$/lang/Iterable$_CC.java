// Stand-in for the desugared JDK library (the j$ form that R8/L8 makes at build time from
// com.android.tools:desugar_jdk_libs; no registry serves it): only what ProductDetailActivity$2/$3 call,
// doing the work of the JDK default method.
package j$.lang;

import j$.util.function.Consumer;

import java.util.Objects;

public final class Iterable$_CC {
    private Iterable$_CC() {
    }

    /** What Iterable.forEach does by default: the action for each element, in iteration order. */
    public static void $default$forEach(java.lang.Iterable iterable, Consumer action) {
        Objects.requireNonNull(action);
        for (Object t : iterable) {
            action.accept(t);
        }
    }
}
