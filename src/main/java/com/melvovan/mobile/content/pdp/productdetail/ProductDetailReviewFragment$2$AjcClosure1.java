/*
 * Runs ProductDetailReviewFragment$2.onResponse_aroundBody0 for the crash aspect, unpacking the
 * callback, Call, Response and JoinPoint from the state array in that order and returning null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import retrofit2.Call;
import retrofit2.Response;

public class ProductDetailReviewFragment$2$AjcClosure1 extends AroundClosure {    public ProductDetailReviewFragment$2$AjcClosure1(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment$2.onResponse_aroundBody0((ProductDetailReviewFragment$2) state[0], (Call) state[1], (Response) state[2], (JoinPoint) state[3]);        return null;    }}
