/*
 * Unpacks the activity, view and join point in the order modifyShippingMethod_OnClick stores them,
 * then runs modifyShippingMethodBody when the aspect invokes run. It returns null because the body
 * is void.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyShippingMethodClosure extends AroundClosure {
   public    ModifyShippingMethodClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ModifyOrder2Activity.modifyShippingMethodBody((ModifyOrder2Activity) state[0], (View) state[1],
            (JoinPoint) state[2]);
      return null;
   }
}
