package com.melvovan.mobile.commons.views.sothree.slidinguppanel.canvassaveproxy;

import android.graphics.Canvas;

/**
 * Proxy bound to one Canvas; save() saves that canvas's matrix and clip.
 */
class LegacyCanvasSaveProxy implements CanvasSaveProxy {

    private final Canvas mCanvas;

    LegacyCanvasSaveProxy(Canvas canvas) {
        mCanvas = canvas;
    }

    @Override
    public boolean isFor(Canvas canvas) {
        return canvas == mCanvas;
    }

    @Override
    public int save() {
        return mCanvas.save();
    }
}
