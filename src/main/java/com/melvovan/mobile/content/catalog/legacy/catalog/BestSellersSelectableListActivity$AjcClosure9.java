/*
 * Executes the checkbox-click body, passing the activity, the checkbox View and the join point
 * stored in state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BestSellersSelectableListActivity$AjcClosure9 extends AroundClosure {
    public BestSellersSelectableListActivity$AjcClosure9(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$para) {
        // Reached both for direct checkbox taps and, through row_OnClick, for row taps.
        BestSellersSelectableListActivity.checkBoxClick_aroundBody8((BestSellersSelectableListActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
