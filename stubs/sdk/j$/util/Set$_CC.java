// Stand-in for the desugared JDK library (the j$ form that R8/L8 makes at build time from
// com.android.tools:desugar_jdk_libs; no registry serves it): only what ProductDetailActivity$2/$3 call,
// doing the work of the JDK default method of java.util.Set.
package j$.util;

import java.util.Spliterators;

public final class Set$_CC {
    private Set$_CC() {
    }

    /** What Set.spliterator does by default: a DISTINCT spliterator over the set's iterator. */
    public static Spliterator $default$spliterator(java.util.Set set) {
        return new Spliterator(Spliterators.spliterator(set, java.util.Spliterator.DISTINCT));
    }
}
