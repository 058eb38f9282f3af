/*
 * Binds the ProductOrderIssuesModel rows of an ArrayAdapter list, each with a name, an optional
 * quantity and price, a thumbnail and a radio button or check box. getView reuses the
 * ProductHolder kept on a recycled row, fills its texts and tags, dims pids already chosen
 * elsewhere through rednerFilterdPid, then shows the thumbnail from the disk cache or starts a
 * ThumbnailTask. That task writes its bitmap back only when the holder still shows the position it
 * was started for. setCheckedItem and setMultiMode change shared state (the models' check flags,
 * mMultiMode) and call notifyDataSetChanged, so every visible row is bound again through getView.
 * Each entry method does no work itself: it builds a JoinPoint from its static part and passes its
 * arguments, boxed in an Object[], to the commons-module interception.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.classes.ImagesCache;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.ProductOrderIssuesModel;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Rows of the order's products on SelectProductActivity. Single mode shows a radio button per row,
 * multi mode a check box. Each row wrapper carries its position under R.id.index and its pid under
 * R.id.prod_id, which SelectProductActivity.product_OnClick reads back. Every method body runs
 * under two advice layers: the commons-module advice around the legacy-module advice.
 */
public class ProductSelectAdapter extends ArrayAdapter<ProductOrderIssuesModel> {
    /**
     * One static part per advised method of this class, all filled by ajc$preClinit before any
     * instance exists; each entry method hands its own part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    /**
     * Must be an Activity: getView casts it to one to get the layout inflater.
     */
    private Context mContext;
    /**
     * The row layout; getView expects it to hold the ids looked up there, though prod_qty may be
     * missing.
     */
    private int mLayoutResourceId;
    /**
     * Positions given to getView index straight into this list, so it has to stay in step with the
     * base adapter's count.
     */
    private ArrayList<ProductOrderIssuesModel> mProdList;
    /**
     * Pids already chosen elsewhere; their rows are shown but cannot be picked. May be null.
     */
    private String[] mAlreadySelectedPids;
    /**
     * False until setMultiMode(true), so a new adapter starts in single mode with radio buttons.
     */
    private boolean mMultiMode;

    static {
        // Runs once when the class loads, so the static parts are set before the first getView.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP records the advised method's name, its declaring class, its parameter types
        // and names and its return type, for the join points built later.
        Factory factory = new Factory("ProductSelectAdapter.java", ProductSelectAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getView", "com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter", "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"), 60);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showProductImage", "com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter", "android.graphics.Bitmap:java.lang.String:int:com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter$ProductHolder", "bitmap:imgUrl:position:holder", "", "void"), 118);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "rednerFilterdPid", "com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter", "java.lang.String:com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter$ProductHolder", "pid:holder", "", "void"), 102);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCheckedItem", "com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter", "java.lang.String", "prodName", "", "void"), 130);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMultiMode", "com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter", "boolean", "multiMode", "", "void"), 138);
    }

    /**
     * The pid array is kept by reference, so later changes to it show on the next bind.
     */
    public ProductSelectAdapter(Context context, int layoutResourceId, ArrayList<ProductOrderIssuesModel> data,
            String[] alreadySelectedPids) {
        // The same list backs the base adapter, so setCheckedItem changes show on the next bind.
        super(context, layoutResourceId, data);
        mContext = context;
        mLayoutResourceId = layoutResourceId;
        mProdList = data;
        mAlreadySelectedPids = alreadySelectedPids;
    }

    /**
     * Plain getView body; the outer layers pass it the adapter as an explicit parameter, which is
     * why it reads fields through adapter.
     */
    static final View getView_aroundBody0(ProductSelectAdapter adapter, int position, View convertView, ViewGroup parent, JoinPoint point) {
        View row = convertView;
        ProductHolder holder;
        // A new row is inflated with attachToRoot false, since the list attaches rows itself; a
        // recycled row already carries its holder as its tag.
        if (row == null) {
            // A context that is not an Activity throws a ClassCastException here, which the advice
            // layers receive.
            LayoutInflater inflater = ((Activity) adapter.mContext).getLayoutInflater();
            row = inflater.inflate(adapter.mLayoutResourceId, parent, false);

            // Views are looked up once per inflated row and then reused for every product bound to
            // it.
            holder = new ProductHolder();
            holder.llProdWrapper = (LinearLayout) row.findViewById(R.id.product_info_item);
            holder.tvProdName = (TextView) row.findViewById(R.id.prod_name);
            holder.tvPrice = (TextView) row.findViewById(R.id.total_price);
            holder.tvProdQty = (TextView) row.findViewById(R.id.prod_qty);
            holder.ivProdImg = (CustomImageViewWithProgressBar) row.findViewById(R.id.prod_info_img);
            holder.rbRadioBtn = (RadioButton) row.findViewById(R.id.traditional_view_checkbox);
            holder.cbCheckBox = (CheckBox) row.findViewById(R.id.checkbox);
            row.setTag(holder);
        } else {
            holder = (ProductHolder) row.getTag();
        }

        // The row's position picks its model directly; it must be below mProdList.size().
        ProductOrderIssuesModel productModel = adapter.mProdList.get(position);
        final String pid = productModel.getPid();

        // Radio in single mode, check box in multi mode; the radio keeps the model's single-choice
        // check state, the check box is toggled only by the row tap in the hosting activity.
        holder.rbRadioBtn.setChecked(productModel.getIsChecked());
        // Visibility is set on every bind, because a recycled row may have been bound in the other
        // mode.
        holder.rbRadioBtn.setVisibility(adapter.mMultiMode ? View.GONE : View.VISIBLE);
        holder.cbCheckBox.setVisibility(adapter.mMultiMode ? View.VISIBLE : View.GONE);

        // The hosting activity's click handler reads these two tags back to learn which row and
        // pid were tapped.
        holder.llProdWrapper.setTag(R.id.index, position);
        holder.llProdWrapper.setTag(R.id.prod_id, pid);
        // This runs after the radio's visibility is set, so for an already-chosen pid the
        // INVISIBLE set inside rednerFilterdPid overrides the VISIBLE set just above.
        adapter.rednerFilterdPid(pid, holder);

        // The quantity view is optional in the row layout, so a null lookup is skipped.
        if (holder.tvProdQty != null) {
            holder.tvProdQty.setText(productModel.getQty());
        }
        holder.tvProdName.setText(productModel.getProdName());
        // A null price hides the price view; it is shown again when a recycled row gets a priced
        // product.
        if (productModel.getPrice() != null) {
            holder.tvPrice.setText(productModel.getPrice());
            holder.tvPrice.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrice.setVisibility(View.GONE);
        }

        try {
            // Recorded before any load starts: ThumbnailTask compares holder.position with its own
            // position, and uses holder.pid as the cache key.
            holder.position = position;
            holder.pid = pid;
            // Placeholder first, so a recycled row never shows the previous product's image.
            holder.ivProdImg.setImageDrawable(Utils.getDrawable(adapter.mContext, R.drawable.icon_placeholder_small));
            holder.ivProdImg.setLoadingState();
            // The disk cache is keyed by pid; a miss gives null and leads to a network load.
            Bitmap bitmap = ImagesCache.getInstance(adapter.mContext).getBitmapFromDiskCache(pid);
            adapter.showProductImage(bitmap, productModel.getImgUrl(), position, holder);
        } catch (Exception ex) {
            // A failure while showing the image is logged, and the row is still returned with its
            // text filled.
            NonBusinessUtils.handleException(ex);
            Utils.setLog("ProductSelectAdapter", "getView", ex.getMessage());
        }
        return row;
    }

    /**
     * Middle layer: runs the body under the legacy-module advice.
     */
    static final View getView_aroundBody2(ProductSelectAdapter adapter, int position, View convertView, ViewGroup parent, JoinPoint point) {
        try {
            // The array holds the adapter, the boxed position, the views and the join point, in
            // the body's parameter order.
            Object[] os = {adapter, Conversions.intObject(position), convertView, parent, point};
            return (View) CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new ProductSelectAdapter$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ passes any throwable from the advice on unchanged, checked ones included,
            // without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Entry point called by the list: the adapter is both the join point's this and its target.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(position), convertView, parent});
            Object[] os = {this, Conversions.intObject(position), convertView, parent, point};
            return (View) CrashHandleAspect.aspectOf().interceptTryAndCatchForCommonModule(new ProductSelectAdapter$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A cached bitmap is shown at once; otherwise a non-empty URL starts a thumbnail load.
     */
    static final void showProductImage_aroundBody4(ProductSelectAdapter adapter, Bitmap bitmap, String imgUrl, int position, ProductHolder holder, JoinPoint point) {
        // A cached bitmap skips the placeholder's loading state; a null bitmap with a null or
        // empty URL leaves the placeholder loading.
        if (bitmap != null) {
            holder.ivProdImg.setImageBitmap(bitmap);
            holder.ivProdImg.setVisibleState();
        } else if (imgUrl != null && !imgUrl.isEmpty()) {
            // THREAD_POOL_EXECUTOR lets several row thumbnails load at once instead of queueing on
            // AsyncTask's serial default executor.
            new ThumbnailTask(ImagesCache.getInstance(adapter.mContext), position, holder)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, imgUrl);
        }
    }

    /**
     * Middle layer: runs the body under the legacy-module advice.
     */
    static final void showProductImage_aroundBody6(ProductSelectAdapter adapter, Bitmap bitmap, String imgUrl, int position, ProductHolder holder, JoinPoint point) {
        try {
            Object[] os = {adapter, bitmap, imgUrl, Conversions.intObject(position), holder, point};
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new ProductSelectAdapter$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Private entry used by getView; it follows the same join point steps as the public ones.
     */
    private void showProductImage(Bitmap bitmap, String imgUrl, int position, ProductHolder holder) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{bitmap, imgUrl, Conversions.intObject(position), holder});
            Object[] os = {this, bitmap, imgUrl, Conversions.intObject(position), holder, point};
            CrashHandleAspect.aspectOf().interceptTryAndCatchForCommonModule(new ProductSelectAdapter$AjcClosure7(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Every row is first reset to selectable; a row whose pid was already chosen elsewhere is then
     * made unclickable, plain white, with its radio hidden.
     */
    static final void rednerFilterdPid_aroundBody8(ProductSelectAdapter adapter, String pid, ProductHolder holder, JoinPoint point) {
        // Rows are reset first because they are recycled: without this, a row once bound to a
        // chosen pid would stay unclickable for any product later bound to it.
        holder.llProdWrapper.setClickable(true);
        holder.llProdWrapper.setBackgroundResource(R.drawable.button_white_background_gray_clicked);
        // With no pid list or no pid, the row simply stays selectable.
        if (adapter.mAlreadySelectedPids == null || pid == null) {
            return;
        }
        // The loop does not stop at a match, so a pid listed twice only repeats the same settings.
        for (String selectedPid : adapter.mAlreadySelectedPids) {
            if (pid.equals(selectedPid)) {
                holder.llProdWrapper.setClickable(false);
                holder.llProdWrapper.setBackgroundColor(NonBusinessUtils.getColor(adapter.mContext, R.color.white));
                holder.rbRadioBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Middle layer: runs the body under the legacy-module advice.
     */
    static final void rednerFilterdPid_aroundBody10(ProductSelectAdapter adapter, String pid, ProductHolder holder, JoinPoint point) {
        try {
            Object[] os = {adapter, pid, holder, point};
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new ProductSelectAdapter$AjcClosure9(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Private entry used by getView for each row bind.
     */
    private void rednerFilterdPid(String pid, ProductHolder holder) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, pid, holder);
            Object[] os = {this, pid, holder, point};
            CrashHandleAspect.aspectOf().interceptTryAndCatchForCommonModule(new ProductSelectAdapter$AjcClosure11(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Single choice by name: every product with this name is checked, all others cleared.
     */
    static final void setCheckedItem_aroundBody12(ProductSelectAdapter adapter, String prodName, JoinPoint point) {
        // Example: names A, B, A with setCheckedItem("A") give flags true, false, true; a null
        // name clears every flag.
        for (int i = 0; i < adapter.mProdList.size(); i++) {
            adapter.mProdList.get(i).setIsChecked(prodName != null && prodName.equals(adapter.mProdList.get(i).getProdName()));
        }
        // The radio buttons read the flags in getView, so the rebind is what shows the change.
        adapter.notifyDataSetChanged();
    }

    /**
     * Middle layer: runs the body under the legacy-module advice.
     */
    static final void setCheckedItem_aroundBody14(ProductSelectAdapter adapter, String prodName, JoinPoint point) {
        try {
            Object[] os = {adapter, prodName, point};
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new ProductSelectAdapter$AjcClosure13(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Public entry; callers pass a product name, not a pid.
     */
    public void setCheckedItem(String prodName) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, prodName);
            Object[] os = {this, prodName, point};
            CrashHandleAspect.aspectOf().interceptTryAndCatchForCommonModule(new ProductSelectAdapter$AjcClosure15(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only the flag changes here; the rebind in getView swaps radio buttons and check boxes on
     * each visible row.
     */
    static final void setMultiMode_aroundBody16(ProductSelectAdapter adapter, boolean multiMode, JoinPoint point) {
        adapter.mMultiMode = multiMode;
        adapter.notifyDataSetChanged();
    }

    /**
     * Middle layer: runs the body under the legacy-module advice.
     */
    static final void setMultiMode_aroundBody18(ProductSelectAdapter adapter, boolean multiMode, JoinPoint point) {
        try {
            Object[] os = {adapter, Conversions.booleanObject(multiMode), point};
            CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new ProductSelectAdapter$AjcClosure17(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Public entry; the flag goes in as a boxed Boolean in both the join point and the closure
     * arguments.
     */
    public void setMultiMode(boolean multiMode) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(multiMode));
            Object[] os = {this, Conversions.booleanObject(multiMode), point};
            CrashHandleAspect.aspectOf().interceptTryAndCatchForCommonModule(new ProductSelectAdapter$AjcClosure19(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets the throwable leave the method as is; the RuntimeException
        // return type lets callers write throw rethrow$(...), so every path visibly ends.
        throw (T) thrown;
    }

    /**
     * Loads one product thumbnail off the main thread.
     */
    static class ThumbnailTask extends AsyncTask<String, Void, Bitmap> implements TraceFieldInterface {
        /**
         * Static parts for the task's three advised methods, filled by its own ajc$preClinit.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Set through _nr_setTrace, which New Relic's TraceFieldInterface requires.
         */
        public Trace _nr_trace;
        /**
         * The adapter position the load was started for, compared later with the holder's current
         * position.
         */
        private int mPosition;
        private ProductHolder mHolder;
        private ImagesCache mCache;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("ProductSelectAdapter.java", ThumbnailTask.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("84", "doInBackground", "com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter$ThumbnailTask", "[Ljava.lang.String;", "params", "", "android.graphics.Bitmap"), 160);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPostExecute", "com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter$ThumbnailTask", "android.graphics.Bitmap", "result", "", "void"), 176);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_nr_setTrace", "com.melvovan.mobile.commons.views.customview.legacy.ProductSelectAdapter$ThumbnailTask", "com.newrelic.agent.android.tracing.Trace", "trace", "", "void"), 150);
        }

        /**
         * The holder is shared with the row, so the task sees it being rebound to other positions
         * while it runs.
         */
        ThumbnailTask(ImagesCache cache, int position, ProductHolder holder) {
            mPosition = position;
            mHolder = holder;
            mCache = cache;
        }

        /**
         * A failed open or decode, running out of memory included, gives a null bitmap that onPostExecute
         * ignores.
         */
        static final Bitmap doInBackground_aroundBody0(ProductSelectAdapter.ThumbnailTask task, String[] params, JoinPoint point) {
            // Stays null when anything below fails, which onPostExecute treats as nothing to show.
            Bitmap bitmap = null;
            try {
                // Only the first parameter is read as the image URL; opening and reading the
                // stream is network I/O on the background thread.
                final InputStream in = new URL(params[0]).openStream();
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    // The finally closes the stream even when decoding throws.
                    in.close();
                }
            } catch (OutOfMemoryError e) {
                Utils.setLog("ProductSelectAdapter - ThumbnailTask", "doInBackground", "Out of memory");
            } catch (Exception ex) {
                NonBusinessUtils.handleException(ex);
                Utils.setLog("ProductSelectAdapter - ThumbnailTask", "doInBackground", ex.getMessage());
            }
            return bitmap;
        }

        /**
         * Middle layer: runs the body under the legacy-module advice.
         */
        static final Bitmap doInBackground_aroundBody2(ProductSelectAdapter.ThumbnailTask task, String[] params, JoinPoint point) {
            try {
                Object[] os = {task, params, point};
                return (Bitmap) CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new ProductSelectAdapter$ThumbnailTask$AjcClosure1(os).linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        protected Bitmap doInBackground(String[] params) {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, params);
                Object[] os = {this, params, point};
                return (Bitmap) CrashHandleAspect.aspectOf().interceptTryAndCatchForCommonModule(new ProductSelectAdapter$ThumbnailTask$AjcClosure3(os).linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * The image is applied and cached only if the holder still shows the position the load started
         * for.
         */
        static final void onPostExecute_aroundBody4(ProductSelectAdapter.ThumbnailTask task, Bitmap result, JoinPoint point) {
            // Example: a load started for position 3 ends after the row was rebound to position
            // 10; 10 differs from 3, so the bitmap is neither shown nor cached.
            if (task.mHolder.position == task.mPosition && result != null) {
                // Caching uses holder.pid, which is the started product's pid only because the
                // position check above passed.
                task.mCache.addBitmapToCache(task.mHolder.pid, result);
                task.mHolder.ivProdImg.setImageBitmap(result);
                task.mHolder.ivProdImg.setVisibleState();
            }
        }

        /**
         * Middle layer: runs the body under the legacy-module advice.
         */
        static final void onPostExecute_aroundBody6(ProductSelectAdapter.ThumbnailTask task, Bitmap result, JoinPoint point) {
            try {
                Object[] os = {task, result, point};
                CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new ProductSelectAdapter$ThumbnailTask$AjcClosure5(os).linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, result);
                Object[] os = {this, result, point};
                CrashHandleAspect.aspectOf().interceptTryAndCatchForCommonModule(new ProductSelectAdapter$ThumbnailTask$AjcClosure7(os).linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Only stores the trace; nothing else in the class reads it.
         */
        static final void _nr_setTrace_aroundBody8(ProductSelectAdapter.ThumbnailTask task, Trace trace, JoinPoint point) {
            task._nr_trace = trace;
        }

        /**
         * Middle layer: runs the body under the legacy-module advice.
         */
        static final void _nr_setTrace_aroundBody10(ProductSelectAdapter.ThumbnailTask task, Trace trace, JoinPoint point) {
            try {
                Object[] os = {task, trace, point};
                CrashHandleAspect.aspectOf().interceptTryAndCatchForLegacyModule(new ProductSelectAdapter$ThumbnailTask$AjcClosure9(os).linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Entry called with the trace to attach to this task.
         */
        @Override
        public void _nr_setTrace(Trace trace) {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, trace);
                Object[] os = {this, trace, point};
                CrashHandleAspect.aspectOf().interceptTryAndCatchForCommonModule(new ProductSelectAdapter$ThumbnailTask$AjcClosure11(os).linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Same rethrow helper as the adapter's, for the task's own entry methods.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Stored as the row's tag, so each recycled row keeps its looked-up views.
     */
    static class ProductHolder {
        LinearLayout llProdWrapper;
        TextView tvProdName;
        TextView tvPrice;
        TextView tvProdQty;
        CustomImageViewWithProgressBar ivProdImg;
        RadioButton rbRadioBtn;
        CheckBox cbCheckBox;
        /**
         * Position and pid of the product last bound to the row, read by ThumbnailTask when its
         * load ends.
         */
        int position;
        String pid;
    }
}
