/*
 * Closure for openLink; run reads the fragment, the link String and the JoinPoint from state slots
 * 0 to 2, calls openLink_aroundBody14 and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$AjcClosure15 extends AroundClosure {
    public BrandsFragment$AjcClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsFragment.openLink_aroundBody14(((BrandsFragment) state[0]), (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
