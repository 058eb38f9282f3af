/*
 * Executes the back-press body with the activity and join point held in state; that body calls the
 * superclass handler and then plays the slide-out animation.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BestSellersSelectableListActivity$AjcClosure3 extends AroundClosure {
    public BestSellersSelectableListActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$para) {
        BestSellersSelectableListActivity.onBackPressed_aroundBody2((BestSellersSelectableListActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
