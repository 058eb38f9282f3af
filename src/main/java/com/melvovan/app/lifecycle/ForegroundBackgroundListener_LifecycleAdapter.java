/*
 * Dispatches lifecycle events to a ForegroundBackgroundListener: ON_START triggers six receiver
 * calls and ON_STOP four, in fixed order, while calls with onAny set return at once and other
 * events do nothing. callMethods builds an AspectJ join point, packs it with its arguments into a
 * state array, and hands a closure over that array to CrashHandleAspect; the closure in turn calls
 * callMethodsBody. Receiver exceptions are caught in callMethodsBody and given to
 * HandleExceptionUtils, so one failing call ends the rest of that event's sequence.
 */
package com.melvovan.app.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ForegroundBackgroundListener_LifecycleAdapter implements GeneratedAdapter {
  /**
   * Static join point part for callMethods, set once at class load by ajc$preClinit and shared by
   * every call.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  final ForegroundBackgroundListener mReceiver;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("ForegroundBackgroundListener_LifecycleAdapter.java",
        ForegroundBackgroundListener_LifecycleAdapter.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "callMethods",
            "com.melvovan.app.lifecycle.ForegroundBackgroundListener_LifecycleAdapter",
            "androidx.lifecycle.LifecycleOwner:androidx.lifecycle.Lifecycle$Event:boolean:androidx.lifecycle.MethodCallsLogger",
            "owner:event:onAny:logger", "", "void"), 21);
  }

  ForegroundBackgroundListener_LifecycleAdapter(ForegroundBackgroundListener receiver) {
    mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
          new Object[]{owner, event, Conversions.booleanObject(onAny), logger});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      // The closure's run reads these six slots by index, so this order and its casts must change
      // together.
      Object[] state = {this, owner, event, Conversions.booleanObject(onAny), logger, point};
      // Runs the dispatch body through the crash-handling aspect
      aspect.interceptTryAndCatchForLegacyModule(
          new ForegroundBackgroundListener_LifecycleAdapter$AjcClosure1(state)
              .linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // rethrow$ throws the caught Throwable unchanged, so checked exceptions from the aspect path
      // leave this void method without wrapping.
      throw rethrow$(thrown);
    }
  }

  static final void callMethodsBody(ForegroundBackgroundListener_LifecycleAdapter adapter,
      LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger,
      JoinPoint point) {
    // With no logger every matching receiver method runs; with one, approveCall refuses a name
    // already approved for the same kind, so a method reached through more than one adapter runs
    // once per event.
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    // Example: if checkRemoteConfigDomain throws, cmsKeySync and the three calls after it are
    // skipped for that ON_START; an Error is not an Exception, so it passes this catch.
    try {
      if (event == Lifecycle.Event.ON_START) {
        if (!hasLogger || logger.approveCall("tryRefreshingToken", 1)) {
          adapter.mReceiver.tryRefreshingToken();
        }

        if (!hasLogger || logger.approveCall("checkRemoteConfigDomain", 1)) {
          adapter.mReceiver.checkRemoteConfigDomain();
        }

        if (!hasLogger || logger.approveCall("cmsKeySync", 1)) {
          adapter.mReceiver.cmsKeySync();
        }

        if (!hasLogger || logger.approveCall("checkForNewFcmRegistrationId", 1)) {
          adapter.mReceiver.checkForNewFcmRegistrationId();
        }

        if (!hasLogger || logger.approveCall("notifyAppToForeground", 1)) {
          adapter.mReceiver.notifyAppToForeground();
        }
        if (!hasLogger || logger.approveCall("startTrackingUserEngagementTime", 1)) {
          adapter.mReceiver.startTrackingUserEngagementTime();
        }
        return;
      }
      if (event == Lifecycle.Event.ON_STOP) {
        if (!hasLogger || logger.approveCall("clearPerformanceTrackData", 1)) {
          adapter.mReceiver.clearPerformanceTrackData();
        }
        if (!hasLogger || logger.approveCall("updateMelvovanSessionId", 1)) {
          adapter.mReceiver.updateMelvovanSessionId();
        }
        if (!hasLogger || logger.approveCall("notifyAppToBackground", 1)) {
          adapter.mReceiver.notifyAppToBackground();
        }

        if (!hasLogger || logger.approveCall("stopTrackingUserEngagementTime", 1)) {
          adapter.mReceiver.stopTrackingUserEngagementTime();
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
