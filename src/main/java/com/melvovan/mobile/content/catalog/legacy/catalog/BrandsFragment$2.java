/*
 * Search box watcher for the brands list: typing updates the adapter's search keyword. Each of the
 * three TextWatcher callbacks makes a JoinPoint from its static descriptor, packs its arguments
 * into a state array and passes a matching closure to CrashHandleAspect.interceptTryAndCatch. Only
 * the onTextChanged body does work; the before and after bodies are empty.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class BrandsFragment$2 implements TextWatcher {
    /**
     * Descriptors for beforeTextChanged, onTextChanged and afterTextChanged, in that order, built
     * once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Fragment whose adapter receives the search text.
     */
    final BrandsFragment brandsFragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BrandsFragment.java", BrandsFragment$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "beforeTextChanged",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BrandsFragment$2",
                "java.lang.CharSequence:int:int:int", "charSequence:i:i1:i2", "", "void"), 166);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTextChanged",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BrandsFragment$2",
                "java.lang.CharSequence:int:int:int", "charSequence:i:i1:i2", "", "void"), 171);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "afterTextChanged",
                "com.melvovan.mobile.content.catalog.legacy.catalog.BrandsFragment$2", "android.text.Editable", "editable",
                "", "void"), 181);
    }

    BrandsFragment$2(BrandsFragment brandsFragment) {
        this.brandsFragment = brandsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{s, Conversions.intObject(start), Conversions.intObject(count),
                    Conversions.intObject(after)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(count),
                    Conversions.intObject(after), joinPoint};
            // Even with an empty body, this call still goes through the aspect, so each keystroke
            // builds a JoinPoint and a closure.
            aspect.interceptTryAndCatch(new BrandsFragment$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Body of onTextChanged, run by CrashHandleAspect
    static final void onTextChanged_aroundBody2(BrandsFragment$2 watcher, CharSequence s, int start, int before, int count,
            JoinPoint joinPoint) {
        // Skips the update while the adapter is null, for example before
        // BrandsFragment$3.onSuccess has stored one; onSuccess later reapplies the text of
        // brandsSearchText.
        if (BrandsFragment.access$000(watcher.brandsFragment) != null) {
            // Passes the whole current text, not the changed range, so start, before and count are
            // not used.
            BrandsFragment.access$000(watcher.brandsFragment).setSearchKeyword(s.toString());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this,
                    new Object[]{s, Conversions.intObject(start), Conversions.intObject(before),
                    Conversions.intObject(count)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order of this array must match the casts in BrandsFragment$2$AjcClosure3.run.
            Object[] state = {this, s, Conversions.intObject(start), Conversions.intObject(before),
                    Conversions.intObject(count), joinPoint};
            aspect.interceptTryAndCatch(new BrandsFragment$2$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, s);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, s, joinPoint};
            // afterTextChanged has a single argument, so makeJP takes it directly rather than in
            // an array.
            aspect.interceptTryAndCatch(new BrandsFragment$2$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void afterTextChanged_aroundBody4(BrandsFragment$2 watcher, Editable s, JoinPoint joinPoint) {

    }

    static final void beforeTextChanged_aroundBody0(BrandsFragment$2 watcher, CharSequence s, int start, int count, int after,
            JoinPoint joinPoint) {

    }

    /**
     * Throws any Throwable unchecked through the generic cast, so callbacks with no throws clause
     * pass checked exceptions on unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
