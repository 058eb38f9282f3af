/*
 * Clickable span for the RMA references line: a tap opens the order detail screen for the order
 * number in the dialog's arguments. onClick only packs itself, the view and a join point into a
 * closure and hands it to CrashHandleAspect. The real work happens in onClickBody when that
 * closure runs.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailActivityKT;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SuccessfulRmaDialog$1 extends ClickableSpan {
    /**
     * Static description of the onClick execution. The static block sets it up once, before any
     * click, and every join point reuses it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final Bundle val$bundle;
    final Context val$ctx;
    final SuccessfulRmaDialog this$0;

    static {
        ajc$preClinit();
    }

    @Override
    public void onClick(View widget) {
        try {
            CrashHandleAspect.aspectOf().interceptTryAndCatchCommonClass(new SuccessfulRmaDialog$1$AjcClosure1(new Object[]{this, widget, Factory.makeJP(ajc$tjp_0, this, this, widget)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SuccessfulRmaDialog.java", SuccessfulRmaDialog$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.commons.views.dialog.SuccessfulRmaDialog$1", "android.view.View", "widget", "", "void"), 61);
    }

    SuccessfulRmaDialog$1(SuccessfulRmaDialog this$0, Context context, Bundle bundle) {
        this.this$0 = this$0;
        this.val$ctx = context;
        this.val$bundle = bundle;
    }

    /**
     * Builds the order detail intent tagged FROM_RMA and copies orderNumber from the captured
     * bundle, which is null if the key is absent. It then starts the intent from the dialog
     * fragment.
     */
    static final void onClickBody(SuccessfulRmaDialog$1 ajc$this, View widget, JoinPoint thisJoinPoint) {
        Intent i = OrderDetailActivityKT.Companion.newIntent(ajc$this.val$ctx, "FROM_RMA");
        i.putExtra("orderNumber", ajc$this.val$bundle.getString("orderNumber"));
        ajc$this.this$0.startActivity(i);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
