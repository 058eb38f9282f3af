/*
 * Executes the selectItem body with the activity, the caption String and the join point taken from
 * state, in the order the selectItem wrapper packs them.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BestSellersSelectableListActivity$AjcClosure5 extends AroundClosure {
    public BestSellersSelectableListActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$para) {
        // Toggling a row produces no value, so run returns null.
        BestSellersSelectableListActivity.selectItem_aroundBody4((BestSellersSelectableListActivity) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
