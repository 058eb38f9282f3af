/*
 * Runs the body that collects the names of checked rows; unlike the void closures, run returns
 * that list so the caller receives it.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BestSellersSelectableListActivity$AjcClosure15 extends AroundClosure {
    public BestSellersSelectableListActivity$AjcClosure15(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$para) {
        // state[0] is the activity and state[1] the join point, with no argument between them.
        return BestSellersSelectableListActivity.getSelectedItemsInOrder_aroundBody14((BestSellersSelectableListActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
