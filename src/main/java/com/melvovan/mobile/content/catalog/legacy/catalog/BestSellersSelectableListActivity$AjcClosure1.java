/*
 * Holds the activity, the saved Bundle and the join point in its state array, and when run,
 * executes the real onCreate body with them.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BestSellersSelectableListActivity$AjcClosure1 extends AroundClosure {
    public BestSellersSelectableListActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    /**
     * The ajc$para argument is ignored, because every input comes from state.
     */
    public Object run(Object[] ajc$para) {
        BestSellersSelectableListActivity.onCreate_aroundBody0((BestSellersSelectableListActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
