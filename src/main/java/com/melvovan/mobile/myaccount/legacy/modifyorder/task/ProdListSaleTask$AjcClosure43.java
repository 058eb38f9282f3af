/*
 * Lets around advice resume ProdListSaleTask.setItemPrice_aroundBody42 from a stored argument
 * array.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.view.View;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.json.JSONObject;

public class ProdListSaleTask$AjcClosure43 extends AroundClosure {
    public ProdListSaleTask$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Six slots in order: task, JSONObject, a View, two TextViews in call order, then the join
        // point; swapping the TextViews would not fail a cast but would pass them wrongly.
        ProdListSaleTask.setItemPrice_aroundBody42((ProdListSaleTask) state[0], (JSONObject) state[1], (View) state[2], (TextView) state[3], (TextView) state[4], (JoinPoint) state[5]);
        return null;
    }
}
