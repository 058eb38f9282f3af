// Stand-in for the desugared JDK library (the j$ form that R8/L8 makes at build time from
// com.android.tools:desugar_jdk_libs; no registry serves it): only what ProductDetailActivity$2/$3 call,
// a j$ Spliterator that carries the java.util.Spliterator doing the work.
package j$.util;

public final class Spliterator {
    private final java.util.Spliterator spliterator;

    public Spliterator(java.util.Spliterator spliterator) {
        this.spliterator = spliterator;
    }

    /** The java.util form of this spliterator. */
    public java.util.Spliterator toJavaSpliterator() {
        return spliterator;
    }
}
