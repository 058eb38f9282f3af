/*
 * Forwards the ON_STOP event of a lifecycle owner to hideShimmer on a
 * ShimmeredRecyclerViewDelegate and ignores the rest, including onAny passes. Each callMethods
 * call gets a fresh AspectJ join point, bundles it with the arguments for a closure, and lets
 * CrashHandleAspect run that closure, which calls callMethodsBody; exceptions from hideShimmer go
 * to HandleExceptionUtils.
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

public class ShimmeredRecyclerViewDelegate_LifecycleAdapter implements GeneratedAdapter {
  /**
   * Shared description of the callMethods join point, filled by ajc$preClinit from the static
   * block before any instance exists.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  final ShimmeredRecyclerViewDelegate mReceiver;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("ShimmeredRecyclerViewDelegate_LifecycleAdapter.java",
        ShimmeredRecyclerViewDelegate_LifecycleAdapter.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "callMethods",
            "com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate_LifecycleAdapter",
            "androidx.lifecycle.LifecycleOwner:androidx.lifecycle.Lifecycle$Event:boolean:androidx.lifecycle.MethodCallsLogger",
            "owner:event:onAny:logger", "", "void"), 21);
  }

  ShimmeredRecyclerViewDelegate_LifecycleAdapter(ShimmeredRecyclerViewDelegate receiver) {
    mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
          new Object[]{owner, event, Conversions.booleanObject(onAny), logger});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      // Kept in step with the closure's run, which reads each slot by index.
      Object[] state = {this, owner, event, Conversions.booleanObject(onAny), logger, point};
      // Runs the dispatch body through the crash-handling aspect
      aspect.interceptTryAndCatchForLegacyModule(
          new ShimmeredRecyclerViewDelegate_LifecycleAdapter$AjcClosure1(state)
              .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // The generic rethrow lets any caught Throwable, checked or not, leave unchanged from a
      // method that declares none.
      throw rethrow$(thrown);
    }
  }

  static final void callMethodsBody(ShimmeredRecyclerViewDelegate_LifecycleAdapter adapter,
      LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger,
      JoinPoint point) {
    // A null logger means no filtering; a present one approves hideShimmer only once per kind, so
    // a second adapter reaching the same method in this dispatch skips it.
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    // An Exception from hideShimmer stops here and goes to the handler with the tag callMethods;
    // an Error is not caught.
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
