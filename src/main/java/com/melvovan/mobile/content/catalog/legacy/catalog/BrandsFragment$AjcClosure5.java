/*
 * Runs BrandsFragment's onCreateView body when around advice proceeds. It passes five values from
 * state[0] to state[4] in this order: fragment, LayoutInflater, parent ViewGroup, saved Bundle and
 * join point. It returns the body's result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure5 extends AroundClosure {
    public BrandsFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        return BrandsFragment.onCreateView_aroundBody4((BrandsFragment) state[0], (LayoutInflater)
                state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
