/*
 * Holds the three optional string navigation arguments pid, previousPid and searchKeyword in a
 * HashMap keyed by those names, and converts them to and from an Android Bundle. Each public
 * method packs its receiver, its parameters and a join point into a closure and hands it to
 * CrashHandleAspect.interceptTryAndCatch; the closure's run then calls the matching static ...Body
 * method, which does the real work. Builder collects values in its own map, and build copies that
 * map into a new instance. The Builder(NewHomeFragmentArgs) constructor starts from an existing
 * instance's map, which it reads through argumentsOf. A key that is absent differs from a key
 * mapped to null: equals tells the two apart, while the getters, hashCode and toString do not.
 */
package com.melvovan.mobile.content.catalog.newhome;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.melvovan.aop.CrashHandleAspect;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Every method body runs through CrashHandleAspect via its closure class.
public class NewHomeFragmentArgs implements NavArgs {
    /**
     * Static join-point parts, one per intercepted method, each handed to Factory.makeJP on every
     * call. They stay null until initJoinPoints runs from the static block below.
     */
    private static JoinPoint.StaticPart fromBundleJoinPoint = null;
    private static JoinPoint.StaticPart getPidJoinPoint = null;
    private static JoinPoint.StaticPart getPreviousPidJoinPoint = null;
    private static JoinPoint.StaticPart getSearchKeywordJoinPoint = null;
    private static JoinPoint.StaticPart toBundleJoinPoint = null;
    private static JoinPoint.StaticPart equalsJoinPoint = null;
    private static JoinPoint.StaticPart hashCodeJoinPoint = null;
    private static JoinPoint.StaticPart toStringJoinPoint = null;
    private static JoinPoint.StaticPart argumentsOfJoinPoint = null;
    /**
     * Holds at most the keys pid, previousPid and searchKeyword, each mapped to a String or to
     * null. The field is package-private so that argumentsOfBody can return it directly. It is
     * final, so the HashMap constructor fills it with putAll rather than replacing it.
     */
    final HashMap arguments = new HashMap();

    static {
        // The fields' = null initializers run in textual order before this block, so the block
        // must stay below them. If it were moved above them, it would fill the fields and then the
        // initializers would reset them to null.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Builds one static part per intercepted method from its name, parameter types and names,
        // and return type, storing each in the matching field above; argumentsOfJoinPoint covers
        // argumentsOf.
        Factory factory = new Factory("NewHomeFragmentArgs.java", NewHomeFragmentArgs.class);
        fromBundleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fromBundle", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs", "android.os.Bundle", "bundle", "", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs"), 26);
        getPidJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPid", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs", "", "", "", "java.lang.String"), 49);
        getPreviousPidJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreviousPid", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs", "", "", "", "java.lang.String"), 55);
        getSearchKeywordJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchKeyword", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs", "", "", "", "java.lang.String"), 61);
        toBundleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toBundle", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs", "", "", "", "android.os.Bundle"), 67);
        equalsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs", "java.lang.Object", "object", "", "boolean"), 85);
        hashCodeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hashCode", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs", "", "", "", "int"), 115);
        toStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs", "", "", "", "java.lang.String"), 124);
        argumentsOfJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs", "x0", "", "java.util.HashMap"), 13);
    }

    // Gives the Builder a copy source of the arguments, also through the aspect.
    static HashMap argumentsOf(NewHomeFragmentArgs newHomeFragmentArgs) {
        // Any Throwable coming out of the intercepted call is rethrown unchanged through rethrow.
        // Every public wrapper below repeats this same try/catch shape.
        try {
            return (HashMap) CrashHandleAspect.aspectOf().interceptTryAndCatch(new ArgumentsOfClosure(new Object[]{newHomeFragmentArgs, Factory.makeJP(argumentsOfJoinPoint, (Object) null, (Object) null, newHomeFragmentArgs)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the instance's live map, not a copy, so a caller that needs independence must copy
     * it, as the Builder constructor does with putAll.
     */
    static final HashMap argumentsOfBody(NewHomeFragmentArgs newHomeFragmentArgs, JoinPoint joinPoint) {
        return newHomeFragmentArgs.arguments;
    }

    /**
     * Creates an empty instance; only fromBundleBody uses it, and it then fills the map key by
     * key.
     */
    private NewHomeFragmentArgs() {
    }

    /**
     * Copies the given Builder map, so setter calls made on that Builder afterwards do not change
     * this instance.
     */
    private NewHomeFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static NewHomeFragmentArgs fromBundle(Bundle bundle) {
        try {
            return (NewHomeFragmentArgs) CrashHandleAspect.aspectOf().interceptTryAndCatch(new FromBundleClosure(new Object[]{bundle, Factory.makeJP(fromBundleJoinPoint, (Object) null, (Object) null, bundle)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A null bundle throws NullPointerException at setClassLoader, before any key is read.
     */
    static final NewHomeFragmentArgs fromBundleBody(Bundle bundle, JoinPoint joinPoint) {
        NewHomeFragmentArgs newHomeFragmentArgs = new NewHomeFragmentArgs();
        // Sets this class's loader before the containsKey and getString calls, because those may
        // unparcel the Bundle's contents and need the loader in place first.
        bundle.setClassLoader(NewHomeFragmentArgs.class.getClassLoader());
        // Only keys present in the bundle are copied, so a missing key stays absent rather than
        // becoming a null entry, while a present key with a null value is stored as null. For
        // example, a bundle holding only pid "7" yields a map with one entry.
        if (bundle.containsKey("pid")) {
            newHomeFragmentArgs.arguments.put("pid", bundle.getString("pid"));
        }
        if (bundle.containsKey("previousPid")) {
            newHomeFragmentArgs.arguments.put("previousPid", bundle.getString("previousPid"));
        }
        if (bundle.containsKey("searchKeyword")) {
            newHomeFragmentArgs.arguments.put("searchKeyword", bundle.getString("searchKeyword"));
        }
        return newHomeFragmentArgs;
    }

    public String getPid() {
        try {
            return (String) CrashHandleAspect.aspectOf().interceptTryAndCatch(new GetPidClosure(new Object[]{NewHomeFragmentArgs.this, Factory.makeJP(getPidJoinPoint, NewHomeFragmentArgs.this, NewHomeFragmentArgs.this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null both when pid was never set and when it was set to null; containsKey on the map
     * tells these apart, as equalsBody does.
     */
    static final String getPidBody(NewHomeFragmentArgs newHomeFragmentArgs, JoinPoint joinPoint) {
        return (String) newHomeFragmentArgs.arguments.get("pid");
    }

    public String getPreviousPid() {
        try {
            return (String) CrashHandleAspect.aspectOf().interceptTryAndCatch(new GetPreviousPidClosure(new Object[]{NewHomeFragmentArgs.this, Factory.makeJP(getPreviousPidJoinPoint, NewHomeFragmentArgs.this, NewHomeFragmentArgs.this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null for an absent previousPid and also for one stored as null.
     */
    static final String getPreviousPidBody(NewHomeFragmentArgs newHomeFragmentArgs, JoinPoint joinPoint) {
        return (String) newHomeFragmentArgs.arguments.get("previousPid");
    }

    public String getSearchKeyword() {
        try {
            return (String) CrashHandleAspect.aspectOf().interceptTryAndCatch(new GetSearchKeywordClosure(new Object[]{NewHomeFragmentArgs.this, Factory.makeJP(getSearchKeywordJoinPoint, NewHomeFragmentArgs.this, NewHomeFragmentArgs.this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null for an absent searchKeyword and also for one stored as null.
     */
    static final String getSearchKeywordBody(NewHomeFragmentArgs newHomeFragmentArgs, JoinPoint joinPoint) {
        return (String) newHomeFragmentArgs.arguments.get("searchKeyword");
    }

    public Bundle toBundle() {
        try {
            return (Bundle) CrashHandleAspect.aspectOf().interceptTryAndCatch(new ToBundleClosure(new Object[]{NewHomeFragmentArgs.this, Factory.makeJP(toBundleJoinPoint, NewHomeFragmentArgs.this, NewHomeFragmentArgs.this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Mirrors fromBundleBody by writing only the keys present in the map, so
     * fromBundle(toBundle()) keeps the same keys and values. A key mapped to null is written with
     * putString(key, null), and fromBundle reads it back as present with a null value.
     */
    static final Bundle toBundleBody(NewHomeFragmentArgs newHomeFragmentArgs, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        if (newHomeFragmentArgs.arguments.containsKey("pid")) {
            bundle.putString("pid", (String) newHomeFragmentArgs.arguments.get("pid"));
        }
        if (newHomeFragmentArgs.arguments.containsKey("previousPid")) {
            bundle.putString("previousPid", (String) newHomeFragmentArgs.arguments.get("previousPid"));
        }
        if (newHomeFragmentArgs.arguments.containsKey("searchKeyword")) {
            bundle.putString("searchKeyword", (String) newHomeFragmentArgs.arguments.get("searchKeyword"));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            return Conversions.booleanValue(CrashHandleAspect.aspectOf().interceptTryAndCatch(new EqualsClosure(new Object[]{NewHomeFragmentArgs.this, obj, Factory.makeJP(equalsJoinPoint, NewHomeFragmentArgs.this, NewHomeFragmentArgs.this, obj)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean equalsBody(NewHomeFragmentArgs newHomeFragmentArgs, Object obj, JoinPoint joinPoint) {
        // Returns true at once when the two references are the same object, skipping the per-key
        // checks.
        if (newHomeFragmentArgs == obj) {
            return true;
        }
        // The getClass comparison rejects null, other types and subclasses, even when their values
        // match.
        if (obj == null || newHomeFragmentArgs.getClass() != obj.getClass()) {
            return false;
        }
        NewHomeFragmentArgs newHomeFragmentArgs2 = (NewHomeFragmentArgs) obj;
        // Presence is compared before value. An instance with pid absent therefore does not equal
        // one with pid mapped to null, even though getPid returns null for both.
        if (newHomeFragmentArgs.arguments.containsKey("pid") != newHomeFragmentArgs2.arguments.containsKey("pid")) {
            return false;
        }
        // Each getter call here goes back through the public wrapper and so through the aspect,
        // which can mean up to three aspect calls per field.
        if (newHomeFragmentArgs.getPid() != null) {
            if (!newHomeFragmentArgs.getPid().equals(newHomeFragmentArgs2.getPid())) {
                return false;
            }
        } else if (newHomeFragmentArgs2.getPid() != null) {
            return false;
        }
        // Applies to previousPid the same presence-then-value rule used for pid.
        if (newHomeFragmentArgs.arguments.containsKey("previousPid") != newHomeFragmentArgs2.arguments.containsKey("previousPid")) {
            return false;
        }
        if (newHomeFragmentArgs.getPreviousPid() != null) {
            if (!newHomeFragmentArgs.getPreviousPid().equals(newHomeFragmentArgs2.getPreviousPid())) {
                return false;
            }
        } else if (newHomeFragmentArgs2.getPreviousPid() != null) {
            return false;
        }
        // Applies to searchKeyword the same presence-then-value rule, after which every key has
        // matched.
        if (newHomeFragmentArgs.arguments.containsKey("searchKeyword") != newHomeFragmentArgs2.arguments.containsKey("searchKeyword")) {
            return false;
        }
        if (newHomeFragmentArgs.getSearchKeyword() != null) {
            if (!newHomeFragmentArgs.getSearchKeyword().equals(newHomeFragmentArgs2.getSearchKeyword())) {
                return false;
            }
        } else if (newHomeFragmentArgs2.getSearchKeyword() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        try {
            return Conversions.intValue(CrashHandleAspect.aspectOf().interceptTryAndCatch(new HashCodeClosure(new Object[]{NewHomeFragmentArgs.this, Factory.makeJP(hashCodeJoinPoint, NewHomeFragmentArgs.this, NewHomeFragmentArgs.this)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Folds the three getter values in the order pid, previousPid, searchKeyword with multiplier
     * 31, counting null as 0; int overflow simply wraps. With all three null: (0 + 31) * 31 = 961,
     * then 31 * 961 = 29791. Key presence is ignored, so the absent and null-mapped cases that
     * equalsBody separates share a hash; equal instances still hash equally.
     */
    static final int hashCodeBody(NewHomeFragmentArgs newHomeFragmentArgs, JoinPoint joinPoint) {
        return (31 * ((((newHomeFragmentArgs.getPid() != null ? newHomeFragmentArgs.getPid().hashCode() : 0) + 31) * 31) + (newHomeFragmentArgs.getPreviousPid() != null ? newHomeFragmentArgs.getPreviousPid().hashCode() : 0))) + (newHomeFragmentArgs.getSearchKeyword() != null ? newHomeFragmentArgs.getSearchKeyword().hashCode() : 0);
    }

    @Override
    public String toString() {
        try {
            return (String) CrashHandleAspect.aspectOf().interceptTryAndCatch(new ToStringClosure(new Object[]{NewHomeFragmentArgs.this, Factory.makeJP(toStringJoinPoint, NewHomeFragmentArgs.this, NewHomeFragmentArgs.this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Absent and null-valued keys both print as null, for example NewHomeFragmentArgs{pid=7,
     * previousPid=null, searchKeyword=null}.
     */
    static final String toStringBody(NewHomeFragmentArgs newHomeFragmentArgs, JoinPoint joinPoint) {
        return "NewHomeFragmentArgs{pid=" + newHomeFragmentArgs.getPid() + ", previousPid=" + newHomeFragmentArgs.getPreviousPid() + ", searchKeyword=" + newHomeFragmentArgs.getSearchKeyword() + "}";
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(...), which lets
        // the compiler see that the catch block never falls through. The method itself never
        // returns normally.
        throw (T) thrown;
    }

    /**
     * Mutable accumulator for the three arguments. Setters return the same Builder for chaining,
     * and build copies its map each time, so one Builder can produce several independent
     * instances.
     */
    public static class Builder {
        /**
         * Static join-point parts for the Builder methods, null until this class's static block
         * runs initJoinPoints.
         */
        private static JoinPoint.StaticPart buildJoinPoint = null;
        private static JoinPoint.StaticPart setPidJoinPoint = null;
        private static JoinPoint.StaticPart setPreviousPidJoinPoint = null;
        private static JoinPoint.StaticPart setSearchKeywordJoinPoint = null;
        private static JoinPoint.StaticPart getPidJoinPoint = null;
        private static JoinPoint.StaticPart getPreviousPidJoinPoint = null;
        private static JoinPoint.StaticPart getSearchKeywordJoinPoint = null;
        /**
         * Private, so unlike the outer map it is reached only by Builder's constructors and its
         * static Body methods.
         */
        private final HashMap arguments = new HashMap();

        static {
            // Must stay below the field declarations for the same reason as the outer static
            // block: moving it above would let the = null initializers overwrite the parts it
            // builds.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("NewHomeFragmentArgs.java", Builder.class);
            buildJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs$Builder", "", "", "", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs"), 143);
            setPidJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPid", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs$Builder", "java.lang.String", "pid", "", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs$Builder"), 149);
            setPreviousPidJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPreviousPid", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs$Builder", "java.lang.String", "previousPid", "", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs$Builder"), 155);
            setSearchKeywordJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSearchKeyword", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs$Builder", "java.lang.String", "searchKeyword", "", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs$Builder"), 161);
            getPidJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPid", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs$Builder", "", "", "", "java.lang.String"), 168);
            getPreviousPidJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreviousPid", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs$Builder", "", "", "", "java.lang.String"), 174);
            getSearchKeywordJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchKeyword", "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentArgs$Builder", "", "", "", "java.lang.String"), 180);
        }

        public Builder() {
        }

        public Builder(NewHomeFragmentArgs newHomeFragmentArgs) {
            // argumentsOf returns the source's live map, so this putAll is what keeps later
            // Builder changes off the source instance. A null argument makes argumentsOfBody throw
            // NullPointerException.
            this.arguments.putAll(NewHomeFragmentArgs.argumentsOf(newHomeFragmentArgs));
        }

        public NewHomeFragmentArgs build() {
            try {
                return (NewHomeFragmentArgs) CrashHandleAspect.aspectOf().interceptTryAndCatch(new BuilderBuildClosure(new Object[]{Builder.this, Factory.makeJP(buildJoinPoint, Builder.this, Builder.this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final NewHomeFragmentArgs buildBody(Builder builder, JoinPoint joinPoint) {
            // The constructor copies builder.arguments, so the Builder stays usable after build,
            // and changing it does not affect instances already built.
            return new NewHomeFragmentArgs(builder.arguments);
        }

        public Builder setPid(String str) {
            try {
                return (Builder) CrashHandleAspect.aspectOf().interceptTryAndCatch(new BuilderSetPidClosure(new Object[]{Builder.this, str, Factory.makeJP(setPidJoinPoint, Builder.this, Builder.this, str)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final Builder setPidBody(Builder builder, String str, JoinPoint joinPoint) {
            // A null str still puts the key, so the built instance reports pid as present, and
            // toBundle writes it as a present null. Calling the setter again overwrites the
            // earlier value.
            builder.arguments.put("pid", str);
            return builder;
        }

        public Builder setPreviousPid(String str) {
            try {
                return (Builder) CrashHandleAspect.aspectOf().interceptTryAndCatch(new BuilderSetPreviousPidClosure(new Object[]{Builder.this, str, Factory.makeJP(setPreviousPidJoinPoint, Builder.this, Builder.this, str)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final Builder setPreviousPidBody(Builder builder, String str, JoinPoint joinPoint) {
            // Same rule as setPidBody: null is stored as a present key, and a repeat call replaces
            // the earlier value.
            builder.arguments.put("previousPid", str);
            return builder;
        }

        public Builder setSearchKeyword(String str) {
            try {
                return (Builder) CrashHandleAspect.aspectOf().interceptTryAndCatch(new BuilderSetSearchKeywordClosure(new Object[]{Builder.this, str, Factory.makeJP(setSearchKeywordJoinPoint, Builder.this, Builder.this, str)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final Builder setSearchKeywordBody(Builder builder, String str, JoinPoint joinPoint) {
            // Same rule as setPidBody: null is stored as a present key, and a repeat call replaces
            // the earlier value.
            builder.arguments.put("searchKeyword", str);
            return builder;
        }

        public String getPid() {
            try {
                return (String) CrashHandleAspect.aspectOf().interceptTryAndCatch(new BuilderGetPidClosure(new Object[]{Builder.this, Factory.makeJP(getPidJoinPoint, Builder.this, Builder.this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final String getPidBody(Builder builder, JoinPoint joinPoint) {
            // Returns null when pid is unset or was set to null; neither the Builder nor the built
            // instance supplies a default.
            return (String) builder.arguments.get("pid");
        }

        public String getPreviousPid() {
            try {
                return (String) CrashHandleAspect.aspectOf().interceptTryAndCatch(new BuilderGetPreviousPidClosure(new Object[]{Builder.this, Factory.makeJP(getPreviousPidJoinPoint, Builder.this, Builder.this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final String getPreviousPidBody(Builder builder, JoinPoint joinPoint) {
            // Returns null when previousPid is unset or was set to null.
            return (String) builder.arguments.get("previousPid");
        }

        public String getSearchKeyword() {
            try {
                return (String) CrashHandleAspect.aspectOf().interceptTryAndCatch(new BuilderGetSearchKeywordClosure(new Object[]{Builder.this, Factory.makeJP(getSearchKeywordJoinPoint, Builder.this, Builder.this)}).linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        static final String getSearchKeywordBody(Builder builder, JoinPoint joinPoint) {
            // Returns null when searchKeyword is unset or was set to null.
            return (String) builder.arguments.get("searchKeyword");
        }

        // Rethrows any throwable unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked cast as the outer rethrow. The type parameter T is inferred at each
            // call site, so the original Throwable propagates without a throws clause.
            throw (T) thrown;
        }
    }
}
