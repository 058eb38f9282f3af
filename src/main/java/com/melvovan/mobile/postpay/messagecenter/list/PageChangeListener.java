/*
 * Listens to a ViewPager's page changes for MessagesListActivity and sends every callback through
 * CrashHandleAspect.interceptTryAndCatch instead of running its body directly. Each public
 * callback boxes its arguments, builds a JoinPoint from a static part prepared once at class load,
 * packs listener, arguments and join point into a closure whose run calls the matching static Body
 * method, and passes that closure to the aspect. Only the page-selected body does work: it reloads
 * the fragment at the new position. Anything thrown comes back out unwrapped through sneakyThrow.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import androidx.viewpager.widget.ViewPager;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    // Join point metadata for the callbacks routed through CrashHandleAspect
    private static JoinPoint.StaticPart onPageScrolledPart = null;
    private static JoinPoint.StaticPart onPageSelectedPart = null;
    private static JoinPoint.StaticPart onPageScrollStateChangedPart = null;

    /**
     * Owning activity; the static bodies reach its pagerAdapter through this field because they
     * receive the listener, not the activity.
     */
    final MessagesListActivity activity;

    static {
        // Runs after the null initializers above because static initializers execute in textual
        // order; moving this block above those declarations would let the initializers reset the
        // parts to null.
        initJoinPoints();
    }

    /**
     * Builds one StaticPart per intercepted callback, each naming the method, declaring type,
     * parameter types and names, and void return, so each call only adds target and arguments.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MessagesListActivity.java", PageChangeListener.class);
        onPageScrolledPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageScrolled",
                "com.melvovan.mobile.postpay.messagecenter.list.PageChangeListener", "int:float:int",
                "position:positionOffset:positionOffsetPixels", "", "void"), 104);
        onPageSelectedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageSelected",
                "com.melvovan.mobile.postpay.messagecenter.list.PageChangeListener", "int", "position", "", "void"),
                109);
        onPageScrollStateChangedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPageScrollStateChanged",
                "com.melvovan.mobile.postpay.messagecenter.list.PageChangeListener", "int", "state", "", "void"), 119);
    }

    PageChangeListener(MessagesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            JoinPoint point = Factory.makeJP(onPageScrolledPart, this, this,
                    new Object[]{Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Slot order must match what OnPageScrolledClosure.run unpacks: listener, position,
            // offset, pixels, then the join point last.
            Object[] state = {this, Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels), point};
            aspect.interceptTryAndCatch(new OnPageScrolledClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the interception raised, checked or not, without wrapping; the
            // throw keyword here only tells the compiler the method ends.
            throw sneakyThrow(thrown);
        }
    }

    static final void onPageScrolledBody(PageChangeListener listener, int position, float positionOffset, int positionOffsetPixels, JoinPoint point) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            JoinPoint point = Factory.makeJP(onPageScrollStateChangedPart, this, this, Conversions.intObject(state));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // Named closureState because the parameter state already holds the pager's scroll
            // state value.
            Object[] closureState = {this, Conversions.intObject(state), point};
            aspect.interceptTryAndCatch(new OnPageScrollStateChangedClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void onPageScrollStateChangedBody(PageChangeListener listener, int state, JoinPoint point) {

    }

    @Override
    public void onPageSelected(int position) {
        try {
            JoinPoint point = Factory.makeJP(onPageSelectedPart, this, this, Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(position), point};
            aspect.interceptTryAndCatch(new OnPageSelectedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reached only through OnPageSelectedClosure.run; being static, it uses the listener argument
     * in place of this.
     */
    static final void onPageSelectedBody(PageChangeListener listener, int position, JoinPoint point) {
        MessagesListActivity activity = listener.activity;
        // Reloads the selected page's fragment only when the adapter returns one for that
        // position; the cast requires that fragment to be a BaseMessagesFragment.
        if (activity.pagerAdapter.getFragItem(position) != null){
          ((BaseMessagesFragment)activity.pagerAdapter.getFragItem(position)).reload();
        }

    }

    /**
     * T is inferred as RuntimeException at each call site, so no throws clause is needed, while
     * the erased cast leaves the original Throwable unchanged at runtime; nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
