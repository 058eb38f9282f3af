/*
 * Runs the options-item selection body for around advice, using the stored activity, MenuItem and
 * join point.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.MenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure7 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // The body yields a primitive boolean, so Conversions.booleanObject boxes it to fit run's
        // Object return type.
        return Conversions.booleanObject(BaseProductListActivityR.onOptionsItemSelected_aroundBody6(baseProductListActivityR, (MenuItem) this.state[1], (JoinPoint) this.state[2]));
    }
}
