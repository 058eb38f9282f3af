/*
 * Lets around advice resume ProdListSaleTask.setPreLoadedProductDetails_aroundBody12 from a stored
 * argument array.
 */
package com.melvovan.mobile.myaccount.legacy.modifyorder.task;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.json.JSONObject;

public class ProdListSaleTask$AjcClosure13 extends AroundClosure {
    public ProdListSaleTask$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are cast as task, JSONObject, view, join point; run's own args are ignored and
        // null stands for the void result.
        ProdListSaleTask.setPreLoadedProductDetails_aroundBody12((ProdListSaleTask) state[0], (JSONObject) state[1], (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
