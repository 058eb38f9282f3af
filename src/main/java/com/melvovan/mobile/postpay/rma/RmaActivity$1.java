/*
 * Reacts to page changes on the RMA pager, and only page selection does real work. It looks up the
 * fragment at the activity's current index through the adapter, tells that fragment it was
 * selected if it implements OnPageSelectedInterface, and registers it as the activity's back-press
 * handler if it implements BackPressedListener. Each of the three callbacks builds a JoinPoint and
 * hands CrashHandleAspect a closure over its arguments, and those closures call back into the
 * static *_aroundBody methods here.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.ui.views.interfaces.OnPageSelectedInterface;
import com.melvovan.mobile.core.models.legacy.BackPressedListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RmaActivity$1 implements ViewPager.OnPageChangeListener {
    /**
     * Join point descriptors for the three callbacks, set once by ajc$preClinit and passed to
     * Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Owning activity, read for its pager adapter and its current page index.
     */
    final RmaActivity activity;

    static {
        ajc$preClinit();
    }

    /**
     * Describes each callback's name, declaring type, parameter types and names, and return type,
     * so each call only has to add its arguments.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RmaActivity.java", RmaActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageScrolled", "com.melvovan.mobile.postpay.rma.RmaActivity$1",
                "int:float:int", "position:positionOffset:positionOffsetPixels", "", "void"), 130);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageSelected", "com.melvovan.mobile.postpay.rma.RmaActivity$1", "int",
                "position", "", "void"), 135);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageScrollStateChanged", "com.melvovan.mobile.postpay.rma.RmaActivity$1",
                "int", "state", "", "void"), 149);
    }

    RmaActivity$1(RmaActivity rmaActivity) {
        this.activity = rmaActivity;
    }

    /**
     * Empty body: scroll events still pass through the aspect but change no state.
     */
    static final void onPageScrolled_aroundBody0(RmaActivity$1 listener, int position, float positionOffset,
            int positionOffsetPixels, JoinPoint point) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{Conversions.intObject(position), Conversions.floatObject(positionOffset),
                            Conversions.intObject(positionOffsetPixels)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The order of this array must match the indexes AjcClosure1.run reads: listener,
            // position, offset, pixel offset, join point.
            Object[] os = {this, Conversions.intObject(position), Conversions.floatObject(positionOffset),
                    Conversions.intObject(positionOffsetPixels), point};
            aspect.interceptTryAndCatch(new RmaActivity$1$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The fragment is chosen by the activity's current field, which the goTo methods assign before
     * they scroll, and not by the position argument.
     */
    static final void onPageSelected_aroundBody2(RmaActivity$1 listener, int position, JoinPoint point) {
        // getFragItem returns null before the page is instantiated; instanceof is false for null,
        // so nothing is called in that case.
        Fragment frag = RmaActivity.access$000(listener.activity).getFragItem(listener.activity.current);
        if (frag instanceof OnPageSelectedInterface) {
            ((OnPageSelectedInterface) frag).onPageSelected();
        }
        // If the selected fragment does not implement BackPressedListener, the activity keeps
        // whatever listener it already had.
        if (frag instanceof BackPressedListener) {
            RmaActivity.access$102(listener.activity, (BackPressedListener) frag);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.intObject(position), point};
            aspect.interceptTryAndCatch(new RmaActivity$1$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onPageScrollStateChanged_aroundBody4(RmaActivity$1 listener, int state, JoinPoint point) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(state));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.intObject(state), point};
            aspect.interceptTryAndCatch(new RmaActivity$1$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable unchanged; erasure removes the cast, so checked exceptions pass
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
