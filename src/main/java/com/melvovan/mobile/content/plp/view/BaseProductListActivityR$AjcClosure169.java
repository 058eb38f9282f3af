/*
 * Resumes _lambda$showShareToolbarButton$3_aroundBody168 with the activity, the MenuItem in
 * state[1] and the JoinPoint. It boxes the boolean result through Conversions.booleanObject so run
 * can return it as an Object.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.MenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure169 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure169(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BaseProductListActivityR._lambda$showShareToolbarButton$3_aroundBody168((BaseProductListActivityR) state[0], (MenuItem) state[1], (JoinPoint) state[2]));
    }
}
