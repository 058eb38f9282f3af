/*
 * Writes photo-picker options into an Intent as extras, with each public setter routed through
 * CrashHandleAspect. A setter builds a JoinPoint from its static part and packs the intent, value
 * and join point into its matching AjcClosure. It links that closure and hands it to
 * interceptTryAndCatchCommonClass, and the matching Body method, which does the actual putExtra,
 * runs only when that advice proceeds. The static parts are built once in the static initializer,
 * so they exist before any setter runs. Any Throwable that leaves the advice is rethrown
 * unchanged.
 */
package com.melvovan.mobile.commons.views.photopicker.utils;

import android.content.Intent;

import com.melvovan.aop.CrashHandleAspect;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every member is static; the setters change an Intent that the caller supplies and return
 * nothing.
 */
@Deprecated
public class PhotoPickerIntent {
    public PhotoPickerIntent() {
        super();
    }

    static {
        // The five fields below have no initializers, so the values assigned here, earlier in
        // textual order, survive; adding "= null" to them would reset them after initJoinPoints
        // runs.
        initJoinPoints();
    }

    /**
     * There is one static part per setter, each describing it as a method-execution join point;
     * every call shares it and nothing reassigns it after class initialization.
     */
    private static JoinPoint.StaticPart setShowGifJoinPoint;
    private static JoinPoint.StaticPart setShowCameraJoinPoint;
    private static JoinPoint.StaticPart setColumnJoinPoint;
    private static JoinPoint.StaticPart setSelectedJoinPoint;
    private static JoinPoint.StaticPart setPhotoCountJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("PhotoPickerIntent.java", PhotoPickerIntent.class);
        // Each signature gives the declaring type, colon-separated parameter types and names, no
        // exceptions and a void return, and it must line up with the setter it describes;
        // setSelected's is recorded with a raw ArrayList.
        setPhotoCountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setPhotoCount", "com.melvovan.mobile.commons.views.photopicker.utils.PhotoPickerIntent", "android.content.Intent:int", "intent:photoCount", "", "void"), 21);
        setShowCameraJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setShowCamera", "com.melvovan.mobile.commons.views.photopicker.utils.PhotoPickerIntent", "android.content.Intent:boolean", "intent:showCamera", "", "void"), 26);
        setShowGifJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setShowGif", "com.melvovan.mobile.commons.views.photopicker.utils.PhotoPickerIntent", "android.content.Intent:boolean", "intent:showGif", "", "void"), 31);
        setColumnJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setColumn", "com.melvovan.mobile.commons.views.photopicker.utils.PhotoPickerIntent", "android.content.Intent:int", "intent:column", "", "void"), 36);
        setSelectedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setSelected", "com.melvovan.mobile.commons.views.photopicker.utils.PhotoPickerIntent", "android.content.Intent:java.util.ArrayList", "intent:imagesUri", "", "void"), 47);
    }

    public static void setPhotoCount(Intent intent, int photoCount) {
        try {
            // This and target are null because the setters are static, and the int is boxed so it
            // can sit among the join point's Object arguments.
            JoinPoint joinPoint = Factory.makeJP(setPhotoCountJoinPoint, null, null, intent, Conversions.intObject(photoCount));
            // AjcClosure1.run reads back this array by index, so the order intent, value, join
            // point must not change on one side only.
            PhotoPickerIntent$AjcClosure1 closure = new PhotoPickerIntent$AjcClosure1(new Object[] {intent, Conversions.intObject(photoCount), joinPoint});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            ProceedingJoinPoint linkedClosure = closure.linkClosureAndJoinPoint(65536);
            // setPhotoCountBody runs only through the closure's run when this advice proceeds;
            // otherwise no extra is written.
            aspect.interceptTryAndCatchCommonClass(linkedClosure);
        } catch (Throwable throwable) {
            // rethrowAsRuntimeException always throws, so this throw only lets the method compile
            // without declaring a checked exception.
            throw rethrowAsRuntimeException(throwable);
        }
    }

    static final void setPhotoCountBody(Intent intent, int photoCount, JoinPoint joinPoint) {
        // The value is stored under MAX_COUNT and a reader must use the same key; any int,
        // including zero or a negative, is written as given.
        intent.putExtra("MAX_COUNT", photoCount);
    }

    /**
     * show camera in list or not
     * @param intent the picker intent
     * @param showCamera whether the camera entry is shown
     */
    public static void setShowCamera(Intent intent, boolean showCamera) {
        try {
            // Same sequence as setPhotoCount, with the boolean boxed for the join point and routed
            // through AjcClosure3.
            JoinPoint joinPoint = Factory.makeJP(setShowCameraJoinPoint, null, null, intent, Conversions.booleanObject(showCamera));
            PhotoPickerIntent$AjcClosure3 closure = new PhotoPickerIntent$AjcClosure3(new Object[] {intent, Conversions.booleanObject(showCamera), joinPoint});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            ProceedingJoinPoint linkedClosure = closure.linkClosureAndJoinPoint(65536);
            aspect.interceptTryAndCatchCommonClass(linkedClosure);
        } catch (Throwable throwable) {
            throw rethrowAsRuntimeException(throwable);
        }
    }

    static final void setShowCameraBody(Intent intent, boolean showCamera, JoinPoint joinPoint) {
        // A later call on the same intent overwrites the earlier value under this key.
        intent.putExtra("SHOW_CAMERA", showCamera);
    }

    /**
     * show GIF in list or not
     * @param intent the picker intent
     * @param showGif whether GIF images are shown
     */
    public static void setShowGif(Intent intent, boolean showGif) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setShowGifJoinPoint, null, null, intent, Conversions.booleanObject(showGif));
            PhotoPickerIntent$AjcClosure5 closure = new PhotoPickerIntent$AjcClosure5(new Object[] {intent, Conversions.booleanObject(showGif), joinPoint});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            ProceedingJoinPoint linkedClosure = closure.linkClosureAndJoinPoint(65536);
            aspect.interceptTryAndCatchCommonClass(linkedClosure);
        } catch (Throwable throwable) {
            throw rethrowAsRuntimeException(throwable);
        }
    }

    static final void setShowGifBody(Intent intent, boolean showGif, JoinPoint joinPoint) {
        intent.putExtra("SHOW_GIF", showGif);
    }

    /**
     * specify the column in list
     * @param intent the picker intent
     * @param column of grid view
     */
    public static void setColumn(Intent intent, int column) {
        try {
            // Same sequence as setPhotoCount, routed through AjcClosure7, whose run unboxes the
            // column.
            JoinPoint joinPoint = Factory.makeJP(setColumnJoinPoint, null, null, intent, Conversions.intObject(column));
            PhotoPickerIntent$AjcClosure7 closure = new PhotoPickerIntent$AjcClosure7(new Object[] {intent, Conversions.intObject(column), joinPoint});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            ProceedingJoinPoint linkedClosure = closure.linkClosureAndJoinPoint(65536);
            aspect.interceptTryAndCatchCommonClass(linkedClosure);
        } catch (Throwable throwable) {
            throw rethrowAsRuntimeException(throwable);
        }
    }

    static final void setColumnBody(Intent intent, int column, JoinPoint joinPoint) {
        // Unlike the other keys this one is lower case, so readers must match "column" exactly.
        intent.putExtra("column", column);
    }

    /**
     * Already selected images set.
     * @param intent the picker intent
     * @param imagesUri the already selected images
     */
    public static void setSelected(Intent intent, ArrayList<String> imagesUri) {
        try {
            // The list needs no boxing, so the same reference goes into the join point arguments
            // and the closure state.
            JoinPoint joinPoint = Factory.makeJP(setSelectedJoinPoint, null, null, intent, imagesUri);
            PhotoPickerIntent$AjcClosure9 closure = new PhotoPickerIntent$AjcClosure9(new Object[] {intent, imagesUri, joinPoint});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            ProceedingJoinPoint linkedClosure = closure.linkClosureAndJoinPoint(65536);
            aspect.interceptTryAndCatchCommonClass(linkedClosure);
        } catch (Throwable throwable) {
            throw rethrowAsRuntimeException(throwable);
        }
    }

    static final void setSelectedBody(Intent intent, ArrayList imagesUri, JoinPoint joinPoint) {
        // A raw ArrayList matches Intent's Serializable overload of putExtra, so the list is
        // stored as a Serializable extra under ORIGINAL_PHOTOS.
        intent.putExtra("ORIGINAL_PHOTOS", imagesUri);
    }

    // Rethrows the given throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrowAsRuntimeException(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates as it is; T is inferred as RuntimeException at the call sites.
        throw (T) throwable;
    }
}
