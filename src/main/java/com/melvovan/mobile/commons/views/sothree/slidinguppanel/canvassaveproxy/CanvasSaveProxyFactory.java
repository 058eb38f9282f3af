/*
 * Wraps a Canvas in a LegacyCanvasSaveProxy. If construction throws, the exception is reported and
 * null is returned, so callers must handle null.
 */
package com.melvovan.mobile.commons.views.sothree.slidinguppanel.canvassaveproxy;

import android.graphics.Canvas;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class CanvasSaveProxyFactory {

    public CanvasSaveProxy create(Canvas canvas) {
        try {
       return new LegacyCanvasSaveProxy(canvas);
        }catch (Exception e){
            HandleExceptionUtils.handleException("create",e,"Commons");
            return null;
        }
    }

}
