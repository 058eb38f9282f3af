/*
 * Maps each lifecycle event to the matching method of a LifecycleViewModel: the onAny pass calls
 * onLifecycleChanged with owner and event, and ON_CREATE through ON_DESTROY each call one method
 * taking the owner. callMethods wraps the work in an AspectJ join point and a closure for
 * CrashHandleAspect, and that closure runs callMethodsBody. Receiver exceptions are handed to
 * HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.base.legacy;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class IViewModel_LifecycleAdapter implements GeneratedAdapter {
  /**
   * Describes callMethods for every join point; set once at class load by ajc$preClinit, which the
   * static block runs.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  final LifecycleViewModel mReceiver;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("IViewModel_LifecycleAdapter.java", IViewModel_LifecycleAdapter.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "callMethods", "com.melvovan.mobile.base.legacy.IViewModel_LifecycleAdapter",
            "androidx.lifecycle.LifecycleOwner:androidx.lifecycle.Lifecycle$Event:boolean:androidx.lifecycle.MethodCallsLogger",
            "owner:event:onAny:logger", "", "void"), 21);
  }

  IViewModel_LifecycleAdapter(LifecycleViewModel receiver) {
    mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
          new Object[]{owner, event, Conversions.booleanObject(onAny), logger});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      // The closure reads these slots by position, so both orders must change together.
      Object[] state = {this, owner, event, Conversions.booleanObject(onAny), logger, point};
      // Runs the dispatch body through the crash-handling aspect
      aspect.interceptTryAndCatchForLegacyModule(
          new IViewModel_LifecycleAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // Rethrows whatever the aspect path throws as is, checked exceptions included, since the
      // generic cast is unchecked.
      throw rethrow$(thrown);
    }
  }

  static final void callMethodsBody(IViewModel_LifecycleAdapter adapter, LifecycleOwner owner,
      Lifecycle.Event event, boolean onAny, MethodCallsLogger logger, JoinPoint point) {
    // A null logger lets every call through; otherwise approveCall refuses a name already approved
    // for that kind, keeping a method from running twice in one dispatch.
    boolean hasLogger = logger != null;
    try {
      // Unlike the other adapters, the onAny check sits inside the try, so an exception from
      // onLifecycleChanged is also handed to the handler.
      if (onAny) {
        if (!hasLogger || logger.approveCall("onLifecycleChanged", 4)) {
          adapter.mReceiver.onLifecycleChanged(owner, event);
        }
        return;
      }
      // Each event matches at most one branch and returns, so for example ON_RESUME calls only
      // onResume(owner).
      if (event == Lifecycle.Event.ON_CREATE) {
        if (!hasLogger || logger.approveCall("onCreate", 2)) {
          adapter.mReceiver.onCreate(owner);
        }
        return;
      }
      if (event == Lifecycle.Event.ON_START) {
        if (!hasLogger || logger.approveCall("onStart", 2)) {
          adapter.mReceiver.onStart(owner);
        }
        return;
      }
      if (event == Lifecycle.Event.ON_RESUME) {
        if (!hasLogger || logger.approveCall("onResume", 2)) {
          adapter.mReceiver.onResume(owner);
        }
        return;
      }
      if (event == Lifecycle.Event.ON_PAUSE) {
        if (!hasLogger || logger.approveCall("onPause", 2)) {
          adapter.mReceiver.onPause(owner);
        }
        return;
      }
      if (event == Lifecycle.Event.ON_STOP) {
        if (!hasLogger || logger.approveCall("onStop", 2)) {
          adapter.mReceiver.onStop(owner);
        }
        return;
      }
      if (event == Lifecycle.Event.ON_DESTROY) {
        if (!hasLogger || logger.approveCall("onDestroy", 2)) {
          adapter.mReceiver.onDestroy(owner);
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
