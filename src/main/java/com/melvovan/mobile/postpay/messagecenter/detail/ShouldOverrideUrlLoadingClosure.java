/*
 * Replays the client, WebView, URL and join point packed by
 * MessageWebViewClient.shouldOverrideUrlLoading into its static body, boxing the boolean result
 * with Conversions.booleanObject so the aspect can return it as an Object.
 */
package com.melvovan.mobile.postpay.messagecenter.detail;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShouldOverrideUrlLoadingClosure extends AroundClosure {
    public ShouldOverrideUrlLoadingClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(MessageDetailFragment.MessageWebViewClient.shouldOverrideUrlLoading_aroundBody0((MessageDetailFragment.MessageWebViewClient) state[0], (WebView) state[1], (String) state[2], (JoinPoint) state[3]));
    }
}
