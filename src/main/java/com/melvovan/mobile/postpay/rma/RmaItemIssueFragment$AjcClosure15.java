/*
 * Runs the real inflatePhotoLayoutToPhotoListWrapper body for the crash advice. State holds the
 * fragment, the wrapper layout and the join point, and run returns the body's view.
 */
package com.melvovan.mobile.postpay.rma;

import android.widget.LinearLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure15
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure15(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    return RmaItemIssueFragment.inflatePhotoLayoutToPhotoListWrapper_aroundBody14((RmaItemIssueFragment)this.state[0], (LinearLayout)this.state[1], (JoinPoint)this.state[2]);
  }
}
