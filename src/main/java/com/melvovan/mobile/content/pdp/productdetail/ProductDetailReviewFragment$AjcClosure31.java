/*
 * Runs the fragment's _lambda$init$0_aroundBody30 with the fragment, the tapped toggle View and
 * the JoinPoint from the state array, returning null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure31 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure31(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment._lambda$init$0_aroundBody30((ProductDetailReviewFragment) state[0], (View) state[1], (JoinPoint) state[2]);        return null;    }}
