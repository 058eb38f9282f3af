/*
 * Proceeds into injectBlogArticleFragment's body with the stored component, fragment and join
 * point, and returns the fragment that injectBlogArticleFragmentBody hands back.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DaggerBlogArticleComponent$AjcClosure9 extends AroundClosure {
	public DaggerBlogArticleComponent$AjcClosure9(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		return DaggerBlogArticleComponent.injectBlogArticleFragmentBody((DaggerBlogArticleComponent) state[0],
				(BlogArticleFragment) state[1], (JoinPoint) state[2]);
	}
}
