/*
 * Around-closure whose run takes a FilterFragment, an ArrayList, a View and a JoinPoint from state
 * slots 0 to 3 in that order, and passes them to displaySelectedAttributes_aroundBody12.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FilterFragment$AjcClosure13 extends AroundClosure {

    public FilterFragment$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FilterFragment.displaySelectedAttributes_aroundBody12((FilterFragment) state[0], (ArrayList) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
