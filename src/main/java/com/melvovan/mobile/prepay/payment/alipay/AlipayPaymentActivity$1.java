/*
 * A Runnable that holds an AlipayPaymentActivity and an order query string. run wraps the work in
 * CrashHandleAspect in the same way as the activity's methods. runBody calls the Alipay PayTask
 * and then posts the returned result string to the activity in a Message whose what is 1.
 * Whichever thread calls run is also the thread that calls pay, and it waits until pay returns its
 * result.
 */
package com.melvovan.mobile.prepay.payment.alipay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AlipayPaymentActivity$1 implements Runnable {
    private static JoinPoint.StaticPart runPoint;
    final AlipayPaymentActivity outer;
    /**
     * The query is set once in the constructor and passed to pay unchanged.
     */
    final String alipayQuery;

    AlipayPaymentActivity$1(final AlipayPaymentActivity activity, final String query) {
        super();
        this.outer = activity;
        this.alipayQuery = query;
    }

    static final void runBody(final AlipayPaymentActivity$1 task, final JoinPoint point) {
        PayTask alipay = new PayTask(task.outer);
        String result = alipay.pay(task.alipayQuery, true);
        Message msg = new Message();
        // A what value of 1 is the only one the handler in AlipayPaymentActivity$2 acts on, and
        // obj must be the String that it casts back.
        msg.what = 1;
        msg.obj = result;
        // access$000 supplies the object whose sendMessage queues the message, so the result is
        // handled there and not on this thread.
        AlipayPaymentActivity.access$000(task.outer).sendMessage(msg);
    }

    @Override
    public void run() {
        try {
            final JoinPoint point = Factory.makeJP(runPoint, this, this);
            final CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            final Object[] state = {this, point};
            aspectOf.interceptTryAndCatch(new AlipayPaymentActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (final Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factoryLocal = new Factory("AlipayPaymentActivity.java", AlipayPaymentActivity$1.class);
        runPoint = factoryLocal.makeSJP("method-execution", factoryLocal.makeMethodSig("1", "run", "com.melvovan.mobile.prepay.payment.alipay.AlipayPaymentActivity$1", "", "", "", "void"), 51);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable error) throws T {
        throw (T) error;
    }
}
