// Stand-in for an unavailable SDK: IndicatorSeekBar (com.warkiz.widget) is served by no registry.
// Listener of a seek bar's progress changes and touches.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
