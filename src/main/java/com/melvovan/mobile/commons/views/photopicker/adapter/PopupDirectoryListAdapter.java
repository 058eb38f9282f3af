/*
 * Lists photo directories in a popup, each row showing a cover thumbnail loaded through Glide, the
 * directory name and a formatted photo count. getCount, getItem, getItemId, getView, access$000
 * and ViewHolder.bindData each build a JoinPoint from static metadata, pack their receiver and
 * arguments into an Object array, and hand a matching AjcClosure to
 * CrashHandleAspect.interceptTryAndCatchCommonClass. The real logic lives in the static
 * *_aroundBody methods that each closure calls back. The static initializers fill the ajc$tjp
 * fields at class load, before any instance can build a join point. getView recycles rows by
 * storing a ViewHolder as the view's tag.
 */
package com.melvovan.mobile.commons.views.photopicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.views.photopicker.entity.PhotoDirectory;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PopupDirectoryListAdapter extends BaseAdapter {
    /**
     * Static join-point descriptions, one per intercepted method, null until ajc$preClinit runs;
     * the index follows ajc$preClinit, not the closure class number.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;

    /**
     * Backs every position lookup; the constructor replaces this empty list with the caller's list
     * by reference, and a null list would make every lookup fail.
     */
    private List<PhotoDirectory> directories = new ArrayList<>();

    /**
     * Glide request manager that ViewHolder.bindData reaches through access$000 to load cover
     * images.
     */
    RequestManager glide;

    static {
        // Runs once at class load so the join-point fields are set before any method builds a
        // JoinPoint from them.
        ajc$preClinit();
    }

    // Join point metadata used by the crash handling aspect
    private static void ajc$preClinit() {
        // Each makeSJP call below records a method-execution signature (modifiers, name, declaring
        // type, parameter types and names, return type) plus a source line, which is what the join
        // point later reports to the aspect.
        Factory factory = new Factory("PopupDirectoryListAdapter.java", PopupDirectoryListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCount",
                "com.melvovan.mobile.commons.views.photopicker.adapter.PopupDirectoryListAdapter", "", "", "", "int"), 39);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItem",
                "com.melvovan.mobile.commons.views.photopicker.adapter.PopupDirectoryListAdapter", "int", "position", "",
                "com.melvovan.mobile.commons.views.photopicker.entity.PhotoDirectory"), 46);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItemId",
                "com.melvovan.mobile.commons.views.photopicker.adapter.PopupDirectoryListAdapter", "int", "position", "",
                "long"), 53);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getView",
                "com.melvovan.mobile.commons.views.photopicker.adapter.PopupDirectoryListAdapter",
                "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"),
                61);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000",
                "com.melvovan.mobile.commons.views.photopicker.adapter.PopupDirectoryListAdapter",
                "com.melvovan.mobile.commons.views.photopicker.adapter.PopupDirectoryListAdapter", "x0", "",
                "com.bumptech.glide.RequestManager"), 22);
    }

    /**
     * Static accessor returning the adapter's glide field to the inner ViewHolder, itself routed
     * through the aspect; its join point has no this or target, only the adapter as argument.
     */
    static RequestManager access$000(PopupDirectoryListAdapter adapter) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, null, null, adapter);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {adapter, point};
            // The aspect's Object result is cast back to RequestManager, so any other returned
            // type fails here with ClassCastException.
            return (RequestManager) aspect.interceptTryAndCatchCommonClass(new PopupDirectoryListAdapter$AjcClosure9(os)
                    .linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally; the leading throw only lets this statement end the
            // method while any throwable, checked or not, passes through.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Actual accessor body, called from PopupDirectoryListAdapter$AjcClosure9.run; the JoinPoint
     * parameter is unused.
     */
    static final RequestManager access$000_aroundBody8(PopupDirectoryListAdapter adapter, JoinPoint point) {
        return adapter.glide;
    }

    /**
     * Keeps both arguments as given, discarding the field initializer's empty ArrayList.
     */
    public PopupDirectoryListAdapter(RequestManager glide, List<PhotoDirectory> directories) {
        this.directories = directories;
        this.glide = glide;
    }

    /**
     * Real getCount body: the row count is the list size, so three directories give three rows.
     */
    static final int getCount_aroundBody0(PopupDirectoryListAdapter adapter, JoinPoint point) {
        return adapter.directories.size();
    }

    @Override
    public int getCount() {
        try {
            // this serves as both this and target with no arguments; the state array holds the
            // adapter then the join point, the order AjcClosure1.run reads.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, point};
            // The aspect returns the Integer boxed by AjcClosure1, which intValue unboxes back to
            // int.
            return Conversions.intValue(aspect.interceptTryAndCatchCommonClass(new PopupDirectoryListAdapter$AjcClosure1(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Real getItem body; an index outside 0..size-1 throws IndexOutOfBoundsException from
     * List.get.
     */
    static final PhotoDirectory getItem_aroundBody2(PopupDirectoryListAdapter adapter, int i, JoinPoint point) {
        return adapter.directories.get(i);
    }

    @Override
    public PhotoDirectory getItem(int i) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(i));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            // The position is boxed into slot 1, matching the unboxing in AjcClosure3.run.
            Object[] os = {this, Conversions.intObject(i), point};
            return (PhotoDirectory) aspect.interceptTryAndCatchCommonClass(new PopupDirectoryListAdapter$AjcClosure3(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final long getItemId_aroundBody4(PopupDirectoryListAdapter adapter, int i, JoinPoint point) {
        // The directory's hashCode, widened from int to long, serves as the row id, so two
        // directories with equal hash codes share an id.
        return adapter.directories.get(i).hashCode();
    }

    @Override
    public long getItemId(int i) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(i));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.intObject(i), point};
            // longValue unboxes the Long that AjcClosure5 produced.
            return Conversions.longValue(aspect.interceptTryAndCatchCommonClass(new PopupDirectoryListAdapter$AjcClosure5(os)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup container) {
        try {
            // The three arguments go into the join point as an array and into the closure state
            // after the adapter, in the order AjcClosure7.run casts them back.
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this,
                    new Object[]{Conversions.intObject(i), convertView, container});
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] os = {this, Conversions.intObject(i), convertView, container, point};
            return (View) aspect.interceptTryAndCatchCommonClass(new PopupDirectoryListAdapter$AjcClosure7(os)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Real getView body: inflates a row only when there is no view to recycle, otherwise reuses
     * the holder saved in the recycled view's tag, then binds directory i.
     */
    static final View getView_aroundBody6(PopupDirectoryListAdapter adapter, int i, View convertView,
            ViewGroup container, JoinPoint point) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the adapter view adds rows itself; attaching here
            // would make an AdapterView throw.
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.__picker_item_directory,
                    container, false);
            holder = adapter.new ViewHolder(convertView);
            // Storing the holder in the tag is what lets the else branch recover it; a recycled
            // view without this tag would yield a null holder and fail at bindData.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads the list directly rather than through getItem, so this lookup is not intercepted
        // again.
        PhotoDirectory directory = adapter.directories.get(i);
        holder.bindData(directory);

        return convertView;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through unchanged
        // and callers need no throws clause.
        throw (T) thrown;
    }

    /**
     * Caches a row's three child views so recycled rows skip findViewById; as an inner class it
     * holds the adapter, which getOuter exposes for the glide lookup.
     */
    class ViewHolder {
        /**
         * Join-point description for bindData, set by the static initializer below.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        public ImageView ivCover;
        public TextView tvName;
        public TextView tvCount;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("PopupDirectoryListAdapter.java", ViewHolder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "bindData",
                    "com.melvovan.mobile.commons.views.photopicker.adapter.PopupDirectoryListAdapter$ViewHolder",
                    "com.melvovan.mobile.commons.views.photopicker.entity.PhotoDirectory", "directory", "", "void"), 94);
        }

        /**
         * findViewById returns null when the inflated layout lacks an id, leaving that field null
         * until bindData uses it.
         */
        public ViewHolder(View rootView) {
            this.ivCover = (ImageView) rootView.findViewById(R.id.iv_dir_cover);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_dir_name);
            this.tvCount = (TextView) rootView.findViewById(R.id.tv_dir_count);
        }

        static final void bindData_aroundBody0(ViewHolder holder, PhotoDirectory directory, JoinPoint point) {
            // Loads the cover through the adapter's Glide manager, without animation, showing a
            // thumbnail at a tenth of full size while the full image loads.
            PopupDirectoryListAdapter.access$000(holder.getOuter()).load(directory.getCoverPath()).dontAnimate().
                    thumbnail(0.1f).into(holder.ivCover);
            holder.tvName.setText(directory.getName());
            TextView tvCount = holder.tvCount;
            // Formats the photo count into __picker_image_count; a directory with 12 photos passes
            // 12 as the format argument.
            tvCount.setText(tvCount.getContext().getString(R.string.__picker_image_count, directory.getPhotos().size()));
        }

        public void bindData(PhotoDirectory directory) {
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, directory);
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                // State order (holder, directory, join point) is what ViewHolder$AjcClosure1.run
                // expects.
                Object[] os = {this, directory, point};
                // The aspect's return value is ignored because bindData is void.
                aspect.interceptTryAndCatchCommonClass(new PopupDirectoryListAdapter$ViewHolder$AjcClosure1(os)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Same unchecked rethrow as the adapter's, so bindData can rethrow any throwable from the
         * aspect call.
         */
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Lets the static bindData body reach the enclosing adapter, whose glide field it needs.
         */
        private PopupDirectoryListAdapter getOuter() {
            return PopupDirectoryListAdapter.this;
        }
    }


}
