/*
 * Carries the activity, the clicked View and the join point in its state array, so run can execute
 * the cancel-button body that closes the screen.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BestSellersSelectableListActivity$AjcClosure11 extends AroundClosure {
    public BestSellersSelectableListActivity$AjcClosure11(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$para) {
        BestSellersSelectableListActivity.cancel_OnClick_aroundBody10((BestSellersSelectableListActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        // The body is void, so run returns null.
        return null;
    }
}
