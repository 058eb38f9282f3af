/*
 * Lets around advice resume ProdListSaleTask.setWarningMsg_aroundBody30 from a stored argument
 * array.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.widget.LinearLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.json.JSONObject;

public class ProdListSaleTask$AjcClosure31 extends AroundClosure {
    public ProdListSaleTask$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are task, JSONObject, LinearLayout, join point; a different packing order fails
        // the casts; null stands for the void result.
        ProdListSaleTask.setWarningMsg_aroundBody30((ProdListSaleTask) state[0], (JSONObject) state[1], (LinearLayout) state[2], (JoinPoint) state[3]);
        return null;
    }
}
