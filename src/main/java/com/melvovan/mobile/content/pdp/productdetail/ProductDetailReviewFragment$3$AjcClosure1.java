/*
 * Runs the profile-link span's onClick_aroundBody0 for the crash aspect, unpacking the span, the
 * clicked View and the JoinPoint from the state array and returning null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$3$AjcClosure1 extends AroundClosure {    public ProductDetailReviewFragment$3$AjcClosure1(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment$3.onClick_aroundBody0((ProductDetailReviewFragment$3) state[0], (View) state[1], (JoinPoint) state[2]);        return null;    }}
