/*
 * Handles the payment result that AlipayPaymentActivity$1 posts. handleMessage goes through
 * CrashHandleAspect like the other wrapped methods. handleMessageBody parses the result string
 * with PayResult, logs it and moves on from the payment screen. A "9000" status opens the order
 * receipt; any other status closes the activity and opens order details, which are flagged as
 * pending for "8000". Messages whose what is not 1 are ignored.
 */
package com.melvovan.mobile.prepay.payment.alipay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailActivityKT;
import com.melvovan.mobile.postpay.orderreceipt.view.OrderReceiptActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AlipayPaymentActivity$2 extends Handler {
    private static JoinPoint.StaticPart handleMessagePoint;
    final AlipayPaymentActivity outer;

    AlipayPaymentActivity$2(final AlipayPaymentActivity activity) {
        // The no-argument Handler constructor binds this handler to the Looper of the thread that
        // creates it, so handleMessage runs on that thread.
        super();
        this.outer = activity;
    }

    static final void handleMessageBody(final AlipayPaymentActivity$2 handler, final Message msg, final JoinPoint point) {
        if (msg.what == 1) {
            PayResult payResult = new PayResult((String) msg.obj);
            String resultStatus = payResult.getResultStatus();
            Utils.setLog("AlipayPaymentActivity", "handleMessage", "status: " + payResult.getResultStatus() + ", memo: " + payResult.getMemo() + ", result: " + payResult.getResult());
            // The order-details intent is built before the branch, and its extras carry the order
            // number and the viaPayment flag; it is started only in the non-"9000" branch.
            Intent intent = OrderDetailActivityKT.Companion.newIntent(handler.outer, "FROM_ALIPAY");
            intent.putExtra("orderNumber", handler.outer.m_sOrderNumber);
            intent.putExtra("viaPayment", true);
            // TextUtils.equals treats a null status as unequal to any string, so a missing status
            // falls through to order details without an isPending flag.
            if (TextUtils.equals(resultStatus, "9000")) {
                intent.putExtra("isSuccessful", true);
                // Opens the receipt for the same order number, then finishes the payment activity.
                handler.outer.startActivity(OrderReceiptActivity.getLaunchIntent(handler.outer, handler.outer.m_sOrderNumber, null));
                handler.outer.finish();
            } else {
                if (TextUtils.equals(resultStatus, "8000")) {
                    intent.putExtra("isPending", true);
                }
                // In this branch the activity finishes before order details start, and the slide
                // transition set right after startActivity animates that switch.
                handler.outer.finish();
                handler.outer.startActivity(intent);
                handler.outer.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    @Override
    public void handleMessage(final Message msg) {
        try {
            final JoinPoint point = Factory.makeJP(handleMessagePoint, this, this, msg);
            final CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            final Object[] state = {this, msg, point};
            aspectOf.interceptTryAndCatch(new AlipayPaymentActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (final Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AlipayPaymentActivity.java", AlipayPaymentActivity$2.class);
        handleMessagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleMessage", "com.melvovan.mobile.prepay.payment.alipay.AlipayPaymentActivity$2", "android.os.Message", "msg", "", "void"), 80);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable error) throws T {
        throw (T) error;
    }
}
