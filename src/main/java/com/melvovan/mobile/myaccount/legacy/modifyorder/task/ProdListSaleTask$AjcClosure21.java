/*
 * Lets around advice resume ProdListSaleTask.setOverflowMenu_aroundBody20 from a stored argument
 * array.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.json.JSONObject;

public class ProdListSaleTask$AjcClosure21 extends AroundClosure {
    public ProdListSaleTask$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five slots: task, JSONObject, the two views in their call order, then the join point;
        // null stands for the void result.
        ProdListSaleTask.setOverflowMenu_aroundBody20((ProdListSaleTask) state[0], (JSONObject) state[1], (View) state[2], (View) state[3], (JoinPoint) state[4]);
        return null;
    }
}
