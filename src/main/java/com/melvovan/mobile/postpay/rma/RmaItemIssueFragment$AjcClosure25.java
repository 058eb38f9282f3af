/*
 * Runs the real updateListView body for the crash advice. It unpacks the fragment, question list,
 * reason array, item map and join point from state, and returns null because the method is void.
 */
package com.melvovan.mobile.postpay.rma;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RmaItemIssueFragment$AjcClosure25
  extends AroundClosure
{
  public RmaItemIssueFragment$AjcClosure25(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    RmaItemIssueFragment.updateListView_aroundBody24((RmaItemIssueFragment)this.state[0], (ArrayList)this.state[1], (SparseArrayCompat)this.state[2], (SparseArrayCompat)this.state[3], (JoinPoint)this.state[4]);
    return null;
  }
}
