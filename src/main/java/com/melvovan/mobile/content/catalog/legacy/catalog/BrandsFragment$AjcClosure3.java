/*
 * Runs BrandsFragment's onAttach body when around advice proceeds. It passes the fragment, Context
 * and join point from state[0] to state[2], and returns null because that body yields nothing.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure3 extends AroundClosure {
    public BrandsFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BrandsFragment.onAttach_aroundBody2((BrandsFragment) this.state[0], (Context) this.state[1],
                (JoinPoint) this.state[2]);
        return null;
    }
}
