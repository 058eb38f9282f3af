/*
 * Builds a GradientDrawable through chained setters that each change one shared instance and
 * return this builder, and build hands that instance out. Every setter catches any exception,
 * reports it through HandleExceptionUtils with its own method name and the "Commons" tag, and
 * returns null instead of the builder. A chain that keeps going after a failed step therefore
 * throws NullPointerException at the next call.
 */
package com.melvovan.mobile.commons.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.melvovan.aop.plugin.HandleExceptionUtils;

public class DrawableBuilder {
    /**
     * The one drawable that all setters change; build returns this same object, so setters called
     * after build also change a drawable already handed out.
     */
    private final GradientDrawable drawable = new GradientDrawable();

    public DrawableBuilder color(int color) {
        try {
            drawable.setColor(color);
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("color", e, "Commons");
        }
        return null;
    }

    /**
     * Maps each Shape constant to the matching GradientDrawable constant; a null shape makes the
     * switch throw, which is caught and yields null.
     */
    public DrawableBuilder shape(Shape shape) {
        try {
            switch (shape) {
                case RECT:
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    break;
                case OVAL:
                    drawable.setShape(GradientDrawable.OVAL);
                    break;
                case LINE:
                    drawable.setShape(GradientDrawable.LINE);
                    break;
                case RING:
                    drawable.setShape(GradientDrawable.RING);
                    break;
            }
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("shape", e, "Commons");
        }
        return null;
    }

    public DrawableBuilder cornerRadius(float radius) {
        try {
            drawable.setCornerRadius(radius);
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("cornerRadius", e, "Commons");
        }
        return null;
    }

    public DrawableBuilder dither(boolean dither) {
        try {
            drawable.setDither(dither);
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dither", e, "Commons");
        }
        return null;
    }

    public DrawableBuilder alpha(int alpha) {
        try {
            drawable.setAlpha(alpha);
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("alpha", e, "Commons");
        }
        return null;
    }

    public DrawableBuilder stroke(int width, int color) {
        try {
            drawable.setStroke(width, color);
            return this;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("stroke", e, "Commons");
        }
        return null;
    }

    /**
     * Returns the live instance, not a copy, so calling build twice gives the same object.
     */
    public Drawable build(){
        try {
            return drawable;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("build", e, "Commons");
        }
        return null;
    }

    public enum Shape {
        RECT, OVAL, LINE, RING
    }
}
