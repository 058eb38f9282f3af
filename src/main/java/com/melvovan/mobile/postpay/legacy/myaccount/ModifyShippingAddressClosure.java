/*
 * Unpacks the activity, view and join point in the order modifyShippingAddress_OnClick stores
 * them, then runs modifyShippingAddressBody when the aspect invokes run. It returns null because
 * the body is void.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyShippingAddressClosure extends AroundClosure {
   public    ModifyShippingAddressClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ModifyOrder2Activity.modifyShippingAddressBody((ModifyOrder2Activity) state[0], (View) state[1],
            (JoinPoint) state[2]);
      return null;
   }
}
