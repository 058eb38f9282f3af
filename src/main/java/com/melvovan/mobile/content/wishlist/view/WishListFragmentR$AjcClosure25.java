/*
 * Resumes an intercepted onCreateView: run casts the first four values in state to fragment,
 * LayoutInflater, ViewGroup and Bundle, adds the JoinPoint from slot 4, calls
 * WishListFragmentR.onCreateView_aroundBody24, and returns its result to the advice unchanged.
 */
package com.melvovan.mobile.content.wishlist.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WishListFragmentR$AjcClosure25
extends AroundClosure {
    public WishListFragmentR$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return WishListFragmentR.onCreateView_aroundBody24((WishListFragmentR)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
    }
}
