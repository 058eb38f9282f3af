/*
 * Shows one of three category lists in a grid: newInstance maps a type constant to a subclass, and
 * onCreateView inflates and binds the grid and then calls the subclass's callApi, which fills
 * mCategoryModelList and sets a CategoryListAdapter. The adapter draws each category's name and
 * image and sends taps back through CategoryViewInterface to openCategory, which starts the
 * category's product list. Because callApi runs after binding, mGridView is set before any
 * response is handled.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.Constants;
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment;
import com.melvovan.mobile.content.plp.model.helper.BaseProductListActivityRHelper;

import java.util.List;

public abstract class CategoryFragment extends BaseFragment implements CategoryViewInterface {

    /**
     * Type codes for newInstance; any other value makes it throw.
     */
    public static final int HEALTH_TOPICS = 1000;
    public static final int PRODUCT = 1001;
    public static final int SPECIALTY = 1002;

    @BindView(R.id.gridProductView)
    GridView mGridView;
    /**
     * Filled by the subclass's callApi; null until a response has been handled.
     */
    protected List<CategoryModelInterface> mCategoryModelList;

    abstract public void callApi();

    /**
     * Returns a new fragment with an empty argument bundle; for example newInstance(1001) gives a
     * ProductCategoriesFragment, while newInstance(5) throws a RuntimeException.
     */
    public static Fragment newInstance(int categoryType) {
        Fragment fragment = null;
        if (categoryType == HEALTH_TOPICS) {
            fragment = new HealthTopicsFragment();
        } else if (categoryType == PRODUCT) {
            fragment = new ProductCategoriesFragment();
        } else if (categoryType == SPECIALTY) {
            fragment = new SpecialtyFragment();
        }

        if (fragment == null) {
            throw new RuntimeException("Please specify right type of category fragment!!!");
        }

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        bindView(view);

        // setNestedScrollingEnabled exists only from API 21 (Lollipop), hence the version check;
        // older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mGridView.setNestedScrollingEnabled(true);
        }

        // Runs on every view creation, so recreating the view requests the categories again.
        callApi();
        return view;
    }

    /**
     * Grid adapter over a category list; item ids are the positions, and getView reuses
     * convertView when one is given.
     */
    public static class CategoryListAdapter extends BaseAdapter {
        private List<CategoryModelInterface> mCategoryModelList;
        private Context context;
        private CategoryViewInterface categoryViewInterface;

        CategoryListAdapter(Context context, List<CategoryModelInterface> modelInterfaceList, CategoryViewInterface viewInterface) {
            this.mCategoryModelList = modelInterfaceList;
            this.context = context;
            this.categoryViewInterface = viewInterface;
        }

        Context getContext() {
            return context;
        }

        @Override
        public int getCount() {
            return mCategoryModelList.size();
        }

        @Override
        public Object getItem(int i) {
            return mCategoryModelList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.gridview_category_item, viewGroup, false);
            }
            TextView textName = (TextView) convertView.findViewById(R.id.tvCategoryName);
            textName.setText(mCategoryModelList.get(i).getName());
            // The listener is set again on every bind, so a recycled view opens the category now
            // at position i; a tap on an entry with no category ID, or with no view interface,
            // does nothing.
            convertView.setOnClickListener((v) -> {
                if ((mCategoryModelList.get(i) != null) && (mCategoryModelList.get(i).getCatID() != null) && (categoryViewInterface != null)) {
                    categoryViewInterface.openCategory(mCategoryModelList.get(i));
                }
            });

            // SOURCE keeps the downloaded original on disk; both listener callbacks return false,
            // so Glide still puts the result or error into the view itself.
            Glide.with(getContext())
                    .load(mCategoryModelList.get(i).getImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .dontAnimate()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                            return false;
                        }
                    })
                    .into((ImageView) convertView.findViewById(R.id.ivCategory));

            return convertView;
        }
    }

    @Override
    public void openCategory(CategoryModelInterface objCategory) {
        // The category ID is only checked for presence; the intent is built from the category code
        // and the catalog CATEGORY path name.
        if (objCategory == null || objCategory.getCatID() == null) return;

        Intent intent = BaseProductListActivityRHelper.Companion.getCategoryIntent(getContext(), objCategory.getCatCode(), Constants.CatalogV3Path.CATEGORY.urlName, null);
        Context context = getContext();
        // No activity starts if the helper returns no intent or the fragment has no context; the
        // transition call casts the context to BaseActivity.
        if (intent != null && context != null) {
            startActivity(intent);
            ((BaseActivity) getContext()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

}
