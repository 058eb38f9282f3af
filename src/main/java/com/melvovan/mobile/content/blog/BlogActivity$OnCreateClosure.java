/*
 * Holds onCreate's activity, saved state bundle and join point so the advice can run onCreateBody,
 * including its superclass onCreate call, only when it proceeds.
 */
package com.melvovan.mobile.content.blog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlogActivity$OnCreateClosure extends AroundClosure {
    public BlogActivity$OnCreateClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BlogActivity.onCreateBody((BlogActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
