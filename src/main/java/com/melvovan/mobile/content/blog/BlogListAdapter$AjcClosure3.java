/*
 * Lets the aspect's advice run BlogListAdapter's bind step. It unpacks the adapter, holder, boxed
 * position and join point in the order onBindViewHolder packed them, then fills the holder through
 * the static bind body.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListAdapter$AjcClosure3 extends AroundClosure {
  public BlogListAdapter$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BlogListAdapter ajc$this = (BlogListAdapter) state[0];
    BlogListAdapter.BlogViewHolder holder = (BlogListAdapter.BlogViewHolder) state[1];
    // onBindViewHolder boxed the position before storing it, so it is unboxed here.
    int position = Conversions.intValue(state[2]);
    JoinPoint thisJoinPoint = (JoinPoint) state[3];
    BlogListAdapter.onBindViewHolder_aroundBody2(ajc$this,holder,position,thisJoinPoint);
    return null;
  }
}
