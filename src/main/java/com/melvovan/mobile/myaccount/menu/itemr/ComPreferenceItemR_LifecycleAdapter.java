/*
 * Forwards lifecycle events to a ComPreferenceItemR, calling its onResume on ON_RESUME, with each
 * call passing through two layers of CrashHandleAspect around advice. callMethods builds a
 * JoinPoint from the static part prepared at class load, wraps its arguments in AjcClosure3 and
 * hands that to the myaccount-module interceptor. That closure runs callMethods_aroundBody2, which
 * wraps the same values in AjcClosure1 for the legacy-module interceptor, whose closure finally
 * runs callMethods_aroundBody0, the actual dispatch.
 */
package com.melvovan.mobile.myaccount.menu.itemr;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ComPreferenceItemR_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Describes the callMethods execution join point; assigned once by ajc$preClinit in the static
     * initializer, before any callMethods call reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Receives the dispatched lifecycle calls; fixed at construction.
     */
    final ComPreferenceItemR mReceiver;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ComPreferenceItemR_LifecycleAdapter.java", ComPreferenceItemR_LifecycleAdapter.class);
        // Records the name, declaring type, parameter types and names and void return of
        // callMethods, so advice can inspect the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callMethods", "com.melvovan.mobile.myaccount.menu.itemr.ComPreferenceItemR_LifecycleAdapter", "androidx.lifecycle.LifecycleOwner:androidx.lifecycle.Lifecycle$Event:boolean:androidx.lifecycle.MethodCallsLogger", "owner:event:onAny:logger", "", "void"), 19);
    }

    ComPreferenceItemR_LifecycleAdapter(ComPreferenceItemR receiver) {
        this.mReceiver = receiver;
    }

    static final void callMethods_aroundBody2(ComPreferenceItemR_LifecycleAdapter this_, LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger, JoinPoint joinPoint) {
        try {
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            Object[] closureArgs = new Object[]{this_, owner, event, Conversions.booleanObject(onAny), logger, joinPoint};
            AroundClosure linkClosureAndJoinPoint = new ComPreferenceItemR_LifecycleAdapter$AjcClosure1(closureArgs);
            // The returned ProceedingJoinPoint is what the legacy interceptor proceeds through to
            // reach callMethods_aroundBody0.
            ProceedingJoinPoint linkClosureAndJoinPoint2 = linkClosureAndJoinPoint.linkStackClosureAndJoinPoint(69648);
            try {
                aspectOf.interceptTryAndCatchForLegacyModule(linkClosureAndJoinPoint2);
            } finally {
                // Unlinking in finally undoes the link above even when the interceptor throws.
                linkClosureAndJoinPoint.unlink();
            }
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves as is instead of being wrapped.
            throw rethrow$(e);
        }
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        try {
            // The adapter serves as both this and target; onAny is boxed so it fits the Object
            // array.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{owner, event, Conversions.booleanObject(onAny), logger});
            CrashHandleAspect aspectOf = CrashHandleAspect.aspectOf();
            Object[] closureArgs = new Object[]{this, owner, event, Conversions.booleanObject(onAny), logger, joinPoint};
            AroundClosure linkClosureAndJoinPoint = new ComPreferenceItemR_LifecycleAdapter$AjcClosure3(closureArgs);
            // The returned ProceedingJoinPoint is what the myaccount interceptor proceeds through
            // to reach callMethods_aroundBody2.
            ProceedingJoinPoint linkClosureAndJoinPoint2 = linkClosureAndJoinPoint.linkStackClosureAndJoinPoint(69648);
            try {
                aspectOf.interceptTryAndCatchForMyaccountModule(linkClosureAndJoinPoint2);
            } finally {
                linkClosureAndJoinPoint.unlink();
            }
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    static final void callMethods_aroundBody0(ComPreferenceItemR_LifecycleAdapter this_, LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger, JoinPoint joinPoint) {
        // Without a logger every matching call is allowed.
        boolean hasLogger = logger != null;
        // With onAny true nothing is dispatched; e.g. ON_RESUME with onAny false and no logger
        // calls onResume, while ON_PAUSE calls nothing.
        if (!onAny) {
            try {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // With a logger present, onResume runs only if approveCall("onResume", 1)
                    // returns true.
                    if (!hasLogger || logger.approveCall("onResume", 1)) {
                        this_.mReceiver.onResume();
                    }
                }
            } catch (Exception e) {
                // Exceptions from onResume are caught here and handed to HandleExceptionUtils
                // tagged "callMethods".
                HandleExceptionUtils.handleException("callMethods", e);
            }
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable itself is thrown and no
        // RuntimeException is ever returned; callers write throw rethrow$(e) only so the method
        // needs no further exit.
        throw (T) thrown;
    }
}
