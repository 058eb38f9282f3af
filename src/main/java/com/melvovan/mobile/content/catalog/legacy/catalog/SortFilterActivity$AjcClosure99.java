/*
 * AspectJ around closure that lets advice proceed into the body of SortFilterActivity's
 * subcategory-list setter.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure99 extends AroundClosure {
    public SortFilterActivity$AjcClosure99(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state has three slots here: the activity, then the ArrayList argument, then the
        // JoinPoint.
        SortFilterActivity.setSubcategoryList_aroundBody98((SortFilterActivity) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
        // The setter returns nothing, so proceeding yields null.
        return null;
    }
}
