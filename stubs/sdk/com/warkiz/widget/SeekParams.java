// Stand-in for an unavailable SDK: IndicatorSeekBar (com.warkiz.widget) is served by no registry.
// What a seek change reports: the seek bar and its progress.
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
