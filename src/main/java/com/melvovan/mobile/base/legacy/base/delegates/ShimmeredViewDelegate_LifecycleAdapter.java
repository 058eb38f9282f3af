/*
 * Hides a ShimmeredViewDelegate's shimmer on ON_STOP and ignores other events and onAny passes.
 * callMethods creates an AspectJ join point, bundles it with its arguments into a closure, and
 * passes that closure to CrashHandleAspect; the closure calls callMethodsBody, where an exception
 * from hideShimmer is given to HandleExceptionUtils rather than thrown.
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

public class ShimmeredViewDelegate_LifecycleAdapter implements GeneratedAdapter {
  /**
   * Static join point part naming callMethods, built at class load by ajc$preClinit.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  final ShimmeredViewDelegate mReceiver;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("ShimmeredViewDelegate_LifecycleAdapter.java",
        ShimmeredViewDelegate_LifecycleAdapter.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "callMethods",
            "com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate_LifecycleAdapter",
            "androidx.lifecycle.LifecycleOwner:androidx.lifecycle.Lifecycle$Event:boolean:androidx.lifecycle.MethodCallsLogger",
            "owner:event:onAny:logger", "", "void"), 21);
  }

  ShimmeredViewDelegate_LifecycleAdapter(ShimmeredViewDelegate receiver) {
    mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
          new Object[]{owner, event, Conversions.booleanObject(onAny), logger});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      // The closure unpacks this array by index, so keep slot order and types aligned with its
      // run.
      Object[] state = {this, owner, event, Conversions.booleanObject(onAny), logger, point};
      // Runs the dispatch body through the crash-handling aspect
      aspect.interceptTryAndCatchForLegacyModule(
          new ShimmeredViewDelegate_LifecycleAdapter$AjcClosure1(state)
              .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Rethrows the Throwable as it came, checked exceptions included, through the unchecked
      // generic cast.
      throw rethrow$(thrown);
    }
  }

  static final void callMethodsBody(ShimmeredViewDelegate_LifecycleAdapter adapter,
      LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger,
      JoinPoint point) {
    // With no logger hideShimmer runs on every ON_STOP; with a logger, approveCall refuses a name
    // it already approved for the same kind in this dispatch.
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    // An Exception from hideShimmer is given to the handler with the tag callMethods; Errors pass
    // through.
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
