/*
 * Invokes getSearchKeywordBody for an intercepted getSearchKeyword, with the arguments instance
 * read from state slot 0 and the join point from slot 1.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSearchKeywordClosure extends AroundClosure {
    public GetSearchKeywordClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return NewHomeFragmentArgs.getSearchKeywordBody((NewHomeFragmentArgs) state[0], (JoinPoint) state[1]);
    }
}
