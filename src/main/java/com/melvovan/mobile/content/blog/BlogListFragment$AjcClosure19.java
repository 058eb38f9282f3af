/*
 * Closure run by BlogPageAspect's advice to execute the fragment's showArticle body. It passes the
 * fragment, the BlogArticle and the JoinPoint from state; the body ignores a null article.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogListFragment$AjcClosure19 extends AroundClosure {
    public BlogListFragment$AjcClosure19(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        com.melvovan.mobile.content.blog.BlogListFragment.showArticle_aroundBody18((BlogListFragment) this.state[0], (BlogArticle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
