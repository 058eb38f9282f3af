// Stand-in for an unavailable SDK: IndicatorSeekBar (com.warkiz.widget) is served by no registry.
// A platform SeekBar inside a FrameLayout (the app's float max/progress cannot sit on SeekBar's int
// getMax): a touch moves it, and its changes reach the OnSeekChangeListener; tick marks are not drawn.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class IndicatorSeekBar extends FrameLayout {
    private int mUnSelectedTickMarksColor;
    private int mProgressTrackColor;
    private int mTickCount;
    private boolean mInitState;
    private float mMax = 100f;
    private List<Integer> mTickHighMarks = new ArrayList<>();
    private final SeekBar mSeekBar;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(Math.round(mMax));
        addView(mSeekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setR2L(boolean r2l) {
        mSeekBar.setLayoutDirection(r2l ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
    }

    public void setTickHighMarksArrayInt(List<Integer> marks) {
        mTickHighMarks = marks == null ? new ArrayList<Integer>() : new ArrayList<>(marks);
    }

    public float getMax() {
        return mMax;
    }

    public void setMax(float max) {
        mMax = max;
        // The inner SeekBar keeps whole steps only, so setMax(2.5f) gives it a max of 3 while
        // getMax still returns 2.5. The library keeps float progress.
        mSeekBar.setMax(Math.round(max));
    }

    public int getProgress() {
        return mSeekBar.getProgress();
    }

    public void setProgress(float progress) {
        mSeekBar.setProgress(Math.round(progress));
    }

    public void setTickCount(int tickCount) {
        // The count is only stored and nothing reads it, unlike the library, where it sets how
        // many tick marks show.
        mTickCount = tickCount;
    }

    public void hideThumb(boolean hide) {
        if (mSeekBar.getThumb() != null) {
            mSeekBar.getThumb().mutate().setAlpha(hide ? 0 : 255);
        }
    }

    public void setInitState(boolean initState) {
        mInitState = initState;
    }

    public void tickMarksColor(int color) {
        if (mSeekBar.getTickMark() != null) {
            mSeekBar.getTickMark().mutate().setTint(color);
        }
    }

    public void thumbColor(int color) {
        if (mSeekBar.getThumb() != null) {
            mSeekBar.getThumb().mutate().setTint(color);
        }
    }

    // The touch goes to the inner SeekBar, so its listener is the one that sees it.
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        mSeekBar.setOnTouchListener(listener);
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        if (listener == null) {
            mSeekBar.setOnSeekBarChangeListener(null);
            return;
        }
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                SeekParams params = new SeekParams(IndicatorSeekBar.this);
                params.progress = progress;
                // progressFloat is the inner int progress, so it never carries a fraction, unlike
                // the library's fractional progress.
                params.progressFloat = progress;
                params.fromUser = fromUser;
                listener.onSeeking(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
