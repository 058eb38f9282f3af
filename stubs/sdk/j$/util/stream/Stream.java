// Stand-in for the desugared JDK library (the j$ form that R8/L8 makes at build time from
// com.android.tools:desugar_jdk_libs; no registry serves it): only what ProductDetailActivity$2/$3 call,
// a j$ Stream that carries the java.util.stream.Stream doing the work.
package j$.util.stream;

public final class Stream {
    private final java.util.stream.Stream stream;

    public Stream(java.util.stream.Stream stream) {
        this.stream = stream;
    }

    /** The java.util.stream form of this stream. */
    public java.util.stream.Stream toJavaStream() {
        return stream;
    }
}
