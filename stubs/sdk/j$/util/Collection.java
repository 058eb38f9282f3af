// Stand-in for the desugared JDK library (the j$ form that R8/L8 makes at build time from
// com.android.tools:desugar_jdk_libs; no registry serves it): only what ProductDetailActivity$2/$3 call,
// the java.util.Collection defaults in their j$ form (the _2 names are the j$-typed ones).
package j$.util;

import j$.util.function.Consumer;
import j$.util.function.Predicate;
import j$.util.stream.Stream;

public interface Collection {
    void forEach(Consumer action);

    boolean removeIf(Predicate filter);

    Stream stream_2();

    Stream parallelStream_2();
}
