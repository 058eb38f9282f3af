/*
 * Executes the row-click body with the activity, the tapped row View and the join point held in
 * state; that body flips the row's checkbox.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BestSellersSelectableListActivity$AjcClosure7 extends AroundClosure {
    public BestSellersSelectableListActivity$AjcClosure7(Object[] state) {
        super(state);
    }

    public Object run(Object[] ajc$para) {
        // state must hold the activity, the View and the JoinPoint in that order, or these casts
        // throw ClassCastException.
        BestSellersSelectableListActivity.row_OnClick_aroundBody6((BestSellersSelectableListActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
