/*
 * Defers setPeekabooMenuText_aroundBody0 for a fragment and a text String until AspectJ around
 * advice calls run.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPeekabooMenuTextClosure extends AroundClosure {
    public SetPeekabooMenuTextClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        // Index 1 must hold a String or null. Any other type fails the cast before the body runs.
        String text = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        BrandsOfTheWeekFragmentR.setPeekabooMenuText_aroundBody0(brandsOfTheWeekFragment, text, joinPoint);
        return null;
    }
}
