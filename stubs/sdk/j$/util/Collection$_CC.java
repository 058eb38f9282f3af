// Stand-in for the desugared JDK library (the j$ form that R8/L8 makes at build time from
// com.android.tools:desugar_jdk_libs; no registry serves it): only what ProductDetailActivity$2/$3 call,
// doing the work of the JDK default methods of java.util.Collection.
package j$.util;

import j$.util.function.Predicate;
import j$.util.stream.Stream;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.StreamSupport;

public final class Collection$_CC {
    private Collection$_CC() {
    }

    /** Removes the elements the filter accepts, through the iterator; true when any was removed. */
    public static boolean $default$removeIf(java.util.Collection collection, Predicate filter) {
        Objects.requireNonNull(filter);
        boolean removed = false;
        Iterator each = collection.iterator();
        while (each.hasNext()) {
            if (filter.test(each.next())) {
                each.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** A sequential stream over the collection's spliterator. */
    public static Stream $default$stream(java.util.Collection collection) {
        return new Stream(StreamSupport.stream(collection.spliterator(), false));
    }

    /** A parallel stream over the collection's spliterator. */
    public static Stream $default$parallelStream(java.util.Collection collection) {
        return new Stream(StreamSupport.stream(collection.spliterator(), true));
    }
}
