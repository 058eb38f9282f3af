/*
 * Proceeds into the builder's build method, passing the stored builder and join point to buildBody
 * and returning the component it creates.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DaggerBlogArticleComponent$Builder$AjcClosure7 extends AroundClosure {
	public DaggerBlogArticleComponent$Builder$AjcClosure7(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		return DaggerBlogArticleComponent.Builder.buildBody((DaggerBlogArticleComponent.Builder) state[0],
				(JoinPoint) state[1]);
	}
}
