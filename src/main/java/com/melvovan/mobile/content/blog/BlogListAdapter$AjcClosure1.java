/*
 * Rebuilds the arguments of BlogListAdapter's view-holder creation when the aspect's advice calls
 * run. It unpacks the adapter, parent, boxed view type and join point from state in the order
 * onCreateViewHolder stored them, then calls the static creation body.
 */
package com.melvovan.mobile.content.blog;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListAdapter$AjcClosure1 extends AroundClosure {
  public BlogListAdapter$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BlogListAdapter ajc$this = (BlogListAdapter) state[0];
    ViewGroup parent = (ViewGroup) state[1];
    int viewType = Conversions.intValue(state[2]);
    JoinPoint thisJoinPoint = (JoinPoint) state[3];
    return BlogListAdapter.onCreateViewHolder_aroundBody0(ajc$this,parent,viewType,thisJoinPoint);
  }
}
