/*
 * Runs the fragment's bindViews_aroundBody4 with the fragment, the root View and the JoinPoint
 * from the state array, returning null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure5 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure5(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment.bindViews_aroundBody4((ProductDetailReviewFragment) state[0], (View) state[1], (JoinPoint) state[2]);        return null;    }}
