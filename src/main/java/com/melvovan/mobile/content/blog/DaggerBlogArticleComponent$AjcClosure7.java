/*
 * Proceeds into inject's body by calling injectBody with the component, fragment and join point
 * held in state, then returns null because inject returns nothing.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DaggerBlogArticleComponent$AjcClosure7 extends AroundClosure {
	public DaggerBlogArticleComponent$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		DaggerBlogArticleComponent.injectBody((DaggerBlogArticleComponent) state[0],
				(BlogArticleFragment) state[1], (JoinPoint) state[2]);
		return null;
	}
}
