/*
 * Closure for the onSubscribe method of BrandsFragment$3; run casts its state back to observer,
 * Disposable and JoinPoint and calls the empty onSubscribe body.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$3$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsFragment$3.onSubscribe_aroundBody0(((BrandsFragment$3) state[0]), ((Disposable) state[1]), ((JoinPoint) state[2]));
        return null;
    }

    public BrandsFragment$3$AjcClosure1(Object[] args) {
        super(args);
    }
}
