// Stand-in for an R8 library-desugaring wrapper (made by R8/L8 at build time; no registry serves it):
// gives the j$ form of a java.util.function.Predicate, as ProductDetailActivity$2/$3 call it.
package unnamed;

public final class $r8$wrapper$java$util$function$Predicate$_V_WRP {
    private $r8$wrapper$java$util$function$Predicate$_V_WRP() {
    }

    public static j$.util.function.Predicate convert(java.util.function.Predicate predicate) {
        return predicate == null ? null : predicate::test;
    }
}
