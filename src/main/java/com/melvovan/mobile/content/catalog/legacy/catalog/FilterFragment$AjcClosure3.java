/*
 * Around-closure whose run casts state slots 0 to 2 to FilterFragment, Bundle and JoinPoint, calls
 * onCreate_aroundBody2 with them and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure3 extends AroundClosure {

    public FilterFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment.onCreate_aroundBody2((FilterFragment) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
