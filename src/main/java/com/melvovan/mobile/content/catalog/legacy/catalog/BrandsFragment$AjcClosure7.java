/*
 * Runs BrandsFragment's bindViews body when around advice proceeds. It passes the fragment, View
 * and join point from state[0] to state[2], and returns null because the body is void.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure7 extends AroundClosure {
    public BrandsFragment$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BrandsFragment.bindViews_aroundBody6((BrandsFragment) this.state[0],
                (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
