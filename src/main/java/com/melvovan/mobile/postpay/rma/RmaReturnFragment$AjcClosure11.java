/*
 * Running this closure calls showReturnOptionSpinnerDialog_aroundBody10 with the stored fragment,
 * title-like String, option list and join point.
 */
package com.melvovan.mobile.postpay.rma;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$AjcClosure11 extends AroundClosure {
   public RmaReturnFragment$AjcClosure11(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots must stay in the order the caller packed them: fragment, String, list, join
      // point.
      RmaReturnFragment.showReturnOptionSpinnerDialog_aroundBody10((RmaReturnFragment) state[0], (String) state[1], (ArrayList) state[2], (JoinPoint) state[3]);
      return null;
   }
}
