/*
 * Proceeds into the builder's apiManagerComponent setter: run reads the builder, the api manager
 * component and the join point from state in that order, and returns the builder from
 * setApiManagerComponentBody.
 */
package com.melvovan.mobile.content.blog;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManagerComponent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DaggerBlogArticleComponent$Builder$AjcClosure5 extends AroundClosure {
	public DaggerBlogArticleComponent$Builder$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		return DaggerBlogArticleComponent.Builder.setApiManagerComponentBody(
				(DaggerBlogArticleComponent.Builder) state[0],
				(ApiManagerComponent) state[1],
				(JoinPoint) state[2]);
	}
}
