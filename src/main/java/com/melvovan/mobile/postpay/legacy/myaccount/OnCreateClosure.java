/*
 * Runs ModifyOrder2Activity.onCreateBody with the activity, saved state bundle and join point
 * stored by onCreate, once CrashHandleAspect invokes run.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
   public    OnCreateClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ModifyOrder2Activity.onCreateBody((ModifyOrder2Activity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
      return null;
   }
}
