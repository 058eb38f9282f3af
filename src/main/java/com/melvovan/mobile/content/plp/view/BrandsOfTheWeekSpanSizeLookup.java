/*
 * Gives the span size for each grid position: position 0 takes two spans and every other position
 * takes one. getSpanSize sends the work through CrashHandleAspect.interceptTryAndCatch with a
 * GetSpanSizeClosure. That closure calls getSpanSizeBody and boxes the int result.
 */
package com.melvovan.mobile.content.plp.view;

import com.melvovan.mobile.product.plp.view.BrandsOfTheWeekFragmentR;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BrandsOfTheWeekSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * Set by preClinit during class initialization and reused by every getSpanSize call.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final BrandsOfTheWeekFragmentR fragment;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("BrandsOfTheWeekFragmentR.java", BrandsOfTheWeekSpanSizeLookup.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSpanSize", "com.melvovan.mobile.content.plp.view.BrandsOfTheWeekFragmentR$2", "int", "position", "", "int"), 119);
    }

    BrandsOfTheWeekSpanSizeLookup(final BrandsOfTheWeekFragmentR brandsOfTheWeekFragment) {
        this.fragment = brandsOfTheWeekFragment;
    }

    public int getSpanSize(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The position is boxed because closure state is an Object array. GetSpanSizeClosure
            // unboxes it again from index 1.
            Object[] closureArgs = new Object[]{this, Conversions.intObject(position), joinPoint};
            // The advice returns an Object, which Conversions.intValue turns back into the span
            // count.
            return Conversions.intValue(aspect.interceptTryAndCatch((new GetSpanSizeClosure(closureArgs)).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int getSpanSizeBody(BrandsOfTheWeekSpanSizeLookup brandsOfTheWeekSpanSizeLook, int position, JoinPoint joinPoint) {
        // Example: position 0 gives 2, while positions 1 and 7 give 1. A negative position also
        // gives 1.
        return position != 0 ? 1 : 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
