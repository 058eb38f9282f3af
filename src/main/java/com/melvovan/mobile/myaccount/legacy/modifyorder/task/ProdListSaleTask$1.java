/*
 * Clickable text span that, when tapped, opens an order detail screen for the order number it was
 * built with. A tap passes through two layers: onClick hands it to CrashHandleAspect's my-account
 * interceptor through AjcClosure3, which calls onClick_aroundBody2; that layer hands it to the
 * legacy-module interceptor through AjcClosure1, which calls onClick_aroundBody0, where the intent
 * is built and launched.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailActivityKT;
import com.melvovan.mobile.service.LoginService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.koin.java.KoinJavaComponent;

class ProdListSaleTask$1 extends ClickableSpan {
    /**
     * Built once by ajc$preClinit and shared by every instance; Factory.makeJP in onClick reads
     * it, so it must be set before the first click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final ProdListSaleTask this$0;
    /**
     * Captured at construction and put into the intent as the orderNumber extra on every tap.
     */
    final String val$reshippedOrderNumber;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ProdListSaleTask.java", ProdListSaleTask$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melvovan.mobile.myaccount.legacy.modifyorder.task.ProdListSaleTask$1", "android.view.View", "textView", "", "void"), 238);
    }

    ProdListSaleTask$1(ProdListSaleTask this$0, String val$reshippedOrderNumber) {
        this.this$0 = this$0;
        this.val$reshippedOrderNumber = val$reshippedOrderNumber;
    }

    static final void onClick_aroundBody0(ProdListSaleTask$1 this$1, View textView, JoinPoint joinPoint) {
        try {
            // Both newIntent and launchSecureActivity receive the value from
            // ProdListSaleTask.access$000 of the enclosing task.
            Intent intent = OrderDetailActivityKT.newIntent(ProdListSaleTask.access$000(this$1.this$0), null);
            intent.putExtra("orderNumber", this$1.val$reshippedOrderNumber);
            // LoginService is looked up from Koin on each tap rather than held in a field.
            KoinJavaComponent.get(LoginService.class).launchSecureActivity(ProdListSaleTask.access$000(this$1.this$0), intent);
        } catch (Exception e) {
            // Any Exception from building or launching is passed to HandleExceptionUtils and not
            // rethrown, so the click returns normally; Errors still propagate.
            HandleExceptionUtils.handleException("onClick", e);
        }
    }

    static final void onClick_aroundBody2(ProdListSaleTask$1 this$0, View textView, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            Object[] args = new Object[]{this$0, textView, joinPoint};
            AroundClosure closure = new ProdListSaleTask$1$AjcClosure1(args);
            // The returned join point is tied to this closure; proceeding on it runs
            // onClick_aroundBody0 with the packed array.
            ProceedingJoinPoint makeAroundStackClosureAndJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                aspectOf.interceptTryAndCatchForLegacyModule(makeAroundStackClosureAndJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                // The link is released on both the normal and the failing path before the
                // throwable leaves.
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void onClick(View textView) {
        try {
            // Both target and this are the span; textView is the one argument recorded.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, textView);
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            Object[] args = new Object[]{this, textView, makeJP};
            AroundClosure closure = new ProdListSaleTask$1$AjcClosure3(args);
            ProceedingJoinPoint makeAroundStackClosureAndJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
            try {
                // Outer layer; proceeding from this interceptor enters onClick_aroundBody2 through
                // AjcClosure3.
                aspectOf.interceptTryAndCatchForMyaccountModule(makeAroundStackClosureAndJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            // Checked throwables pass on unwrapped through rethrow$, even though onClick declares
            // none.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
