/*
 * Lets the aspect's advice run the body that sets BlogListAdapter's hide flag. It takes the
 * adapter and join point from state and calls the static body.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListAdapter$AjcClosure9 extends AroundClosure {
  public BlogListAdapter$AjcClosure9(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BlogListAdapter ajc$this = (BlogListAdapter) state[0];
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    BlogListAdapter.hideBottomInfoContainer_aroundBody8(ajc$this,thisJoinPoint);
    return null;
  }
}
