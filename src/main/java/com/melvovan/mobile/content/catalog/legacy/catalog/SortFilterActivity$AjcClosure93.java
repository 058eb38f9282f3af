/*
 * AspectJ around closure that lets advice proceed into the body of SortFilterActivity's
 * health-topics list method.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure93 extends AroundClosure {
    public SortFilterActivity$AjcClosure93(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must be the activity and state[1] its JoinPoint, or these casts throw
        // ClassCastException.
        return SortFilterActivity.getHealthTopicsList_aroundBody92((SortFilterActivity) state[0], (JoinPoint) state[1]);
    }
}
