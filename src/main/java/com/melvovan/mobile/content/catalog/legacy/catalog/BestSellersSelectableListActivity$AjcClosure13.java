/*
 * Carries the activity, the clicked View and the join point, so run can execute the apply-button
 * body that hands the selection back as the activity result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BestSellersSelectableListActivity$AjcClosure13 extends AroundClosure {
    public BestSellersSelectableListActivity$AjcClosure13(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$para) {
        BestSellersSelectableListActivity.apply_OnClick_aroundBody12((BestSellersSelectableListActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        // The void body leaves nothing to return, hence null.
        return null;
    }
}
