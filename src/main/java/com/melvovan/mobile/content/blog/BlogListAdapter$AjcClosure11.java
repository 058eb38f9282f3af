/*
 * Lets the aspect's advice run BlogListAdapter's item-count body. It unpacks the adapter and join
 * point from state, calls the static body, and boxes the int result so it can go back to the
 * advice as an Object.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListAdapter$AjcClosure11 extends AroundClosure {
  public BlogListAdapter$AjcClosure11(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BlogListAdapter ajc$this = (BlogListAdapter) state[0];
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    return Conversions.intObject(BlogListAdapter.getItemCount_aroundBody10(ajc$this,thisJoinPoint));
  }
}
