/*
 * Lets around advice resume ProdListSaleTask.setWeight_aroundBody38 with the arguments captured at
 * the join point.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.json.JSONObject;

public class ProdListSaleTask$AjcClosure39 extends AroundClosure {
    public ProdListSaleTask$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are task, JSONObject, TextView, join point; run's own args are ignored and null is
        // returned.
        ProdListSaleTask.setWeight_aroundBody38((ProdListSaleTask) state[0], (JSONObject) state[1], (TextView) state[2], (JoinPoint) state[3]);
        return null;
    }
}
