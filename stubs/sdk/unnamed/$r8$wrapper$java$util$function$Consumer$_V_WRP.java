// Stand-in for an R8 library-desugaring wrapper (made by R8/L8 at build time; no registry serves it):
// gives the j$ form of a java.util.function.Consumer, as ProductDetailActivity$2/$3 call it.
package unnamed;

public final class $r8$wrapper$java$util$function$Consumer$_V_WRP {
    private $r8$wrapper$java$util$function$Consumer$_V_WRP() {
    }

    public static j$.util.function.Consumer convert(java.util.function.Consumer consumer) {
        return consumer == null ? null : consumer::accept;
    }
}
