/*
 * Around-closure whose run casts state slots 0 to 4 to FilterFragment, LayoutInflater, ViewGroup,
 * Bundle and JoinPoint, and returns what onCreateView_aroundBody4 returns for them in that order.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure5 extends AroundClosure {

    public FilterFragment$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return FilterFragment.onCreateView_aroundBody4((FilterFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
