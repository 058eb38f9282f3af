/*
 * Builds the navigation action for R.id.next_action, with each nextAction call routed through
 * CrashHandleAspect. The static initializer fills in the static join point before any call.
 * nextAction turns it into a per-call JoinPoint, wraps that in a closure and lets the aspect
 * invoke the real body.
 */
package com.melvovan.mobile.content.catalog.newhome;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NewHomeFragmentDirections {
  /**
   * Stays null until ajc$preClinit runs in the static initializer.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  static {
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory;
    ajc$tjp_0 = (factory = new Factory("NewHomeFragmentDirections.java", NewHomeFragmentDirections.class))
        .makeSJP("method-execution",
        factory.makeMethodSig("9", "nextAction",
        "com.melvovan.mobile.content.catalog.newhome.NewHomeFragmentDirections", "", "", "",
        "androidx.navigation.NavDirections"), 13);
  }

  private NewHomeFragmentDirections() {}

  // The body runs through CrashHandleAspect, which wraps it in its try/catch handling.
  public static NavDirections nextAction() {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] args = {point};
      // The aspect's result is cast back to NavDirections.
      return (NavDirections) aspect.interceptTryAndCatch(new NewHomeFragmentDirections$AjcClosure1(args)
          .linkClosureAndJoinPoint(65536));
    } catch (Throwable undeclared$) {
      // Any Throwable, checked or not, is rethrown unchanged through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  static final NavDirections nextAction_aroundBody0(JoinPoint point) {
    // Each call returns a new action that carries no arguments.
    return new ActionOnlyNavDirections(R.id.next_action);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked generic cast lets a checked Throwable pass without a throws clause. The method
    // never returns; its return type only lets callers write "throw rethrow$(...)".
    throw (T) thrown;
  }
}
