/*
 * Runs the real showSpinnerDialog body for the crash advice.
 */
package com.melvovan.mobile.postpay.rma;

import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure11
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    // The state holds the fragment, title, option list, spinner and join point, in the order the
    // fragment's wrapper packs them.
    RmaItemIssueFragment.showSpinnerDialog_aroundBody10((RmaItemIssueFragment)this.state[0], (String)this.state[1], (ArrayList)this.state[2], (CustomFloatingEditTextSpinner)this.state[3], (JoinPoint)this.state[4]);
    // The wrapped method is void, so null goes back to the advice.
    return null;
  }
}
