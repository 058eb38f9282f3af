/*
 * Around-closure whose run casts state slots 0 to 3 to FilterFragment, View, LayoutInflater and
 * JoinPoint, calls populateAttributesList_aroundBody14 with them in that order and returns null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.LayoutInflater;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure15 extends AroundClosure {

    public FilterFragment$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment.populateAttributesList_aroundBody14((FilterFragment) state[0], (View) state[1], (LayoutInflater) state[2], (JoinPoint) state[3]);
        return null;
    }
}
