/*
 * Lets advice proceed into the interactor body: run ignores its arguments and hands the stored
 * component, state[0], and join point, state[1], to interactorBody.
 */
package com.melvovan.mobile.content.blog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DaggerBlogArticleComponent$AjcClosure3 extends AroundClosure {
	public DaggerBlogArticleComponent$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		return DaggerBlogArticleComponent.interactorBody((DaggerBlogArticleComponent) state[0],
				(JoinPoint) state[1]);
	}
}
