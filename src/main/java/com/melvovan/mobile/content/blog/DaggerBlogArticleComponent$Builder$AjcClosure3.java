/*
 * Proceeds into the builder's blogArticleModule setter, reading builder, module and join point
 * from state and returning the builder from setBlogArticleModuleBody.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DaggerBlogArticleComponent$Builder$AjcClosure3 extends AroundClosure {
	public DaggerBlogArticleComponent$Builder$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		return DaggerBlogArticleComponent.Builder.setBlogArticleModuleBody(
				(DaggerBlogArticleComponent.Builder) state[0],
				(BlogArticleModule) state[1],
				(JoinPoint) state[2]);
	}
}
