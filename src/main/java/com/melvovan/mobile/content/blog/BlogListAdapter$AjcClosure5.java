/*
 * Lets the aspect's advice run BlogListAdapter's add-article body. It takes the adapter, the
 * article and the join point from state by index and calls the static body, which appends the
 * article to the list.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListAdapter$AjcClosure5 extends AroundClosure {
  public BlogListAdapter$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BlogListAdapter ajc$this = (BlogListAdapter) state[0];
    BlogArticle article = (BlogArticle) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    BlogListAdapter.addArticle_aroundBody4(ajc$this,article,thisJoinPoint);
    return null;
  }
}
