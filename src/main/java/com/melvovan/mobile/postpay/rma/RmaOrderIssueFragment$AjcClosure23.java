/*
 * Around closure for the fragment's onClick. It unpacks the fragment, the clicked View and the
 * join point from slots 0 to 2 before calling the body.
 */
package com.melvovan.mobile.postpay.rma;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaOrderIssueFragment$AjcClosure23 extends AroundClosure {
   public RmaOrderIssueFragment$AjcClosure23(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      RmaOrderIssueFragment.onClick_aroundBody22((RmaOrderIssueFragment)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
