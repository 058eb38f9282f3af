/*
 * Loads Typeface objects from the app's assets by asset path and keeps each one in a static table
 * so later calls reuse it. get builds an AspectJ join point for the call and packs the name,
 * context and join point into a FontCacheGetClosure. It then hands that closure to
 * CrashHandleAspect, and the closure calls loadTypeface to do the lookup. The static block creates
 * the join point's static part, so it exists before any call to get.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.Context;
import android.graphics.Typeface;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.aop.CrashHandleAspect;

import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FontCache {
    private static JoinPoint.StaticPart getJoinPoint;
    private static Hashtable<String, Typeface> fontCache = new Hashtable<>();

    static {
        initJoinPoints();
    }

    public static Typeface get( String name, Context context ) {
        try {
            JoinPoint point = Factory.makeJP( getJoinPoint, null, null, name, context );
            return (Typeface) CrashHandleAspect.aspectOf().interceptTryAndCatch( new FontCacheGetClosure( new Object[]{name, context, point} ).linkClosureAndJoinPoint( 65536 ) );
        }catch (Throwable t){
            // rethrow never returns; the throw keyword only lets the method compile with no return
            // statement after the catch.
            throw rethrow( t );
        }
    }

    // Original body of get(), run through the crash-handling aspect.
    final static  Typeface loadTypeface( String name, Context context, JoinPoint point ) {
        // Hashtable rejects null keys, so a null name throws NullPointerException at this lookup.
        Typeface typeface = fontCache.get( name );
        if( typeface == null ) {
            try {
                typeface = InstrumentInjector.typefaceCreateFromAsset( context.getAssets(), name );
            } catch( Exception e ) {
                // A failed load returns null and caches nothing, so the next call with the same
                // name tries the asset again.
                return null;
            }
            fontCache.put( name, typeface );
        }
        return typeface;
    }

    //AOP
    private static void initJoinPoints() {
        Factory factory = new Factory("FontCache.java", FontCache.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "get", "com.melvovan.mobile.base.legacy.classes.FontCache", "java.lang.String:android.content.Context", "name:context", "", "android.graphics.Typeface"), 14);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw (T) thrown;
    }
    //AOP end
}
