// Stand-in for an R8 library-desugaring wrapper (made by R8/L8 at build time; no registry serves it):
// gives the java.util.stream form of a j$ Stream, as ProductDetailActivity$2/$3 call it.
package unnamed;

public final class $r8$wrapper$java$util$stream$Stream$_WRP {
    private $r8$wrapper$java$util$stream$Stream$_WRP() {
    }

    public static java.util.stream.Stream convert(j$.util.stream.Stream stream) {
        return stream == null ? null : stream.toJavaStream();
    }
}
