/*
 * Delivers lifecycle events to a ComPreferenceItem by calling its onResume on ON_RESUME, and runs
 * that dispatch inside CrashHandleAspect's interceptTryAndCatch advice. callMethods passes its
 * arguments to callMethodsThroughAspect. That method builds a join point from the static part made
 * in the class initializer, packs everything into an AjcClosure1 and hands it to the aspect. The
 * closure's run then calls callMethodsAroundBody, which does the dispatch, so the static block
 * must finish before the first callMethods call.
 */
package com.melvovan.mobile.postpay.myaccount.menu;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ComPreferenceItem_LifecycleAdapter implements GeneratedAdapter {

    final ComPreferenceItem mReceiver;

    ComPreferenceItem_LifecycleAdapter(ComPreferenceItem receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        ComPreferenceItem_LifecycleAdapter.callMethodsThroughAspect(this, owner, event, onAny, logger);
    }

    /**
     * Returns at once for ON_ANY dispatches (onAny true), because this receiver is only wired to
     * ON_RESUME. With a logger, onResume runs only if approveCall accepts the name "onResume" with
     * call type 1; with a null logger it runs on every ON_RESUME. Any other event does nothing.
     */
    static final void callMethodsAroundBody(ComPreferenceItem_LifecycleAdapter adapter, LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger, JoinPoint joinPoint) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                adapter.mReceiver.onResume();
            }
        }
    }


    /**
     * Static description of the callMethods execution. It is null until preClinit runs and is
     * shared by every join point that callMethodsThroughAspect builds.
     */
    private static JoinPoint.StaticPart callMethodsJoinPoint = null;

    private static void preClinit() {
        Factory factory = new Factory("ComPreferenceItem_LifecycleAdapter.java", ComPreferenceItem_LifecycleAdapter.class);
        callMethodsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callMethods", "com.melvovan.mobile.postpay.myaccount.menu.ComPreferenceItem_LifecycleAdapter", "androidx.lifecycle.LifecycleOwner:androidx.lifecycle.Lifecycle$Event:boolean:androidx.lifecycle.MethodCallsLogger", "owner:event:onAny:logger", "", "void"), 21);
    }

    static {
        ComPreferenceItem_LifecycleAdapter.preClinit();
    }

    // Runs the body of callMethods wrapped by CrashHandleAspect.
    private static final void callMethodsThroughAspect(final ComPreferenceItem_LifecycleAdapter adapter, LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        try {
            // The join point records the adapter as both this and target, with onAny boxed
            // alongside the other arguments.
            JoinPoint joinPoint = Factory.makeJP(ComPreferenceItem_LifecycleAdapter.callMethodsJoinPoint, adapter, adapter, new Object[]{owner, event, Conversions.booleanObject(onAny), logger});
            final CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            final Object[] state = {adapter, owner, event, Conversions.booleanObject(onAny), logger, joinPoint};
            aspect.interceptTryAndCatch(new ComPreferenceItem_LifecycleAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown inside the aspect or the dispatch, checked or not, propagates
            // unchanged, because rethrow throws it through an unchecked generic cast.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
