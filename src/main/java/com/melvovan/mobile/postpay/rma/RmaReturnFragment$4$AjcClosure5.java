/*
 * Holds the arguments of one onButton3 call on the dialog action; running it calls the plain body,
 * which has no statements.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$4$AjcClosure5 extends AroundClosure {
   public RmaReturnFragment$4$AjcClosure5(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read in the order onButton3 packs them: action, dialog, join point.
      RmaReturnFragment$4.onButton3_aroundBody4((RmaReturnFragment$4) state[0], (DialogFragment) state[1], (JoinPoint) state[2]);
      return null;
   }
}
