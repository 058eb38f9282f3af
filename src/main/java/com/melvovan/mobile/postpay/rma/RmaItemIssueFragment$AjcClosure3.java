/*
 * Runs the real onCreateView body for the crash advice. It unpacks the fragment, inflater, parent,
 * saved state and join point in the order the fragment's wrapper stores them, and returns the
 * view.
 */
package com.melvovan.mobile.postpay.rma;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure3
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    return RmaItemIssueFragment.onCreateView_aroundBody2((RmaItemIssueFragment)this.state[0], (LayoutInflater)this.state[1], (ViewGroup)this.state[2], (Bundle)this.state[3], (JoinPoint)this.state[4]);
  }
}
