/*
 * Defers addHeaderView_aroundBody24 for a fragment and its saved-instance Bundle until AspectJ
 * around advice calls run.
 */
package com.melvovan.mobile.content.plp.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddHeaderViewClosure extends AroundClosure {
    public AddHeaderViewClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        Bundle savedInstanceState = (Bundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BrandsOfTheWeekFragmentR.addHeaderView_aroundBody24(brandsOfTheWeekFragment, savedInstanceState, joinPoint);
        // The body returns nothing, so the advice gets null back when it proceeds.
        return null;
    }
}
