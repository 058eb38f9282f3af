/*
 * Extends Glide's RequestManager so that callers get GlideRequest builders and GlideRequests
 * managers back instead of the base types. Each RequestManager override forwards to a typed method
 * with its own name, such as load(String) to loadString. That method calls the superclass version
 * and casts the result. The override of as goes to asClassRequest, which constructs the
 * GlideRequest directly. Every method catches Exception, reports it to HandleExceptionUtils under
 * the public method name and this package, and returns null, so a failed cast or load yields null
 * rather than an exception. Options passed to setRequestOptions are stored as GlideOptions.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.io.File;
import java.net.URL;

/**
 * {@link RequestManager} that hands out {@link GlideRequest} builders. Any exception is
 * reported through {@link HandleExceptionUtils} and the method then returns null.
 */
public class GlideRequests extends RequestManager {
    /**
     * Passes its arguments unchanged to RequestManager; asClassRequest later reads glide and
     * context back as this.glide and this.context.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, android.content.Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Overrides of RequestManager delegate to the typed variants further below.
    @Override
    public RequestManager addDefaultRequestListener(RequestListener listener) {
        // The raw listener is handed unchecked to the RequestListener<Object> variant; that
        // variant calls super directly, so this override does not loop back into itself.
        try {
            return this.addDefaultRequestListenerRequests(listener);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addDefaultRequestListener", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestManager) null;
        }
    }

    /**
     * Keeps the superclass return type RequestManager, but the value is the GlideRequests from
     * applyDefaultRequestOptionsRequests, or null when that failed.
     */
    @Override
    public RequestManager applyDefaultRequestOptions(RequestOptions options) {
        try {
            return this.applyDefaultRequestOptionsRequests(options);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("applyDefaultRequestOptions", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestManager) null;
        }
    }

    /**
     * Raw Class and RequestBuilder let this override the generic superclass signature; the
     * returned builder is a GlideRequest for resourceClass.
     */
    @Override
    public RequestBuilder as(Class resourceClass) {
        try {
            return this.asClassRequest(resourceClass);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("as", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    /**
     * Forwards to asBitmapRequest; a null result means the exception was already reported there.
     */
    @Override
    public RequestBuilder asBitmap() {
        try {
            return this.asBitmapRequest();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("asBitmap", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    @Override
    public RequestBuilder asDrawable() {
        try {
            return this.asDrawableRequest();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("asDrawable", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    @Override
    public RequestBuilder asFile() {
        try {
            return this.asFileRequest();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("asFile", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    @Override
    public RequestBuilder asGif() {
        try {
            return this.asGifRequest();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("asGif", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    /**
     * Forwards to clearOnStopRequests, which calls super.clearOnStop, so no recursion occurs
     * through this override.
     */
    @Override
    public RequestManager clearOnStop() {
        try {
            return this.clearOnStopRequests();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("clearOnStop", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestManager) null;
        }
    }

    /**
     * Forwards to downloadRequest, which returns a GlideRequest<File> for the model.
     */
    @Override
    public RequestBuilder download(Object model) {
        try {
            return this.downloadRequest(model);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("download", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    @Override
    public RequestBuilder downloadOnly() {
        try {
            return this.downloadOnlyRequest();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("downloadOnly", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    @Override
    public RequestBuilder load(Bitmap bitmap) {
        try {
            return this.loadBitmap(bitmap);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    @Override
    public RequestBuilder load(Drawable drawable) {
        try {
            return this.loadDrawable(drawable);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    @Override
    public RequestBuilder load(Uri uri) {
        try {
            return this.loadUri(uri);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    @Override
    public RequestBuilder load(File file) {
        try {
            return this.loadFile(file);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    @Override
    public RequestBuilder load(Integer resourceId) {
        try {
            return this.loadInteger(resourceId);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    /**
     * Each load overload forwards to the variant matching its parameter type, for example
     * load(Integer) to loadInteger. Overload selection uses the static type, so a String held in
     * an Object variable goes through loadObject rather than loadString.
     */
    @Override
    public RequestBuilder load(Object model) {
        try {
            return this.loadObject(model);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    @Override
    public RequestBuilder load(String string) {
        try {
            return this.loadString(string);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    /**
     * Deprecated URL overload, kept so callers of the superclass deprecated load(URL) still
     * receive a GlideRequest.
     */
    @Override
    @Deprecated
    public RequestBuilder load(URL url) {
        try {
            return this.loadUrl(url);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    @Override
    public RequestBuilder load(byte[] bytes) {
        try {
            return this.loadBytes(bytes);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestBuilder) null;
        }
    }

    /**
     * Forwards to setDefaultRequestOptionsRequests; unlike applyDefaultRequestOptions, the
     * superclass setDefaultRequestOptions path can reach the setRequestOptions override at the
     * bottom of this class.
     */
    @Override
    public RequestManager setDefaultRequestOptions(RequestOptions options) {
        try {
            return this.setDefaultRequestOptionsRequests(options);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setDefaultRequestOptions", ex, "com.melvovan.mobile.base.legacy.classes");
            return (RequestManager) null;
        }
    }

    /**
     * Builds the builder directly instead of calling super.as. Because Java dispatches every call
     * to as on this object to the override above, each such call ends here and yields a
     * GlideRequest bound to this manager's glide and context.
     */
    public <ResourceType> GlideRequest<ResourceType> asClassRequest(Class<ResourceType> resourceClass) {
        try {
            return new GlideRequest<>(this.glide, this, resourceClass, this.context);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("as", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    /**
     * Synchronized on this manager, like the two methods below, so concurrent option changes on
     * one instance run one at a time. The cast succeeds only if super returns a GlideRequests;
     * otherwise null comes back after the report.
     */
    public synchronized GlideRequests applyDefaultRequestOptionsRequests(RequestOptions options) {
        try {
            return (GlideRequests) super.applyDefaultRequestOptions(options);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("applyDefaultRequestOptions", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequests) null;
        }
    }

    /**
     * Same cast and locking as applyDefaultRequestOptionsRequests, but calls the superclass setter
     * instead of the merging method.
     */
    public synchronized GlideRequests setDefaultRequestOptionsRequests(RequestOptions options) {
        try {
            return (GlideRequests) super.setDefaultRequestOptions(options);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setDefaultRequestOptions", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequests) null;
        }
    }

    /**
     * Synchronized on this manager; returns the cast manager so calls can be chained, or null
     * after a reported failure.
     */
    public synchronized GlideRequests clearOnStopRequests() {
        try {
            return (GlideRequests) super.clearOnStop();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("clearOnStop", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequests) null;
        }
    }

    /**
     * Takes RequestListener<Object> so a single listener can observe requests for any resource
     * type.
     */
    public GlideRequests addDefaultRequestListenerRequests(RequestListener<Object> listener) {
        try {
            return (GlideRequests) super.addDefaultRequestListener(listener);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("addDefaultRequestListener", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequests) null;
        }
    }

    /**
     * Casting to raw GlideRequest lets the declared GlideRequest<Bitmap> be returned without a
     * generic conversion error. If super yields another builder type, the cast fails and null is
     * returned.
     */
    public GlideRequest<Bitmap> asBitmapRequest() {
        try {
            return (GlideRequest) super.asBitmap();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("asBitmap", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    /**
     * Same raw-cast pattern as asBitmapRequest, typed for GifDrawable results.
     */
    public GlideRequest<GifDrawable> asGifRequest() {
        try {
            return (GlideRequest) super.asGif();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("asGif", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    /**
     * Same raw-cast pattern, typed for Drawable results.
     */
    public GlideRequest<Drawable> asDrawableRequest() {
        try {
            return (GlideRequest) super.asDrawable();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("asDrawable", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    /**
     * All load variants return GlideRequest<Drawable>, the type the superclass load methods
     * produce, whatever the model type is.
     */
    public GlideRequest<Drawable> loadBitmap(Bitmap bitmap) {
        try {
            return (GlideRequest) super.load(bitmap);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    public GlideRequest<Drawable> loadDrawable(Drawable drawable) {
        try {
            return (GlideRequest) super.load(drawable);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    public GlideRequest<Drawable> loadString(String string) {
        try {
            return (GlideRequest) super.load(string);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    public GlideRequest<Drawable> loadUri(Uri uri) {
        try {
            return (GlideRequest) super.load(uri);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    public GlideRequest<Drawable> loadFile(File file) {
        try {
            return (GlideRequest) super.load(file);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    /**
     * The resource id stays a boxed Integer, so a null value is not unboxed here and goes straight
     * to super.load.
     */
    public GlideRequest<Drawable> loadInteger(Integer resourceId) {
        try {
            return (GlideRequest) super.load(resourceId);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    @Deprecated
    public GlideRequest<Drawable> loadUrl(URL url) {
        try {
            return (GlideRequest) super.load(url);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    /**
     * The byte array is passed as given to super.load; this method does not copy it.
     */
    public GlideRequest<Drawable> loadBytes(byte[] bytes) {
        try {
            return (GlideRequest) super.load(bytes);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    public GlideRequest<Drawable> loadObject(Object model) {
        try {
            return (GlideRequest) super.load(model);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("load", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    /**
     * Returns a File builder with no model yet; downloadRequest below supplies the model in the
     * same step.
     */
    public GlideRequest<File> downloadOnlyRequest() {
        try {
            return (GlideRequest) super.downloadOnly();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("downloadOnly", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    /**
     * Calls super.download with the model, typed as GlideRequest<File>, or returns null after a
     * reported failure.
     */
    public GlideRequest<File> downloadRequest(Object model) {
        try {
            return (GlideRequest) super.download(model);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("download", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    /**
     * Same raw-cast pattern, typed for File results.
     */
    public GlideRequest<File> asFileRequest() {
        try {
            return (GlideRequest) super.asFile();
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("asFile", ex, "com.melvovan.mobile.base.legacy.classes");
            return (GlideRequest) null;
        }
    }

    // Options that are not already GlideOptions are wrapped into GlideOptions first.
    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Options that are already GlideOptions are stored as they are. Any other RequestOptions
        // are passed to applyCast on a new GlideOptions, so the stored options are GlideOptions
        // whenever no exception occurs.
        try {
            if (options instanceof GlideOptions) {
                super.setRequestOptions(options);
            } else {
                super.setRequestOptions(new GlideOptions().applyCast(options));
            }
        } catch (Exception ex) {
            // There is no return value to signal failure, so an exception here is only reported
            // and the caller continues as if the options were set.
            HandleExceptionUtils.handleException("setRequestOptions", ex, "com.melvovan.mobile.base.legacy.classes");

        }
    }
}
