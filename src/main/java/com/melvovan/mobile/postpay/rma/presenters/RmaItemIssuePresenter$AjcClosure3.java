/*
 * Lets CrashHandleAspect run validate as a closure: state holds the presenter, the ListView to
 * check and the join point in that order, and run passes them to validate_aroundBody2.
 */
package com.melvovan.mobile.postpay.rma.presenters;

import android.widget.ListView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssuePresenter$AjcClosure3
  extends AroundClosure
{
  public RmaItemIssuePresenter$AjcClosure3(Object[] os)
  {
    super(os);
  }
  
  @Override
  public Object run(Object[] os)
  {
    Object[] state = this.state;
    RmaItemIssuePresenter.validate_aroundBody2((RmaItemIssuePresenter)state[0], (ListView)state[1], (JoinPoint)state[2]);
    return null;
  }
}
