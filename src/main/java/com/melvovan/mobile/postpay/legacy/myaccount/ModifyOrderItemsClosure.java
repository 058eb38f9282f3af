/*
 * Runs ModifyOrder2Activity.modifyOrderItemsBody when CrashHandleAspect invokes run, passing the
 * activity, clicked view and join point unpacked from state; returns null for the void body.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyOrderItemsClosure extends AroundClosure {
   public    ModifyOrderItemsClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ModifyOrder2Activity.modifyOrderItemsBody((ModifyOrder2Activity) state[0], (View) state[1],
            (JoinPoint) state[2]);
      return null;
   }
}
