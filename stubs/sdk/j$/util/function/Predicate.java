// Stand-in for the desugared JDK library (the j$ form that R8/L8 makes at build time from
// com.android.tools:desugar_jdk_libs; no registry serves it): only what ProductDetailActivity$2/$3 call,
// the j$ form of java.util.function.Predicate.
package j$.util.function;

public interface Predicate {
    boolean test(Object t);
}
