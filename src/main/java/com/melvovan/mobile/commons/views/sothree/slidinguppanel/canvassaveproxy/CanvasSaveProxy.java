/*
 * Abstraction for saving a Canvas state, with a check for which canvas it serves.
 */
package com.melvovan.mobile.commons.views.sothree.slidinguppanel.canvassaveproxy;

import android.graphics.Canvas;

public interface CanvasSaveProxy {

    boolean isFor(Canvas canvas);

    int save();

}
