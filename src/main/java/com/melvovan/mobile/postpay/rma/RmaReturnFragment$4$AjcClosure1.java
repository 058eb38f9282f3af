/*
 * Holds the arguments of one onButton1 call on the dialog action; running it calls the plain body,
 * which only dismisses the dialog.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaReturnFragment$4$AjcClosure1 extends AroundClosure {
   public RmaReturnFragment$4$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The slots are read in the order onButton1 packs them: action, dialog, join point.
      RmaReturnFragment$4.onButton1_aroundBody0((RmaReturnFragment$4) state[0], (DialogFragment) state[1], (JoinPoint) state[2]);
      return null;
   }
}
