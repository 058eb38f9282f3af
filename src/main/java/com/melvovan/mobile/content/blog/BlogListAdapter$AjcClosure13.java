/*
 * Carries a card click from BlogListAdapter through the aspect's advice. When run is invoked, it
 * unpacks the adapter, article, boxed position, clicked view and join point from state in that
 * fixed order and calls the static click body.
 */
package com.melvovan.mobile.content.blog;

import android.view.View;

import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlogListAdapter$AjcClosure13 extends AroundClosure {
  public BlogListAdapter$AjcClosure13(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = this.state;
    BlogListAdapter ajc$this = (BlogListAdapter) state[0];
    BlogArticle article = (BlogArticle) state[1];
    int position = Conversions.intValue(state[2]);
    View v = (View) state[3];
    JoinPoint thisJoinPoint = (JoinPoint) state[4];
    BlogListAdapter._lambda$onBindViewHolder$0_aroundBody12(ajc$this,article,position,v,thisJoinPoint);
    // The click body returns nothing, so null goes back to the advice.
    return null;
  }
}
