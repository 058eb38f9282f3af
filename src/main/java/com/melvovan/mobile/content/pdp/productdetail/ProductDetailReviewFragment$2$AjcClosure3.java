/*
 * Runs ProductDetailReviewFragment$2.onFailure_aroundBody2 for the crash aspect, unpacking the
 * callback, Call, Throwable and JoinPoint from the state array in that order and returning null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;

public class ProductDetailReviewFragment$2$AjcClosure3 extends AroundClosure {    public ProductDetailReviewFragment$2$AjcClosure3(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment$2.onFailure_aroundBody2((ProductDetailReviewFragment$2) state[0], (Call) state[1], (Throwable) state[2], (JoinPoint) state[3]);        return null;    }}
