/*
 * Wraps a Glide RequestBuilder so that every option, thumbnail, error, listener and load method
 * returns the concrete GlideRequest type, and a fluent chain keeps that type without casts at the
 * call site. Each override calls the same method on RequestBuilder, casts the builder it gets back
 * to GlideRequest, and returns it. Any Exception thrown by the delegate or by the cast goes to
 * HandleExceptionUtils.handleException with the method name and this package name, and the method
 * then returns null instead of rethrowing. After a failed step in a chain such as
 * centerCrop().override(100), the next call therefore runs on a null receiver, outside these
 * handlers.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Request builder whose option methods return this builder typed as {@code GlideRequest}.
 * Every call reports exceptions through {@link HandleExceptionUtils} and then returns null.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copies the state of another builder while switching the transcode type.
     * getDownloadOnlyRequest uses it to turn this request into one that produces a File. It is
     * package-private, so only code in this package can build a GlideRequest this way.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Creates a fresh builder bound to a Glide instance, a RequestManager and a Context for the
     * given transcode class. Like the copying constructor, it is package-private and cannot be
     * called from outside this package.
     */
    GlideRequest(Glide glide, RequestManager requestManager,
        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Creates new GlideRequest to download data into cache without displaying it.
     *
     * @return new GlideRequest configured to download the provided resource.
     */
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Builds a File-typed copy of this request and applies the superclass's inherited
        // DOWNLOAD_ONLY_OPTIONS. Because apply is this class's own override, a failure while
        // applying options is reported inside apply and comes back here as a plain null, so this
        // catch does not run for that case.
        try {
            return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
        } catch (Exception e) {
            // The report carries the method name and this package name as strings. The exception
            // is not rethrown, so the caller only sees the null returned below.
            HandleExceptionUtils.handleException("getDownloadOnlyRequest", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Values that the superclass rejects raise an exception there. That exception is caught here
     * and turned into null, so an out-of-range multiplier ends the chain without propagating.
     */
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        try {
            // The cast is unchecked for the type argument. It succeeds only when the object
            // returned by the superclass is a GlideRequest, which holds when the superclass
            // returns this builder or a clone of it. Because the cast sits inside the try, a
            // ClassCastException would also reach the handler and yield null.
            return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("sizeMultiplier", e, "com.melvovan.mobile.base.legacy.classes");
            // Returning null here ends the fluent chain, and a caller that chains further must
            // expect that value. The same pattern repeats in every method below.
            return null;
        }
    }

    /**
     * Only narrows the return type. The flag itself is stored and acted on by the superclass.
     */
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        try {
            return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("useUnlimitedSourceGeneratorsPool", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Passes the flag through unchanged. This class does no validation, so any check on the value
     * belongs to the superclass.
     */
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        try {
            return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("useAnimationPool", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * With the flag set, the superclass loads only from its caches. This wrapper adds nothing
     * beyond the typed return and the null-on-exception path.
     */
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        try {
            return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onlyRetrieveFromCache", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The strategy object is passed through as given. Even a null argument reaches the superclass,
     * and whatever it throws is reported and replaced by null.
     */
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(
        DiskCacheStrategy strategy) {
        try {
            return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("diskCacheStrategy", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Forwards the priority unchanged. Ordering of requests by priority is handled entirely by the
     * superclass and the engine behind it.
     */
    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        try {
            return (GlideRequest<TranscodeType>) super.priority(priority);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("priority", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The Drawable overload and the int resource overload below both report under the name
     * "placeholder". A report therefore does not tell which of the two overloads failed.
     */
    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        try {
            return (GlideRequest<TranscodeType>) super.placeholder(drawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("placeholder", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        try {
            return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("placeholder", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The fallback overloads mirror placeholder: one takes a Drawable and one takes a resource id.
     * Both report under the same name.
     */
    @Override
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        try {
            return (GlideRequest<TranscodeType>) super.fallback(drawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("fallback", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        try {
            return (GlideRequest<TranscodeType>) super.fallback(resourceId);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("fallback", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Four error overloads exist in this class: a Drawable, a resource id, a full RequestBuilder
     * and a bare model. Java picks among them by the argument's static type at compile time, so a
     * Drawable held in an Object variable goes to error(Object) instead of this method.
     */
    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        try {
            return (GlideRequest<TranscodeType>) super.error(drawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("error", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        try {
            return (GlideRequest<TranscodeType>) super.error(resourceId);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("error", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Forwards the theme unchanged. The superclass uses it when it resolves resource-based
     * placeholders and similar drawables.
     */
    @Override
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        try {
            return (GlideRequest<TranscodeType>) super.theme(theme);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("theme", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Forwards the flag unchanged. Both true and false pass through, so this call can also turn
     * memory-cache skipping back off.
     */
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        try {
            return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("skipMemoryCache", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Width and height go to the superclass unchanged. The superclass stores them as the target
     * size, and this wrapper adds no range check.
     */
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        try {
            return (GlideRequest<TranscodeType>) super.override(width, height);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("override", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * A single size goes to the superclass's one-argument override, which uses it for both sides.
     * For example, override(200) asks for a 200 by 200 target.
     */
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        try {
            return (GlideRequest<TranscodeType>) super.override(size);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("override", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Forwards the key so that it becomes part of how the superclass identifies cached results.
     * This wrapper does not inspect or change the key.
     */
    @Override
    public GlideRequest<TranscodeType> signature(Key signature) {
        try {
            return (GlideRequest<TranscodeType>) super.signature(signature);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("signature", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The type parameter Y ties the value to the option's type at compile time, so a mismatched
     * value does not compile. Failures that happen at run time still come back as null.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> set(
        Option<Y> option, Y value) {
        try {
            return (GlideRequest<TranscodeType>) super.set(option, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("set", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The resource class is forwarded as a raw Class wildcard. Matching it against what can
     * actually be decoded is left to the superclass.
     */
    @Override
    public GlideRequest<TranscodeType> decode(Class<?> resource) {
        try {
            return (GlideRequest<TranscodeType>) super.decode(resource);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("decode", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        try {
            return (GlideRequest<TranscodeType>) super.encodeFormat(format);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("encodeFormat", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Quality is forwarded without clamping. Any range check, for example one rejecting values
     * above 100, is the superclass's responsibility and would surface here as null.
     */
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        try {
            return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("encodeQuality", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The time is taken in microseconds, so asking for the frame one second in means passing
     * 1000000.
     */
    @Override
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        try {
            return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("frame", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        try {
            return (GlideRequest<TranscodeType>) super.format(format);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("format", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Takes no argument and only records a setting in the superclass. It still goes through the
     * same report-and-null path as the other methods.
     */
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        try {
            return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("disallowHardwareConfig", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The strategy is forwarded as given. How images are scaled down to the target size is decided
     * entirely by the superclass.
     */
    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        try {
            return (GlideRequest<TranscodeType>) super.downsample(strategy);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("downsample", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The int value is forwarded without any conversion or check in this class.
     */
    @Override
    public GlideRequest<TranscodeType> timeout(int value) {
        try {
            return (GlideRequest<TranscodeType>) super.timeout(value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("timeout", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Each optional variant and its plain counterpart forward directly to the method of the same
     * name. Any difference in how they behave lies wholly in the superclass.
     */
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        try {
            return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalCenterCrop", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        try {
            return (GlideRequest<TranscodeType>) super.centerCrop();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("centerCrop", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        try {
            return (GlideRequest<TranscodeType>) super.optionalFitCenter();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalFitCenter", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        try {
            return (GlideRequest<TranscodeType>) super.fitCenter();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("fitCenter", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        try {
            return (GlideRequest<TranscodeType>) super.optionalCenterInside();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalCenterInside", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> centerInside() {
        try {
            return (GlideRequest<TranscodeType>) super.centerInside();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("centerInside", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Like the crop and fit methods above, this takes no arguments and returns the typed builder
     * or null.
     */
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        try {
            return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalCircleCrop", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        try {
            return (GlideRequest<TranscodeType>) super.circleCrop();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("circleCrop", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The single-transformation overload is chosen when exactly one Bitmap transformation is
     * passed. Several transformations select the varargs overload below.
     */
    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        try {
            return (GlideRequest<TranscodeType>) super.transform(transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transform", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The varargs array is forwarded as one array. A call with no arguments passes a zero-length
     * array to the superclass.
     */
    @Override
    public GlideRequest<TranscodeType> transform(
        Transformation<Bitmap>... transformations) {
        try {
            return (GlideRequest<TranscodeType>) super.transform(transformations);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transform", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "varargs"})
    @Deprecated
    public GlideRequest<TranscodeType> transforms(
        Transformation<Bitmap>... transformations) {
        try {
            return (GlideRequest<TranscodeType>) super.transforms(transformations);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transforms", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Forwards a Bitmap transformation through the optional path of the superclass. Like the other
     * overrides, it only adds the typed return and the null on failure.
     */
    @Override
    public GlideRequest<TranscodeType> optionalTransform(
        Transformation<Bitmap> transformation) {
        try {
            return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalTransform", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The Class argument selects which resource type the transformation applies to. Y keeps the
     * class and the transformation in step at compile time. The call is split across two lines,
     * but it is still inside the try.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(
        Class<Y> resourceClass,
        Transformation<Y> transformation) {
        try {
            return (GlideRequest<TranscodeType>) super
                .optionalTransform(resourceClass, transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalTransform", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The typed counterpart of optionalTransform above. It shares the report name "transform" with
     * both Bitmap overloads.
     */
    @Override
    public <Y> GlideRequest<TranscodeType> transform(
        Class<Y> resourceClass,
        Transformation<Y> transformation) {
        try {
            return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transform", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Takes no arguments and returns the typed builder. Any previously set transformations are
     * handled by the superclass.
     */
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        try {
            return (GlideRequest<TranscodeType>) super.dontTransform();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dontTransform", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Forwards without arguments and, like the other option calls, returns the typed builder or
     * null.
     */
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        try {
            return (GlideRequest<TranscodeType>) super.dontAnimate();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dontAnimate", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * After lock, the superclass refuses further option changes. Such a refusal in any later
     * option call on this class is reported and returns null rather than throwing.
     */
    @Override
    public GlideRequest<TranscodeType> lock() {
        try {
            return (GlideRequest<TranscodeType>) super.lock();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("lock", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * With autoClone, the superclass copies the builder on later changes, and it makes that copy
     * through clone. Since this class overrides clone, the copy keeps the GlideRequest runtime
     * class and the casts in this class continue to hold.
     */
    @Override
    public GlideRequest<TranscodeType> autoClone() {
        try {
            return (GlideRequest<TranscodeType>) super.autoClone();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("autoClone", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * getDownloadOnlyRequest relies on this override. A failure while merging options there also
     * surfaces as a null result.
     */
    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        try {
            return (GlideRequest<TranscodeType>) super.apply(options);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("apply", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The options must accept TranscodeType or a supertype, as the bounded wildcard enforces at
     * compile time.
     */
    @Override
    public GlideRequest<TranscodeType> transition(
        TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        try {
            return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transition", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * listener replaces any listeners already set, while addListener below appends to them. Choose
     * carefully when a request is configured in several places.
     */
    @Override
    public GlideRequest<TranscodeType> listener(
        RequestListener<TranscodeType> requestListener) {
        try {
            return (GlideRequest<TranscodeType>) super.listener(requestListener);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("listener", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Appends one more listener to those already set. The catch variable is named ex here, but the
     * reporting and the null return are the same as in the other methods.
     */
    @Override
    public GlideRequest<TranscodeType> addListener(
        RequestListener<TranscodeType> requestListener) {
        try {
            return (GlideRequest<TranscodeType>) super.addListener(requestListener);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addListener", ex, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The error builder must produce the same TranscodeType, and the generic parameter enforces
     * this at compile time.
     */
    @Override
    public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> errorBuilder) {
        try {
            return (GlideRequest<TranscodeType>) super.error(errorBuilder);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("error", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Takes a bare model for the error request. This overload catches any argument whose static
     * type matches none of the more specific error overloads.
     */
    @Override
    public GlideRequest<TranscodeType> error(Object model) {
        try {
            return (GlideRequest<TranscodeType>) super.error(model);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("error", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * One of four thumbnail overloads: a single builder, varargs builders, a list, and a
     * deprecated size multiplier. All four report under the name "thumbnail".
     */
    @Override
    public GlideRequest<TranscodeType> thumbnail(
        RequestBuilder<TranscodeType> thumbnailRequest) {
        try {
            return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("thumbnail", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @SafeVarargs
    @Override
    public final GlideRequest<TranscodeType> thumbnail(
        RequestBuilder<TranscodeType>... thumbnails) {
        try {
            return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("thumbnail", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The list form passes the List object straight to the superclass. An empty list is not
     * treated specially here.
     */
    @Override
    public GlideRequest<TranscodeType> thumbnail(
        List<RequestBuilder<TranscodeType>> thumbnails) {
        try {
            return (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("thumbnail", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Deprecated, and still forwards the float multiplier unchanged to the superclass's thumbnail.
     */
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        try {
            return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("thumbnail", e, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The Object overload is chosen only when no more specific load overload matches the
     * argument's static type. A String held in an Object variable lands here, not in load(String).
     */
    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        try {
            return (GlideRequest<TranscodeType>) super.load(model);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Each typed load overload forwards its model to the matching superclass overload. They all
     * report under the name "load", so a report does not show which model type was used.
     */
    @Override
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        try {
            return (GlideRequest<TranscodeType>) super.load(bitmap);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        try {
            return (GlideRequest<TranscodeType>) super.load(drawable);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The string is forwarded as is. Interpreting it as a URL, path or URI is left to the
     * superclass and its registered loaders.
     */
    @Override
    public GlideRequest<TranscodeType> load(String string) {
        try {
            return (GlideRequest<TranscodeType>) super.load(string);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        try {
            return (GlideRequest<TranscodeType>) super.load(uri);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        try {
            return (GlideRequest<TranscodeType>) super.load(file);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The parameter is a boxed Integer, so a null reference can be passed. What happens then
     * depends on the superclass, and any exception it throws yields null.
     */
    @Override
    public GlideRequest<TranscodeType> load(
        Integer resourceId) {
        try {
            return (GlideRequest<TranscodeType>) super.load(resourceId);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * Deprecated, and still forwards the URL unchanged.
     */
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> load(URL url) {
        try {
            return (GlideRequest<TranscodeType>) super.load(url);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The byte array is handed over by reference. This class neither copies nor inspects it.
     */
    @Override
    public GlideRequest<TranscodeType> load(byte[] model) {
        try {
            return (GlideRequest<TranscodeType>) super.load(model);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

    /**
     * The copy comes from RequestBuilder's clone. Since clone keeps the runtime class, the cast to
     * GlideRequest holds, and autoClone and other callers of clone receive the typed builder.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        try {
            return (GlideRequest<TranscodeType>) super.clone();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("clone", ex, "com.melvovan.mobile.base.legacy.classes");
            return null;
        }
    }

}
