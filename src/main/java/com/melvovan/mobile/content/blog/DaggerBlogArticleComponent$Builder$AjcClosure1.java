/*
 * Proceeds into the builder's baseActivityModule setter: run reads the builder, module and join
 * point from state in that order, and returns the builder that setBaseActivityModuleBody gives
 * back.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.mobile.base.legacy.base.BaseActivityModule;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DaggerBlogArticleComponent$Builder$AjcClosure1 extends AroundClosure {
	public DaggerBlogArticleComponent$Builder$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		return DaggerBlogArticleComponent.Builder.setBaseActivityModuleBody(
				(DaggerBlogArticleComponent.Builder) state[0],
				(BaseActivityModule) state[1],
				(JoinPoint) state[2]);
	}
}
