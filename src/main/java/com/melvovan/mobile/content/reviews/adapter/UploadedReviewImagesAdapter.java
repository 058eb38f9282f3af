/*
 * Backs a RecyclerView of review images. It keeps an ordered list of image models, loads each one
 * into a row with Glide, and shows a progress bar instead of the overflow button while a new image
 * has no uploaded file path. Callers fill the list with addData or addAllData, mark an image as
 * uploaded with updateData, and remove it with deleteData. They then read the upload paths and the
 * removed asset ids with getAddedPathsList and getDeletedImageAssetIds. Each public method, and
 * the overflow click handler, packs its arguments and a JoinPoint into a closure and hands it to
 * CrashHandleAspect.interceptTryAndCatch, which runs the static Body method.
 */
package com.melvovan.mobile.content.reviews.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.commons.tools.mikepenz.iconic_font.melvoVanIconicFont;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.content.reviews.ReviewsContract;
import com.melvovan.mobile.product.reviews.models.writereview.AddedImagesItem;
import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Each public method runs its body through CrashHandleAspect.interceptTryAndCatch.
public class UploadedReviewImagesAdapter extends RecyclerView.Adapter<UploadedReviewImagesAdapter.ViewHolder> {

    /**
     * Looks up the image, overflow button and progress bar once per inflated row, so binding does
     * not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView reviewImage;
        ImageView overflowButton;
        View progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            this.reviewImage = itemView.findViewById(R.id.review_image);
            this.overflowButton = itemView.findViewById(R.id.overflow_button);
            this.progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }

    /**
     * One image in the list. The one-argument constructor makes a new image that is awaiting
     * upload; the two-argument one makes an existing image with an asset id, which deleteData
     * records when the image is removed.
     */
    public static class UploadedReviewImageModel {
        private static JoinPoint.StaticPart isUploadingPart = null;

        /**
         * Stays true for new images; only the asset id constructor clears it, which keeps existing
         * images out of the uploading state.
         */
        boolean isNewImage = true;
        String imageUri;
        /**
         * Null until updateData stores the uploaded file path for the matching URI; isUploading
         * and getAddedPathsList both check whether it is empty.
         */
        String ugcImageFilePath;
        String assetId;

        static {
            // Builds the static description of isUploading once, before any model exists, so
            // isUploading can create its JoinPoint.
            Factory factory = new Factory("UploadedReviewImagesAdapter.java", UploadedReviewImageModel.class);
            isUploadingPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isUploading",
                    "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter$UploadedReviewImageModel", "",
                    "", "", "boolean"), 210);
        }

        public UploadedReviewImageModel(String imgUri) {
            this.imageUri = imgUri;
        }

        public UploadedReviewImageModel(String imgUri, String assetId) {
            this.isNewImage = false;
            this.imageUri = imgUri;
            this.assetId = assetId;
        }

        /**
         * True only for a new image with no file path. A new model whose path is null gives true,
         * the same model gives false once updateData has stored a path, and an existing image
         * gives false whatever its path.
         */
        static final boolean isUploadingBody(UploadedReviewImageModel model, JoinPoint joinPoint) {
            return model.isNewImage && StringUtil.isNullOrEmpty(model.ugcImageFilePath);
        }

        public boolean isUploading() {
            try {
                JoinPoint joinPoint = Factory.makeJP(isUploadingPart, this, this);
                CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
                Object[] state = {this, joinPoint};
                // The aspect returns an Object, so the boxed boolean from the closure is unboxed
                // here.
                return Conversions.booleanValue(aspect.interceptTryAndCatch(
                        new UploadedReviewImagesAdapter$UploadedReviewImageModel$IsUploadingClosure(state)
                                .linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                // Anything thrown through the aspect, checked or not, leaves isUploading
                // unchanged, without a throws clause.
                throw rethrow(thrown);
            }
        }
    }

    /**
     * Static join point descriptions, one per intercepted method, filled once in the static
     * initializer and reused by every call.
     */
    private static JoinPoint.StaticPart onCreateViewHolderPart = null;
    private static JoinPoint.StaticPart onBindViewHolderPart = null;
    private static JoinPoint.StaticPart addDataPart = null;
    private static JoinPoint.StaticPart addAllDataPart = null;
    private static JoinPoint.StaticPart updateDataPart = null;
    private static JoinPoint.StaticPart deleteDataPart = null;
    private static JoinPoint.StaticPart getItemCountPart = null;
    private static JoinPoint.StaticPart getAddedPathsListPart = null;
    private static JoinPoint.StaticPart getDeletedImageAssetIdsPart = null;
    private static JoinPoint.StaticPart overflowButtonClickPart = null;

    private Context context;
    /**
     * Backing data in display order; adapter positions index it directly. Only the Body methods
     * change it.
     */
    private List<UploadedReviewImageModel> list = new ArrayList<>();
    /**
     * Asset ids of existing images removed through deleteData. Nothing in this class clears it, so
     * it keeps growing across addAllData calls.
     */
    private List<String> deletedImageAssetIds = new ArrayList<>();
    /**
     * Receives overflow button clicks together with the clicked view and the image URI.
     */
    private ReviewsContract.WriteReview.View writeReviewView;

    static {
        // Each makeSJP call describes one method's name, parameter types, parameter names and
        // return type, so the JoinPoint handed to the aspect identifies which method it
        // intercepts.
        Factory factory = new Factory("UploadedReviewImagesAdapter.java", UploadedReviewImagesAdapter.class);
        onCreateViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateViewHolder",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter", "android.view.ViewGroup:int",
                "parent:viewType", "",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter$ViewHolder"), 41);
        onBindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter$ViewHolder:int",
                "holder:position", "", "void"), 49);
        addDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addData",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter$UploadedReviewImageModel",
                "model", "", "void"), 80);
        addAllDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addAllData",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter", "java.util.List", "data", "",
                "void"), 85);
        updateDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateData",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter",
                "java.lang.String:java.lang.String", "imageUri:ugcImageFilePath", "", "void"), 92);
        deleteDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteData",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter", "java.lang.String", "imageUri",
                "", "void"), 116);
        getItemCountPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItemCount",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter", "", "", "", "int"), 142);
        getAddedPathsListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAddedPathsList",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter", "", "", "", "java.util.List"),
                147);
        getDeletedImageAssetIdsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDeletedImageAssetIds",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter", "", "", "", "java.util.List"),
                168);
        // The click handler is described under the lambda's name lambda$onBindViewHolder$0, not
        // onOverflowButtonClick, so that is the name the aspect sees for clicks.
        overflowButtonClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$onBindViewHolder$0",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter",
                "com.melvovan.mobile.content.reviews.adapter.UploadedReviewImagesAdapter$UploadedReviewImageModel:android.view.View",
                "model:view", "", "void"), 74);
    }

    /**
     * Keeps the context for Glide and icon drawing, and the view that receives overflow clicks.
     */
    public UploadedReviewImagesAdapter(Context context, ReviewsContract.WriteReview.View writeReviewView) {
        this.context = context;
        this.writeReviewView = writeReviewView;
    }

    /**
     * Every view type gets the same row layout. attachToRoot is false because RecyclerView adds
     * the row to the parent itself.
     */
    static final ViewHolder onCreateViewHolderBody(UploadedReviewImagesAdapter adapter, ViewGroup parent,
            int viewType, JoinPoint joinPoint) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.uploaded_review_image_item,
                parent, false);
        return new ViewHolder(v);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderPart, this, this, parent,
                    Conversions.intObject(viewType));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, parent, Conversions.intObject(viewType), joinPoint};
            // The cast relies on the aspect handing back the holder that the closure built.
            return (ViewHolder) aspect.interceptTryAndCatch(
                    new UploadedReviewImagesAdapter$OnCreateViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onBindViewHolderBody(UploadedReviewImagesAdapter adapter, ViewHolder holder, int position,
            JoinPoint joinPoint) {
        // The position indexes the list directly, so it must be below getItemCount; ArrayList.get
        // throws for any other value.
        UploadedReviewImageModel dataItem = adapter.list.get(position);

        // A new white overflow icon drawable is built and set on every bind, not once per holder.
        IconicsDrawable deleteIcon = new IconicsDrawable(adapter.context)
                .icon(melvoVanIconicFont.Icon.ihb_overflow)
                .color(IconicsColor.colorInt(Color.WHITE));
        holder.overflowButton.setImageDrawable(deleteIcon);

        // Glide loads only when the URI is present; an empty URI leaves the image view untouched.
        if (!StringUtil.isNullOrEmpty(dataItem.imageUri)) {
            Glide.with(adapter.context).load(dataItem.imageUri).into(holder.reviewImage);
        }

        // Exactly one of the progress bar and the overflow button is visible. An uploading image
        // hides the button, so its row offers no overflow click until its path arrives.
        if (dataItem.isUploading()) {
            holder.overflowButton.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.overflowButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        }

        // The listener captures the model, not the position, so a click forwards that model's URI
        // even if the list has shifted since binding. Rebinding replaces the listener of a
        // recycled holder.
        holder.overflowButton.setOnClickListener(v -> adapter.onOverflowButtonClick(dataItem, v));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBindViewHolderPart, this, this, holder,
                    Conversions.intObject(position));
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, holder, Conversions.intObject(position), joinPoint};
            aspect.interceptTryAndCatch(
                    new UploadedReviewImagesAdapter$OnBindViewHolderClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This body does not change the list; removing the image takes a deleteData call.
     */
    static final void overflowButtonClickBody(UploadedReviewImagesAdapter adapter, UploadedReviewImageModel model,
            View view, JoinPoint joinPoint) {
        adapter.writeReviewView.handleDeleteImageClick(view, model.imageUri);
    }

    /**
     * Private, and reached only from the row click listener set in onBindViewHolderBody.
     */
    private void onOverflowButtonClick(UploadedReviewImageModel model, View view) {
        try {
            // The model and the clicked view become the JoinPoint arguments and the closure state,
            // in that order.
            JoinPoint joinPoint = Factory.makeJP(overflowButtonClickPart, this, this, model, view);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, model, view, joinPoint};
            aspect.interceptTryAndCatch(
                    new UploadedReviewImagesAdapter$OverflowButtonClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void addDataBody(UploadedReviewImagesAdapter adapter, UploadedReviewImageModel dataItem,
            JoinPoint joinPoint) {
        // Appends at the end, so the new image shows last; the whole list is refreshed rather than
        // one inserted row.
        adapter.list.add(dataItem);
        adapter.notifyDataSetChanged();
    }

    public void addData(UploadedReviewImageModel dataItem) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addDataPart, this, this, dataItem);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, dataItem, joinPoint};
            aspect.interceptTryAndCatch(
                    new UploadedReviewImagesAdapter$AddDataClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void addAllDataBody(UploadedReviewImagesAdapter adapter, List dataList, JoinPoint joinPoint) {
        // Replaces the contents. The adapter keeps its own list and copies the element references,
        // so later changes to the caller's list do not reach it, though the models are shared. The
        // raw List must hold only UploadedReviewImageModel, because binding reads elements as that
        // type. A null list makes addAll throw after the clear.
        adapter.list.clear();
        adapter.list.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    public void addAllData(List<UploadedReviewImageModel> dataList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addAllDataPart, this, this, dataList);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, dataList, joinPoint};
            aspect.interceptTryAndCatch(
                    new UploadedReviewImagesAdapter$AddAllDataClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void updateDataBody(UploadedReviewImagesAdapter adapter, String imageUri, String ugcImageFilePath,
            JoinPoint joinPoint) {
        List<UploadedReviewImageModel> list = adapter.list;
        // Returns without notifying when there are no images, or when either argument is null or
        // empty.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (StringUtil.isNullOrEmpty(imageUri) || StringUtil.isNullOrEmpty(ugcImageFilePath)) {
            return;
        }

        // Only the first model whose imageUri equals the argument gets the path. For example, with
        // URIs a, b, a, the call updateData(a, p) sets p on index 0 only, and that model stops
        // uploading.
        for (int i = 0; i < list.size(); ++i) {
            UploadedReviewImageModel model = list.get(i);
            if (imageUri.equals(model.imageUri)) {
                // The model is changed in place, so the same object held by any bound click
                // listener sees the new path.
                model.ugcImageFilePath = ugcImageFilePath;
                list.set(i, model);
                // The refresh happens only when a match is found; it rebinds the rows and swaps
                // the progress bar for the overflow button.
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public void updateData(String imageUri, String ugcImageFilePath) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateDataPart, this, this, imageUri, ugcImageFilePath);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, imageUri, ugcImageFilePath, joinPoint};
            aspect.interceptTryAndCatch(
                    new UploadedReviewImagesAdapter$UpdateDataClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void deleteDataBody(UploadedReviewImagesAdapter adapter, String imageUri, JoinPoint joinPoint) {
        List<UploadedReviewImageModel> list = adapter.list;
        // Nothing is removed or recorded for an empty list, or for a null or empty URI.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (StringUtil.isNullOrEmpty(imageUri)) {
            return;
        }

        // Removes only the first model with an equal URI.
        for (UploadedReviewImageModel model  : list) {
            if (imageUri.equals(model.imageUri)) {
                // New images have no asset id, so only existing images add to
                // deletedImageAssetIds.
                if (!StringUtil.isNullOrEmpty(model.assetId)) {
                    adapter.deletedImageAssetIds.add(model.assetId);
                }
                list.remove(model);
                adapter.notifyDataSetChanged();
                // Leaving the loop right after remove is required, because continuing a for-each
                // over an ArrayList after removing from it would throw
                // ConcurrentModificationException.
                break;
            }
        }
    }

    public void deleteData(String imageUri) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteDataPart, this, this, imageUri);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, imageUri, joinPoint};
            aspect.interceptTryAndCatch(
                    new UploadedReviewImagesAdapter$DeleteDataClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final int getItemCountBody(UploadedReviewImagesAdapter adapter, JoinPoint joinPoint) {
        // Reads the list size directly, so the count changes as soon as a Body method edits the
        // list.
        return adapter.list.size();
    }

    @Override
    public int getItemCount() {
        try {
            // RecyclerView calls this often, and each call still builds a JoinPoint and a closure.
            JoinPoint joinPoint = Factory.makeJP(getItemCountPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, joinPoint};
            return Conversions.intValue(aspect.interceptTryAndCatch(
                    new UploadedReviewImagesAdapter$GetItemCountClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final List<AddedImagesItem> getAddedPathsListBody(UploadedReviewImagesAdapter adapter,
            JoinPoint joinPoint) {
        // A fresh list is built on every call, holding one AddedImagesItem per model that has a
        // file path, in list order. For example, models with paths p, null and q give items p and
        // q.
        List<AddedImagesItem> addedPathsList = new ArrayList<>();
        List<UploadedReviewImageModel> list = adapter.list;
        if (list != null) {
            for (UploadedReviewImageModel model : list) {
                // Pending uploads, and existing images that updateData never gave a path, are
                // skipped.
                if (!StringUtil.isNullOrEmpty(model.ugcImageFilePath)) {
                    AddedImagesItem item = new AddedImagesItem();
                    item.setPath(model.ugcImageFilePath);
                    addedPathsList.add(item);
                }
            }
        }
        return addedPathsList;
    }

    @SuppressWarnings("unchecked")
    public List<AddedImagesItem> getAddedPathsList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getAddedPathsListPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The cast is unchecked and relies on the closure returning the list from
            // getAddedPathsListBody.
            return (List<AddedImagesItem>) aspect.interceptTryAndCatch(
                    new UploadedReviewImagesAdapter$GetAddedPathsListClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final List<String> getDeletedImageAssetIdsBody(UploadedReviewImagesAdapter adapter,
            JoinPoint joinPoint) {
        // Returns the adapter's own list, not a copy, so the caller sees later deletions, and the
        // caller's edits change what is stored.
        return adapter.deletedImageAssetIds;
    }

    @SuppressWarnings("unchecked")
    public List<String> getDeletedImageAssetIds() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDeletedImageAssetIdsPart, this, this);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] state = {this, joinPoint};
            return (List<String>) aspect.interceptTryAndCatch(
                    new UploadedReviewImagesAdapter$GetDeletedImageAssetIdsClosure(state)
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no throws clause is needed,
        // while the erased cast lets any throwable, checked or not, leave unchanged. Call sites
        // write throw rethrow so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
