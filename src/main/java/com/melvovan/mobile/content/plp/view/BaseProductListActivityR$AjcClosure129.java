/*
 * Around-advice closure for showShareToolbarButton. run casts state into the activity, the Menu
 * and the JoinPoint, then calls showShareToolbarButton_aroundBody128. It returns null because the
 * body is void.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure129 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure129(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.showShareToolbarButton_aroundBody128((BaseProductListActivityR) state[0], (Menu) state[1], (JoinPoint) state[2]);
        return null;
    }
}
