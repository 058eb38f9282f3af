/*
 * Around-closure whose run reads a Bundle from state slot 0 and a JoinPoint from slot 1, then
 * returns what FilterFragment.newInstance_aroundBody0 returns for them.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure1 extends AroundClosure {

    public FilterFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return FilterFragment.newInstance_aroundBody0((Bundle) state[0], (JoinPoint) state[1]);
    }
}
