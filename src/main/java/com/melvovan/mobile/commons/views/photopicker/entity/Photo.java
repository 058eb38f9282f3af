/*
 * Holds a photo's integer id and path, and compares and hashes photos by id alone. Each public
 * method other than the constructors builds an AspectJ join point from a static part prepared at
 * class load. It packs the receiver, its arguments and that join point into an Object array and
 * hands CrashHandleAspect a closure over the array. The closure's run method calls the matching
 * static body method, which holds the real logic. Results come back as Object and are unboxed with
 * Conversions, and any Throwable is passed on unchecked through rethrow.
 */
package com.melvovan.mobile.commons.views.photopicker.entity;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图片实体
 *
 */
public class Photo {
    /**
     * One static part per intercepted method. Each stays null until initStaticParts runs, and the
     * matching public method passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart equalsStaticPart = null;
    private static JoinPoint.StaticPart hashCodeStaticPart = null;
    private static JoinPoint.StaticPart getPathStaticPart = null;
    private static JoinPoint.StaticPart setPathStaticPart = null;
    private static JoinPoint.StaticPart getIdStaticPart = null;
    private static JoinPoint.StaticPart setIdStaticPart = null;
    /**
     * Never checked for null; the no-argument constructor leaves it null.
     */
    private String path;
    /**
     * The only field read by equals and hashCode, so two photos with the same id but different
     * paths are equal.
     */
    private int id;

    static {
        // Runs at class load, so every static part is set before any instance method can build a
        // join point from it.
        initStaticParts();
    }

    /**
     * Each signature gives modifiers "1" (public), method name, declaring type, parameter types,
     * parameter names, declared exceptions (empty) and return type. Parameter lists are empty
     * strings for the no-argument methods.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("Photo.java", Photo.class);
        equalsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "equals", "com.melvovan.mobile.commons.views.photopicker.entity.Photo",
                "java.lang.Object", "o", "", "boolean"), 25);
        hashCodeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hashCode", "com.melvovan.mobile.commons.views.photopicker.entity.Photo", "",
                "", "", "int"), 42);
        getPathStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPath", "com.melvovan.mobile.commons.views.photopicker.entity.Photo", "", "",
                "", "java.lang.String"), 47);
        setPathStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPath", "com.melvovan.mobile.commons.views.photopicker.entity.Photo",
                "java.lang.String", "path", "", "void"), 52);
        getIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getId", "com.melvovan.mobile.commons.views.photopicker.entity.Photo", "", "",
                "", "int"), 57);
        setIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId", "com.melvovan.mobile.commons.views.photopicker.entity.Photo", "int",
                "id", "", "void"), 62);
    }

    /**
     * Stores both values as given, with no validation.
     */
    public Photo(int id, String path) {
        this.id = id;
        this.path = path;
    }

    /**
     * Leaves id at 0 and path null.
     */
    public Photo() {
    }

    // Each public method runs its body through CrashHandleAspect.
    @Override
    public boolean equals(Object o) {
        try {
            // The receiver is passed as both this and target, with o as the single argument.
            JoinPoint point = Factory.makeJP(equalsStaticPart, this, this, o);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order {this, o, point} must match the indexes that PhotoEqualsClosure.run reads.
            Object[] state = {this, o, point};
            return Conversions.booleanValue(aspect.interceptTryAndCatchCommonClass(new PhotoEqualsClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // rethrow itself throws, so this throw never completes; it only lets the method end
            // without returning a value.
            throw rethrow(thrown);
        }
    }

    /**
     * A null o fails the instanceof test and yields false. For example, Photo(3, "a") equals
     * Photo(3, "b") is true, while Photo(3, "a") against Photo(4, "a") is false.
     */
    static final boolean equalsBody(Photo photo, Object o, JoinPoint point) {
        if (photo == o) return true;
        if (!(o instanceof Photo)) return false;

        Photo other = (Photo) o;

        return photo.id == other.id;
    }

    /**
     * Agrees with equalsBody because both read only id; a photo with id 7 hashes to 7.
     */
    static final int hashCodeBody(Photo photo, JoinPoint point) {
        return photo.id;
    }

    @Override
    public int hashCode() {
        try {
            JoinPoint point = Factory.makeJP(hashCodeStaticPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            return Conversions.intValue(aspect.interceptTryAndCatchCommonClass(new PhotoHashCodeClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final String getPathBody(Photo photo, JoinPoint point) {
        return photo.path;
    }

    public String getPath() {
        try {
            JoinPoint point = Factory.makeJP(getPathStaticPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            // The aspect returns Object, so the result is cast back to String.
            return (String) aspect.interceptTryAndCatchCommonClass(new PhotoGetPathClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Accepts null.
     */
    static final void setPathBody(Photo photo, String path, JoinPoint point) {
        photo.path = path;
    }

    public void setPath(String path) {
        try {
            // The new path goes into the join point as its argument and into the state array at
            // index 1.
            JoinPoint point = Factory.makeJP(setPathStaticPart, this, this, path);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, path, point};
            aspect.interceptTryAndCatchCommonClass(new PhotoSetPathClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final int getIdBody(Photo photo, JoinPoint point) {
        return photo.id;
    }

    public int getId() {
        try {
            JoinPoint point = Factory.makeJP(getIdStaticPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, point};
            // Conversions.intValue unboxes the Integer that PhotoGetIdClosure returns.
            return Conversions.intValue(aspect.interceptTryAndCatchCommonClass(new PhotoGetIdClosure(state)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setIdBody(Photo photo, int id, JoinPoint point) {
        photo.id = id;
    }

    public void setId(int id) {
        try {
            // The primitive id is boxed once for the join point and again for the state array;
            // PhotoSetIdClosure unboxes state[1].
            JoinPoint point = Factory.makeJP(setIdStaticPart, this, this, Conversions.intObject(id));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(id), point};
            // The aspect's return value is ignored because the setter has none.
            aspect.interceptTryAndCatchCommonClass(new PhotoSetIdClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates unchanged. At call sites T is inferred as an unchecked type, so
        // checked exceptions need no throws clause.
        throw (T) thrown;
    }
}
