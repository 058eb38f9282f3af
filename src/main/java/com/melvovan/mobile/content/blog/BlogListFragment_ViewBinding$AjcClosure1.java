/*
 * Lets the aspect's advice run the fragment binding's unbind body. It takes the binding and join
 * point from state and calls the static body, which clears the fragment's three view fields.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment_ViewBinding$AjcClosure1 extends AroundClosure {
  public BlogListFragment_ViewBinding$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BlogListFragment_ViewBinding ajc$this = (BlogListFragment_ViewBinding) state[0];
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    BlogListFragment_ViewBinding.unbind_aroundBody0(ajc$this,thisJoinPoint);
    return null;
  }
}
