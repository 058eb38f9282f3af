/*
 * Calls onActivityResultBody when CrashHandleAspect invokes run, passing the activity, the request
 * and result codes unboxed from state indices 1 and 2, the intent and the join point. The args
 * parameter is ignored in favor of the stored state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnActivityResultClosure extends AroundClosure {
   public    OnActivityResultClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ModifyOrder2Activity.onActivityResultBody((ModifyOrder2Activity) state[0], Conversions.intValue(state[1]),
            Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
      return null;
   }
}
