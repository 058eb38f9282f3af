/*
 * Presents an existing Resources object as a new Resources subclass that forwards nearly every
 * lookup to that wrapped instance, so callers get its strings, dimensions, colors, layouts and
 * metadata unchanged. The base class is still constructed from the wrapped object's assets,
 * display metrics and configuration. Configuration updates are pushed to both the base state and
 * the wrapped object to keep them aligned. Two kinds of call differ from plain forwarding:
 * formatted getString builds on the single-argument getString, and the drawable lookups without a
 * theme pass through the FS helpers.
 */
package com.melvovan.mobile.cms;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.fullstory.FS;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

public class ResourcesWrapper extends Resources {
    /**
     * The wrapped instance that the overridden methods read from; assigned once in the
     * constructor, after super(...) has returned.
     */
    private final Resources mResources;

    public ResourcesWrapper(Resources resource) {
        // Seeding the superclass with the wrapped object's assets, metrics and configuration gives
        // inherited methods that are not overridden here a state that starts out matching it.
        super(resource.getAssets(), resource.getDisplayMetrics(), resource.getConfiguration());
        mResources = resource;
    }

    /**
     * From here on each getter passes its arguments to mResources and returns its result, so an
     * unknown id raises the wrapped object's NotFoundException.
     */
    public CharSequence getText(int id) throws NotFoundException {
        return mResources.getText(id);
    }

    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
        return mResources.getQuantityText(id, quantity);
    }

    public String getString(int id) throws NotFoundException {
        return mResources.getString(id);
    }

    /**
     * The locale is the first entry of the wrapped object's configuration, because
     * getConfiguration is overridden below; for a string "%d items" and formatArgs {3}, the result
     * is "3 items" formatted in that locale.
     */
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        // Formats the text from getString(int), so a subclass's replacement value is used here too.
        return String.format(getConfiguration().getLocales().get(0), getString(id), formatArgs);
    }

    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        return mResources.getQuantityString(id, quantity, formatArgs);
    }

    public String getQuantityString(int id, int quantity) throws NotFoundException {
        return mResources.getQuantityString(id, quantity);
    }

    public CharSequence getText(int id, CharSequence def) {
        return mResources.getText(id, def);
    }

    public CharSequence[] getTextArray(int id) throws NotFoundException {
        return mResources.getTextArray(id);
    }

    public String[] getStringArray(int id) throws NotFoundException {
        return mResources.getStringArray(id);
    }

    public int[] getIntArray(int id) throws NotFoundException {
        return mResources.getIntArray(id);
    }

    public TypedArray obtainTypedArray(int id) throws NotFoundException {
        return mResources.obtainTypedArray(id);
    }

    public float getDimension(int id) throws NotFoundException {
        return mResources.getDimension(id);
    }

    public int getDimensionPixelOffset(int id) throws NotFoundException {
        return mResources.getDimensionPixelOffset(id);
    }

    public int getDimensionPixelSize(int id) throws NotFoundException {
        return mResources.getDimensionPixelSize(id);
    }

    public float getFraction(int id, int base, int pbase) {
        return mResources.getFraction(id, base, pbase);
    }

    /**
     * Goes through FS.Resources_getDrawable with the wrapped object rather than calling
     * mResources.getDrawable, unlike the themed overload below, which forwards directly.
     */
    public Drawable getDrawable(int id) throws NotFoundException {
        return FS.Resources_getDrawable(mResources, id);
    }

    public Drawable getDrawable(int id, Theme theme) throws NotFoundException {
        return mResources.getDrawable(id, theme);
    }

    /**
     * Same pattern as getDrawable(int): the density-only overload goes through the FS helper,
     * while the themed overload forwards directly.
     */
    public Drawable getDrawableForDensity(int id, int density) throws NotFoundException {
        return FS.Resources_getDrawableForDensity(mResources, id, density);
    }

    public Drawable getDrawableForDensity(int id, int density, Theme theme) {
        return mResources.getDrawableForDensity(id, density, theme);
    }

    public Movie getMovie(int id) throws NotFoundException {
        return mResources.getMovie(id);
    }

    public int getColor(int id) throws NotFoundException {
        return mResources.getColor(id);
    }

    public ColorStateList getColorStateList(int id) throws NotFoundException {
        return mResources.getColorStateList(id);
    }

    public boolean getBoolean(int id) throws NotFoundException {
        return mResources.getBoolean(id);
    }

    public int getInteger(int id) throws NotFoundException {
        return mResources.getInteger(id);
    }

    public XmlResourceParser getLayout(int id) throws NotFoundException {
        return mResources.getLayout(id);
    }

    public XmlResourceParser getAnimation(int id) throws NotFoundException {
        return mResources.getAnimation(id);
    }

    public XmlResourceParser getXml(int id) throws NotFoundException {
        return mResources.getXml(id);
    }

    public InputStream openRawResource(int id) throws NotFoundException {
        return mResources.openRawResource(id);
    }

    public InputStream openRawResource(int id, TypedValue value) throws NotFoundException {
        return mResources.openRawResource(id, value);
    }

    public AssetFileDescriptor openRawResourceFd(int id) throws NotFoundException {
        return mResources.openRawResourceFd(id);
    }

    public void getValue(int id, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        mResources.getValue(id, outValue, resolveRefs);
    }

    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        mResources.getValueForDensity(id, density, outValue, resolveRefs);
    }

    public void getValue(String name, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        mResources.getValue(name, outValue, resolveRefs);
    }

    public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
        return mResources.obtainAttributes(set, attrs);
    }

    /**
     * Applies the change to the base state first and then to the wrapped object, so inherited code
     * and the forwarded getters see the same configuration afterwards.
     */
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        super.updateConfiguration(config, metrics);
        // While the superclass constructor is still running, mResources has not been assigned yet
        // and reads as null, so a call made from there only updates the base state.
        if (mResources != null) {
            mResources.updateConfiguration(config, metrics);
        }
    }

    /**
     * Returns the wrapped object's metrics, not the base copy; with getConfiguration this makes
     * both reflect whatever the wrapped object holds, which formatted getString relies on for its
     * locale.
     */
    public DisplayMetrics getDisplayMetrics() {
        return mResources.getDisplayMetrics();
    }

    public Configuration getConfiguration() {
        return mResources.getConfiguration();
    }

    /**
     * Name lookups and bundle parsing below forward unchanged; NotFoundException and XML parsing
     * exceptions from the wrapped object propagate to the caller.
     */
    public int getIdentifier(String name, String defType, String defPackage) {
        return mResources.getIdentifier(name, defType, defPackage);
    }

    public String getResourceName(int resid) throws NotFoundException {
        return mResources.getResourceName(resid);
    }

    public String getResourcePackageName(int resid) throws NotFoundException {
        return mResources.getResourcePackageName(resid);
    }

    public String getResourceTypeName(int resid) throws NotFoundException {
        return mResources.getResourceTypeName(resid);
    }

    public String getResourceEntryName(int resid) throws NotFoundException {
        return mResources.getResourceEntryName(resid);
    }

    public void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws XmlPullParserException, IOException {
        mResources.parseBundleExtras(parser, outBundle);
    }

    public void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
        mResources.parseBundleExtra(tagName, attrs, outBundle);
    }
}
