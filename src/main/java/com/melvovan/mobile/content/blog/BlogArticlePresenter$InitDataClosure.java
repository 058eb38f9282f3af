/*
 * Closure for initData. run forwards the presenter and Bundle from its state to initDataInternal
 * and yields null, since initData returns nothing.
 */
package com.melvovan.mobile.content.blog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogArticlePresenter$InitDataClosure extends AroundClosure {
    public BlogArticlePresenter$InitDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        Object[] objArray = this.state;
        // Indexes follow the array built in initData: presenter, bundle, join point.
        BlogArticlePresenter.initDataInternal(
                (BlogArticlePresenter) objArray[0],
                (Bundle) objArray[1],
                (JoinPoint) objArray[2]
        );
        return null;
    }
}
