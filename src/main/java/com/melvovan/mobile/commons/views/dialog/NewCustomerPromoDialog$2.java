/*
 * A key listener for the promo dialog that passes key-down events to the activity of the owning
 * NewCustomerPromoDialog. Every call runs inside CrashHandleAspect. onKey builds a join point that
 * carries its three arguments, then packs those arguments with this into a closure for the aspect.
 * The closure calls onKey_aroundBody0. The boolean result goes to the aspect boxed and comes back
 * unboxed through Conversions.
 */
package com.melvovan.mobile.commons.views.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class NewCustomerPromoDialog$2 implements DialogInterface.OnKeyListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final NewCustomerPromoDialog dialog;

    static {
        ajc$preClinit();
    }

    // Describes the woven onKey execution for the crash handling aspect.
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("NewCustomerPromoDialog.java", NewCustomerPromoDialog$2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onKey", "com.melvovan.mobile.commons.views.dialog.NewCustomerPromoDialog$2",
                "android.content.DialogInterface:int:android.view.KeyEvent", "arg0:keyCode:event", "", "boolean"), 126);
    }

    NewCustomerPromoDialog$2(NewCustomerPromoDialog sd) {
        dialog = sd;
    }

    /**
     * Only action 0, KeyEvent.ACTION_DOWN, is forwarded. A press and its release therefore reach
     * the activity once, not twice.
     */
    static final boolean onKey_aroundBody0(NewCustomerPromoDialog$2 listener, DialogInterface dialogInterface,
            int keyCode, KeyEvent event, JoinPoint point) {
        // Forwards key presses to the hosting activity.
        if (event.getAction() == 0) {
            // If the owner has no activity, the key is not forwarded. The log line below still
            // runs.
            Activity activity = listener.dialog.getActivity();
            if (activity != null) {
                // The activity's onKeyDown result is ignored and has no effect on what this
                // listener returns.
                activity.onKeyDown(keyCode, event);
            }
            InstrumentInjector.log_d("NewCustomerPromoDialog", "dialog clicked");
        }
        // The result is false on every path, so the key is never marked as consumed. The dialog's
        // own key handling, such as the back key, still runs after forwarding.
        return false;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{dialogInterface, Conversions.intObject(keyCode), event});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // This index order is the one the closure reads back: this, interface, boxed key code,
            // event, join point.
            Object[] args = {this, dialogInterface, Conversions.intObject(keyCode), event, point};
            // Unboxes the Boolean that the aspect returns from the closure.
            return Conversions.booleanValue(aspect.interceptTryAndCatchCommonClass(
                    new NewCustomerPromoDialog$2$AjcClosure1(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            // Throwables from the aspect or the body are rethrown as they are, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
