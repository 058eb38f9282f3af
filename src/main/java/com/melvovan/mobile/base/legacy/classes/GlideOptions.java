/*
 * Builds Glide image-request options as a subclass of RequestOptions whose instances keep the
 * GlideOptions type through chained calls. Each public override hands off to a matching xxxCast
 * method, which runs the library implementation through super and casts the result back to
 * GlideOptions. The static xxxOf and xxxTransform factories start from a fresh instance and go
 * through the same Cast methods, and six static fields hold shared presets built on first use.
 * Every method catches any Exception, passes a label, the exception and the package name to
 * HandleExceptionUtils.handleException, and returns null instead of throwing, so a caller must
 * allow for null after any step of a chain.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.melvovan.aop.plugin.HandleExceptionUtils;

/**
 * The class is final, so nothing can override the Cast methods again, and each super call inside
 * them always reaches the library implementation rather than another subclass.
 */
@SuppressWarnings({"unchecked", "CheckResult", "unused", "WeakerAccess", "deprecation"})
public final class GlideOptions extends RequestOptions implements Cloneable {

    // Shared presets for fitCenterTransform, centerInsideTransform, centerCropTransform,
    // circleCropTransform, noAnimation and noTransformation, each built on first call and then
    // returned as the same object every time. Each preset is auto-cloned, which in Glide also
    // locks it, so a setter called on the shared object makes and changes a copy and leaves the
    // preset as it was. A field stays null until its factory succeeds, so a failed build is tried
    // again on the next call.
    private static GlideOptions centerInsideOptions;
    private static GlideOptions centerCropOptions;
    private static GlideOptions circleCropOptions;
    private static GlideOptions fitCenterOptions;
    private static GlideOptions noAnimationOptions;
    private static GlideOptions noTransformationOptions;

    // Merges another options object into this one through applyCast; in Glide, each value the
    // other object has set replaces the one here, and values it has not set are left alone. The
    // returned object is a GlideOptions, or null on failure.
    @Override
    public RequestOptions apply(BaseRequestOptions<?> options) {
        try {
            return applyCast(options);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("apply", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Glide refuses to auto-clone options that were locked by lock() without auto-clone and throws
    // IllegalStateException, so lock() followed by autoClone() returns null here; clone first to
    // get an unlocked copy. On success the options are locked and each later setter changes and
    // returns a copy.
    @Override
    public RequestOptions autoClone() {
        try {
            return autoCloneCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("autoClone", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // In Glide this crop is required: if the decoded resource type has no matching transformation,
    // the load fails, while optionalCenterCrop skips such types.
    @Override
    public RequestOptions centerCrop() {
        try {
            return centerCropCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("centerCrop", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Like centerCrop, Glide pairs this transformation with a matching downsample strategy. The
    // result is this object, or a copy when auto-clone is on.
    @Override
    public RequestOptions centerInside() {
        try {
            return centerInsideCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("centerInside", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    @Override
    public RequestOptions circleCrop() {
        try {
            return circleCropCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("circleCrop", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Goes through cloneCast, whose super.clone keeps the runtime class, so the copy is a
    // GlideOptions. Glide makes the copy unlocked and not auto-cloning, so it can be changed
    // freely even when taken from a shared preset. Glide's own setters call clone() when
    // auto-clone is on, so this override also sits on that path.
    @Override
    public RequestOptions clone() {
        try {
            return cloneCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("clone", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Sets the resource class that Glide decodes into; the wildcard class is passed through as is.
    @Override
    public RequestOptions decode(Class<?> type) {
        try {
            return decodeCast(type);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("decode", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Stops Glide from using hardware bitmaps for the result, so pixels stay readable from
    // software.
    @Override
    public RequestOptions disallowHardwareConfig() {
        try {
            return disallowHardwareConfigCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("disallowHardwareConfig", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Chooses which of source data and decoded results Glide writes to and reads from the disk
    // cache.
    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        try {
            return diskCacheStrategyCast(strategy);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("diskCacheStrategy", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Turns off animation for animated resources, and also the transition Glide would otherwise
    // play.
    @Override
    public RequestOptions dontAnimate() {
        try {
            return dontAnimateCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dontAnimate", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Clears every transformation set so far; a transform call made afterwards adds one again, so
    // order matters when both are used.
    @Override
    public RequestOptions dontTransform() {
        try {
            return dontTransformCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dontTransform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Sets how Glide reduces the source image while decoding to meet the target size.
    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        try {
            return downsampleCast(strategy);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("downsample", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Format Glide uses when it encodes transformed bitmaps into the disk cache.
    @Override
    public RequestOptions encodeFormat(Bitmap.CompressFormat format) {
        try {
            return encodeFormatCast(format);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("encodeFormat", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    @Override
    public RequestOptions encodeQuality(int value) {
        try {
            return encodeQualityCast(value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("encodeQuality", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // In Glide, the resource-id and Drawable forms of error replace each other: setting one clears
    // the other, so whichever is called last is used.
    @Override
    public RequestOptions error(int resourceId) {
        try {
            return errorCast(resourceId);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("error", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Drawable form of error; calling it after error(int) drops the resource id.
    @Override
    public RequestOptions error(Drawable drawable) {
        try {
            return errorCast(drawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("error", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Glide shows the fallback when the requested model is null; without one it shows the error
    // image instead. The id and Drawable forms replace each other as with error.
    @Override
    public RequestOptions fallback(int resourceId) {
        try {
            return fallbackCast(resourceId);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("fallback", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    @Override
    public RequestOptions fallback(Drawable drawable) {
        try {
            return fallbackCast(drawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("fallback", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Scales the image to fit inside the target, keeping the aspect ratio and cropping nothing.
    @Override
    public RequestOptions fitCenter() {
        try {
            return fitCenterCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("fitCenter", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Preferred bitmap config for decoding; Glide treats it as a request, so the decoded config
    // may differ.
    @Override
    public RequestOptions format(DecodeFormat format) {
        try {
            return formatCast(format);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("format", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Chooses which frame of a video Glide decodes, given as a time in microseconds.
    @Override
    public RequestOptions frame(long value) {
        try {
            return frameCast(value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("frame", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Once locked without auto-clone, Glide throws IllegalStateException from any later setter;
    // the matching Cast method catches it, so that setter returns null here.
    @Override
    public RequestOptions lock() {
        try {
            return lockCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("lock", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // With the flag set, Glide fails the load rather than fetch from the source when no cached
    // copy exists.
    @Override
    public RequestOptions onlyRetrieveFromCache(boolean flag) {
        try {
            return onlyRetrieveFromCacheCast(flag);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onlyRetrieveFromCache", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Optional form of centerCrop: resource types with no matching transformation are loaded
    // without it instead of failing. The other optional methods below follow the same rule.
    @Override
    public RequestOptions optionalCenterCrop() {
        try {
            return optionalCenterCropCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalCenterCrop", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    @Override
    public RequestOptions optionalCenterInside() {
        try {
            return optionalCenterInsideCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalCenterInside", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    @Override
    public RequestOptions optionalCircleCrop() {
        try {
            return optionalCircleCropCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalCircleCrop", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    @Override
    public RequestOptions optionalFitCenter() {
        try {
            return optionalFitCenterCast();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalFitCenter", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Optional Bitmap transformation: applied where Glide can turn a resource into a Bitmap, and
    // skipped otherwise.
    @Override
    public RequestOptions optionalTransform(Transformation<Bitmap> transformation) {
        try {
            return optionalTransformCast(transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalTransform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Registers the transformation only for resources of the given class, as an optional one.
    @Override
    public <T> RequestOptions optionalTransform(Class<T> type, Transformation<T> transformation) {
        try {
            return optionalTransformCast(type, transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalTransform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Square target: override(200) behaves like override(200, 200).
    @Override
    public RequestOptions override(int size) {
        try {
            return overrideCast(size);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("override", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Fixes the decode size instead of taking it from the target; Glide's Target.SIZE_ORIGINAL for
    // either value keeps that dimension of the source.
    @Override
    public RequestOptions override(int width, int height) {
        try {
            return overrideCast(width, height);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("override", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Shown while the load is running. As with error, the id and Drawable forms clear each other,
    // so the last call decides what is shown.
    @Override
    public RequestOptions placeholder(int resourceId) {
        try {
            return placeholderCast(resourceId);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("placeholder", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    @Override
    public RequestOptions placeholder(Drawable drawable) {
        try {
            return placeholderCast(drawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("placeholder", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Priority Glide gives this load against other pending loads.
    @Override
    public RequestOptions priority(Priority priority) {
        try {
            return priorityCast(priority);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("priority", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Glide keys options by the Option object, so setting the same Option twice keeps only the
    // second value; T ties the value's type to the Option.
    @Override
    public <T> RequestOptions set(Option<T> option, T value) {
        try {
            return setCast(option, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("set", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Glide makes the key part of the cache key, so a different signature for the same model
    // misses the entries cached under the old one.
    @Override
    public RequestOptions signature(Key key) {
        try {
            return signatureCast(key);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("signature", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Glide throws IllegalArgumentException for a multiplier below 0 or above 1; the Cast method
    // catches it, so sizeMultiplier(0.5f) asks for half the target size while sizeMultiplier(1.5f)
    // returns null.
    @Override
    public RequestOptions sizeMultiplier(float sizeMultiplier) {
        try {
            return sizeMultiplierCast(sizeMultiplier);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("sizeMultiplier", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // True stops Glide from reading or writing the memory cache for this load; the disk cache
    // still applies.
    @Override
    public RequestOptions skipMemoryCache(boolean skip) {
        try {
            return skipMemoryCacheCast(skip);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("skipMemoryCache", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Theme Glide uses when it resolves placeholder, error and fallback resources into drawables.
    @Override
    public RequestOptions theme(Resources.Theme theme) {
        try {
            return themeCast(theme);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("theme", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Sets the timeout, in milliseconds, that Glide's HTTP loader uses for network fetches.
    @Override
    public RequestOptions timeout(int value) {
        try {
            return timeoutCast(value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("timeout", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Required Bitmap transformation: the load fails for resource types that cannot take it.
    @Override
    public RequestOptions transform(Transformation<Bitmap> transformation) {
        try {
            return transformCast(transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Registers a required transformation for resources of the given class only.
    @Override
    public <T> RequestOptions transform(Class<T> type, Transformation<T> transformation) {
        try {
            return transformCast(type, transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Several transformations are combined into one and run in the order given.
    @Override
    public RequestOptions transform(Transformation<Bitmap>... transformations) {
        try {
            return transformCast(transformations);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Reaches the deprecated library method through transformsCast; new code uses transform with
    // varargs.
    @SuppressWarnings({"unchecked", "deprecation"})
    @Deprecated
    @Override
    public RequestOptions transforms(Transformation<Bitmap>... transformations) {
        try {
            return transformsCast(transformations);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transforms", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Lets Glide decode animated resources on its animation thread pool.
    @Override
    public RequestOptions useAnimationPool(boolean flag) {
        try {
            return useAnimationPoolCast(flag);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("useAnimationPool", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Lets Glide fetch source data on its unbounded pool instead of the default bounded one.
    @Override
    public RequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        try {
            return useUnlimitedSourceGeneratorsPoolCast(flag);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("useUnlimitedSourceGeneratorsPool", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Each xxxOf factory starts from a new GlideOptions, which is neither locked nor auto-cloning,
    // so the setter changes and returns that same new object and every call gives a distinct
    // instance. For example sizeMultiplierOf(0.25f) returns fresh options at a quarter of the
    // target size, while sizeMultiplierOf(2f) returns null because Glide rejects the value.
    public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
        try {
            return new GlideOptions().sizeMultiplierCast(sizeMultiplier);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("sizeMultiplierOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy diskCacheStrategy) {
        try {
            return new GlideOptions().diskCacheStrategyCast(diskCacheStrategy);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("diskCacheStrategyOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static GlideOptions priorityOf(Priority priority) {
        try {
            return new GlideOptions().priorityCast(priority);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("priorityOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // The id and Drawable factories differ only in which placeholder form they set.
    public static GlideOptions placeholderOf(Drawable placeholderDrawable) {
        try {
            return new GlideOptions().placeholderCast(placeholderDrawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("placeholderOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static GlideOptions placeholderOf(int placeholderId) {
        try {
            return new GlideOptions().placeholderCast(placeholderId);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("placeholderOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static GlideOptions errorOf(Drawable errorDrawable) {
        try {
            return new GlideOptions().errorCast(errorDrawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("errorOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Starts from a new object, so the id is the only error image set.
    public static GlideOptions errorOf(int errorId) {
        try {
            return new GlideOptions().errorCast(errorId);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("errorOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        try {
            return new GlideOptions().skipMemoryCacheCast(skipMemoryCache);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("skipMemoryCacheOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // overrideOf(300, 150) gives a new object that decodes at 300 by 150, whatever the target's
    // size.
    public static GlideOptions overrideOf(int overrideWidth, int overrideHeight) {
        try {
            return new GlideOptions().overrideCast(overrideWidth, overrideHeight);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("overrideOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static GlideOptions overrideOf(int size) {
        try {
            return new GlideOptions().overrideCast(size);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("overrideOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Handy for forcing a new cache entry per model version without changing the model itself.
    public static GlideOptions signatureOf(Key signature) {
        try {
            return new GlideOptions().signatureCast(signature);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("signatureOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // The order fitCenterCast then autoCloneCast matters: auto-clone locks the options, so a
    // fitCenter added afterwards would land on a copy and leave the cached preset without it. If
    // fitCenterCast returns null, the chained autoCloneCast throws NullPointerException, the catch
    // below reports it, and the field stays null for the next try.
    public static GlideOptions fitCenterTransform() {
        try {
            if (fitCenterOptions == null) {
                fitCenterOptions = new GlideOptions().fitCenterCast().autoCloneCast();
            }

            return fitCenterOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("fitCenterTransform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Same lazy build as fitCenterTransform, with centerInside applied before auto-clone.
    public static GlideOptions centerInsideTransform() {
        try {
            if (centerInsideOptions == null) {
                centerInsideOptions = new GlideOptions().centerInsideCast().autoCloneCast();
            }

            return centerInsideOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("centerInsideTransform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Same lazy build, with a required centerCrop applied before the preset is locked.
    public static GlideOptions centerCropTransform() {
        try {
            if (centerCropOptions == null) {
                centerCropOptions = new GlideOptions().centerCropCast().autoCloneCast();
            }

            return centerCropOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("centerCropTransform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Same lazy build with circleCrop; every caller shares the one preset instance.
    public static GlideOptions circleCropTransform() {
        try {
            if (circleCropOptions == null) {
                circleCropOptions = new GlideOptions().circleCropCast().autoCloneCast();
            }

            return circleCropOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("circleCropTransform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Not cached: each call builds a new instance around the transformation it is given.
    public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
        try {
            return new GlideOptions().transformCast(transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bitmapTransform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Preset with every transformation cleared, built once and shared like the others.
    public static GlideOptions noTransformation() {
        try {
            if (noTransformationOptions == null) {
                noTransformationOptions = new GlideOptions().dontTransformCast().autoCloneCast();
            }

            return noTransformationOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("noTransformation", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Each call gives new options holding just this one Option and its value.
    public static <T> GlideOptions option(Option<T> option, T value) {
        try {
            return new GlideOptions().setCast(option, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("option", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Starts a request that decodes into the given resource class.
    public static GlideOptions decodeTypeOf(Class<?> resourceClass) {
        try {
            return new GlideOptions().decodeCast(resourceClass);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("decodeTypeOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static GlideOptions formatOf(DecodeFormat format) {
        try {
            return new GlideOptions().formatCast(format);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("formatOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // New options with the video frame time set, in microseconds.
    public static GlideOptions frameOf(long frameTimeMicros) {
        try {
            return new GlideOptions().frameCast(frameTimeMicros);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("frameOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
        try {
            return new GlideOptions().downsampleCast(strategy);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("downsampleOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // New options carrying only the network timeout value.
    public static GlideOptions timeoutOf(int timeout) {
        try {
            return new GlideOptions().timeoutCast(timeout);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("timeoutOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // New options with only the encode quality set, for bitmaps written to the disk cache.
    public static GlideOptions encodeQualityOf(int quality) {
        try {
            return new GlideOptions().encodeQualityCast(quality);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("encodeQualityOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
        try {
            return new GlideOptions().encodeFormatCast(format);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("encodeFormatOf", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Shared preset with animation turned off, locked through auto-clone like the other presets.
    public static GlideOptions noAnimation() {
        try {
            if (noAnimationOptions == null) {
                noAnimationOptions = new GlideOptions().dontAnimateCast().autoCloneCast();
            }

            return noAnimationOptions;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("noAnimation", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Typed variants returning GlideOptions; the overrides above delegate to these.
    public GlideOptions sizeMultiplierCast(float sizeMultiplier) {
        // The labels passed below are the plain method names, the same labels the matching
        // overrides use, so a report from this layer reads like one from the override above.
        try {
            // super reaches the library's sizeMultiplier, not the override above, which would call
            // straight back into this method and recurse without end. The cast holds because Glide
            // returns either this object or a clone of it, and the clone keeps this class.
            return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("sizeMultiplier", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Passes the flag to the library method; the result is this object or, with auto-clone on, a
    // changed copy.
    public GlideOptions useUnlimitedSourceGeneratorsPoolCast(boolean flag) {
        try {
            return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("useUnlimitedSourceGeneratorsPool", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions useAnimationPoolCast(boolean flag) {
        try {
            return (GlideOptions) super.useAnimationPool(flag);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("useAnimationPool", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // An exception here, such as the one Glide throws on a locked instance, ends as a null return
    // rather than reaching the caller.
    public GlideOptions onlyRetrieveFromCacheCast(boolean flag) {
        try {
            return (GlideOptions) super.onlyRetrieveFromCache(flag);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onlyRetrieveFromCache", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Used by diskCacheStrategyOf and by the diskCacheStrategy override.
    public GlideOptions diskCacheStrategyCast(DiskCacheStrategy strategy) {
        try {
            return (GlideOptions) super.diskCacheStrategy(strategy);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("diskCacheStrategy", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions priorityCast(Priority priority) {
        try {
            return (GlideOptions) super.priority(priority);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("priority", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Drawable placeholder; in Glide this clears any placeholder id set earlier.
    public GlideOptions placeholderCast(Drawable drawable) {
        try {
            return (GlideOptions) super.placeholder(drawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("placeholder", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Resource-id placeholder; in Glide this clears any placeholder Drawable set earlier.
    public GlideOptions placeholderCast(int id) {
        try {
            return (GlideOptions) super.placeholder(id);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("placeholder", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions fallbackCast(Drawable drawable) {
        try {
            return (GlideOptions) super.fallback(drawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("fallback", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions fallbackCast(int id) {
        try {
            return (GlideOptions) super.fallback(id);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("fallback", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions errorCast(Drawable drawable) {
        try {
            return (GlideOptions) super.error(drawable);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("error", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions errorCast(int id) {
        try {
            return (GlideOptions) super.error(id);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("error", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Stores the theme on these options for Glide's later resource lookups.
    public GlideOptions themeCast(Resources.Theme theme) {
        try {
            return (GlideOptions) super.theme(theme);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("theme", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions skipMemoryCacheCast(boolean skipMemoryCache) {
        try {
            return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("skipMemoryCache", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Both values are stored as given; Glide reads them when it sizes the decode.
    public GlideOptions overrideCast(int width, int height) {
        try {
            return (GlideOptions) super.override(width, height);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("override", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Glide stores the single size as both width and height.
    public GlideOptions overrideCast(int size) {
        try {
            return (GlideOptions) super.override(size);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("override", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions signatureCast(Key signature) {
        try {
            return (GlideOptions) super.signature(signature);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("signature", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Object.clone keeps the runtime class, so the cast succeeds; Glide also copies the options
    // and transformation maps, so later changes to the copy do not reach this object, and marks
    // the copy unlocked.
    public GlideOptions cloneCast() {
        try {
            return (GlideOptions) super.clone();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("clone", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Typed setter behind both the set override and the option factory.
    public <T> GlideOptions setCast(Option<T> option, T value) {
        try {
            return (GlideOptions) super.set(option, value);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("set", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Typed form of decode used by decodeTypeOf and the decode override.
    public GlideOptions decodeCast(Class<?> resourceClass) {
        try {
            return (GlideOptions) super.decode(resourceClass);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("decode", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions encodeFormatCast(Bitmap.CompressFormat format) {
        try {
            return (GlideOptions) super.encodeFormat(format);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("encodeFormat", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions encodeQualityCast(int quality) {
        try {
            return (GlideOptions) super.encodeQuality(quality);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("encodeQuality", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions frameCast(long frameTimeMicros) {
        try {
            return (GlideOptions) super.frame(frameTimeMicros);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("frame", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions formatCast(DecodeFormat format) {
        try {
            return (GlideOptions) super.format(format);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("format", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // The blank line before the return changes nothing; the flow matches the other Cast methods.
    public GlideOptions disallowHardwareConfigCast() {
        try {
            return (GlideOptions) super.disallowHardwareConfig();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("disallowHardwareConfig", e, "com.melvovan.mobile.base.legacy.classes");
        }

        return null;
    }

    public GlideOptions downsampleCast(DownsampleStrategy strategy) {
        try {
            return (GlideOptions) super.downsample(strategy);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("downsample", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions timeoutCast(int timeout) {
        try {
            return (GlideOptions) super.timeout(timeout);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("timeout", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Optional form: resource types with no matching transformation are loaded without it;
    // centerCropCast below is the required form.
    public GlideOptions optionalCenterCropCast() {
        try {
            return (GlideOptions) super.optionalCenterCrop();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalCenterCrop", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Also reached through centerCropTransform while it builds the shared preset.
    public GlideOptions centerCropCast() {
        try {
            return (GlideOptions) super.centerCrop();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("centerCrop", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Optional scale-to-fit, skipped for resource types that cannot take it.
    public GlideOptions optionalFitCenterCast() {
        try {
            return (GlideOptions) super.optionalFitCenter();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalFitCenter", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions fitCenterCast() {
        try {
            return (GlideOptions) super.fitCenter();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("fitCenter", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Optional centerInside; skipped instead of failing when no transformation matches.
    public GlideOptions optionalCenterInsideCast() {
        try {
            return (GlideOptions) super.optionalCenterInside();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalCenterInside", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Required centerInside, used while building the shared centerInside preset.
    public GlideOptions centerInsideCast() {
        try {
            return (GlideOptions) super.centerInside();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("centerInside", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    public GlideOptions optionalCircleCropCast() {
        try {
            return (GlideOptions) super.optionalCircleCrop();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalCircleCrop", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Required circle crop, used while building the shared circle-crop preset.
    public GlideOptions circleCropCast() {
        try {
            return (GlideOptions) super.circleCrop();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("circleCrop", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Required single transformation, also the path bitmapTransform uses.
    public GlideOptions transformCast(Transformation<Bitmap> transformation) {
        try {
            return (GlideOptions) super.transform(transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    @SafeVarargs
    public final GlideOptions transformCast(Transformation<Bitmap>... transformations) {
        try {
            return (GlideOptions) super.transform(transformations);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Deprecated to match the library's transforms method, which it wraps.
    @SafeVarargs
    @Deprecated
    public final GlideOptions transformsCast(Transformation<Bitmap>... transformations) {
        try {
            return (GlideOptions) super.transforms(transformations);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transforms", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Optional single Bitmap transformation, backing the optionalTransform override.
    public GlideOptions optionalTransformCast(Transformation<Bitmap> transformation) {
        try {
            return (GlideOptions) super.optionalTransform(transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalTransform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Class-specific optional transformation; T links the class and the transformation's type.
    public <T> GlideOptions optionalTransformCast(Class<T> type, Transformation<T> transformation) {
        try {
            return (GlideOptions) super.optionalTransform(type, transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("optionalTransform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Class-specific required transformation; T links the class and the transformation's type.
    public <T> GlideOptions transformCast(Class<T> type, Transformation<T> transformation) {
        try {
            return (GlideOptions) super.transform(type, transformation);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("transform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Used by noTransformation while it builds its shared preset.
    public GlideOptions dontTransformCast() {
        try {
            return (GlideOptions) super.dontTransform();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dontTransform", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Used by noAnimation while it builds its shared preset.
    public GlideOptions dontAnimateCast() {
        try {
            return (GlideOptions) super.dontAnimate();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("dontAnimate", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // The argument's set values override this object's; with auto-clone on, Glide merges into a
    // copy and returns that copy.
    public GlideOptions applyCast(BaseRequestOptions<?> o) {
        try {
            return (GlideOptions) super.apply(o);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("apply", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // After this succeeds, setters on this instance throw inside their Cast methods and return
    // null.
    public GlideOptions lockCast() {
        try {
            return (GlideOptions) super.lock();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("lock", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }

    // Final step of every preset factory, run after the preset's option is set so the option ends
    // up on the locked object.
    public GlideOptions autoCloneCast() {
        try {
            return (GlideOptions) super.autoClone();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("autoClone", e, "com.melvovan.mobile.base.legacy.classes");
        }
        return null;
    }
}
