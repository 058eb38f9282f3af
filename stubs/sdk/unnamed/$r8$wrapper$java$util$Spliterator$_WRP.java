// Stand-in for an R8 library-desugaring wrapper (made by R8/L8 at build time; no registry serves it):
// gives the java.util form of a j$ Spliterator, as ProductDetailActivity$2/$3 call it.
package unnamed;

public final class $r8$wrapper$java$util$Spliterator$_WRP {
    private $r8$wrapper$java$util$Spliterator$_WRP() {
    }

    public static java.util.Spliterator convert(j$.util.Spliterator spliterator) {
        return spliterator == null ? null : spliterator.toJavaSpliterator();
    }
}
