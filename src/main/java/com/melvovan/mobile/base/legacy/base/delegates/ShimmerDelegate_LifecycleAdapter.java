/*
 * Calls hideShimmer on a ShimmerDelegate when its lifecycle owner stops; every other event, and
 * each onAny call, does nothing. callMethods packs its arguments and an AspectJ join point into a
 * closure handed to CrashHandleAspect, and the closure runs callMethodsBody, which sends any
 * receiver exception to HandleExceptionUtils.
 */
package com.melvovan.mobile.base.legacy.base.delegates;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ShimmerDelegate_LifecycleAdapter implements GeneratedAdapter {
  /**
   * Static join point part for callMethods, created once at class load by ajc$preClinit.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  final ShimmerDelegate mReceiver;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("ShimmerDelegate_LifecycleAdapter.java",
        ShimmerDelegate_LifecycleAdapter.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "callMethods",
            "com.melvovan.mobile.base.legacy.base.delegates.ShimmerDelegate_LifecycleAdapter",
            "androidx.lifecycle.LifecycleOwner:androidx.lifecycle.Lifecycle$Event:boolean:androidx.lifecycle.MethodCallsLogger",
            "owner:event:onAny:logger", "", "void"), 21);
  }

  ShimmerDelegate_LifecycleAdapter(ShimmerDelegate receiver) {
    mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
          new Object[]{owner, event, Conversions.booleanObject(onAny), logger});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      // Slot order is fixed: the closure unpacks by index, with onAny boxed in slot 3.
      Object[] state = {this, owner, event, Conversions.booleanObject(onAny), logger, point};
      // Runs the dispatch body through the crash-handling aspect
      aspect.interceptTryAndCatchForLegacyModule(
          new ShimmerDelegate_LifecycleAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Passes the Throwable on untouched; the unchecked generic cast lets checked exceptions
      // leave the void method.
      throw rethrow$(thrown);
    }
  }

  static final void callMethodsBody(ShimmerDelegate_LifecycleAdapter adapter, LifecycleOwner owner,
      Lifecycle.Event event, boolean onAny, MethodCallsLogger logger, JoinPoint point) {
    // Without a logger, hideShimmer is always called on ON_STOP; with one, approveCall lets each
    // name through once per kind, so a repeat approval for hideShimmer in the same dispatch
    // returns false.
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    try {
      if (event == Lifecycle.Event.ON_STOP) {
        if (!hasLogger || logger.approveCall("hideShimmer", 1)) {
          adapter.mReceiver.hideShimmer();
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("callMethods", e);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
