/*
 * Running this closure calls newInstance_aroundBody0 with the stored join point and returns what
 * it builds.
 */
package com.melvovan.mobile.postpay.rma;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure1 extends AroundClosure {
   public RmaReturnFragment$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // Unlike the void closures, this one returns the body's result, so the aspect can hand back
      // the new instance.
      return RmaReturnFragment.newInstance_aroundBody0((JoinPoint) state[0]);
   }
}
