/*
 * Lets the aspect's advice run the view-holder binding's unbind body. It takes the binding and
 * join point from state and calls the static body, which clears the holder's view fields.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListAdapter$BlogViewHolder_ViewBinding$AjcClosure1 extends AroundClosure {
  public BlogListAdapter$BlogViewHolder_ViewBinding$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BlogListAdapter$BlogViewHolder_ViewBinding ajc$this = (BlogListAdapter$BlogViewHolder_ViewBinding) state[0];
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    BlogListAdapter$BlogViewHolder_ViewBinding.unbind_aroundBody0(ajc$this,thisJoinPoint);
    return null;
  }
}
