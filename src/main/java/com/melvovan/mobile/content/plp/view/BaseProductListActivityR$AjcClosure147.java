/*
 * Around-advice closure for setShareView. run casts state into the activity, the Fragment argument
 * and the JoinPoint, then calls setShareView_aroundBody146 and returns null because the body is
 * void.
 */
package com.melvovan.mobile.content.plp.view;

import androidx.fragment.app.Fragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseProductListActivityR$AjcClosure147 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure147(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseProductListActivityR.setShareView_aroundBody146((BaseProductListActivityR) state[0], (Fragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
