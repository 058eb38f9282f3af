/*
 * Around closure whose run unpacks the action, the dialog and the join point, then calls
 * onButton1Body. It returns null because the body is void.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.fragment.app.DialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$3$AjcClosure1 extends AroundClosure {
   public RmaOrderIssueFragment$3$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RmaOrderIssueFragment$3.onButton1Body((RmaOrderIssueFragment$3)state[0], (DialogFragment)state[1], (JoinPoint)state[2]);
      return null;
   }
}
