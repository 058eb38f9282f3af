/*
 * Lets AspectJ around advice call addBrandsGridViewListViewHeader_aroundBody26 on a fragment with
 * a Bundle, using the arguments captured when the closure was built.
 */
package com.melvovan.mobile.content.plp.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddBrandsGridViewListViewHeaderClosure extends AroundClosure {
    public AddBrandsGridViewListViewHeaderClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        // Index 1 must hold a Bundle or null. A null cast succeeds, so null passes through to the
        // body.
        Bundle args2 = (Bundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BrandsOfTheWeekFragmentR.addBrandsGridViewListViewHeader_aroundBody26(brandsOfTheWeekFragment, args2, joinPoint);
        return null;
    }
}
