/*
 * Declares the view, presenter, interactor and callback interfaces for the blog screens, grouped
 * by screen: a shared BaseBlog view for sort/filter and search, a list screen, and a
 * single-article screen. IBlogActivity lets the host activity attach whichever view is active and
 * toggle its info menu. For an article, the interactor looks it up by id and hands the result to a
 * BlogArticleCallback instead of returning it.
 */
package com.melvovan.mobile.content.blog;

import android.content.Intent;
import android.os.Bundle;

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter;
import com.melvovan.mobile.core.models.legacy.SelectableModel;
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import java.util.ArrayList;
import java.util.List;

public interface BlogContract {

    interface IBlogActivity {
        void setView(BaseBlog.View view);

        void showInfoMenu(boolean show);
    }

    interface BaseBlog {

        interface View {
            void openSortAndFilter(int requestCode);

            void search(String query);
        }
    }

    interface BlogList {

        interface View extends BaseBlog.View {
            void addData(List<BlogArticle> articles, boolean reset);

            void hideNoResultsText();

            void setCategoryTitle(String title);

            void showArticle(BlogArticle article);

            void showCategories(ArrayList<SelectableModel> categories);

            void showNoResultsText();

            void showSearchResult(String query);

            void showSnackbar(String message);
        }

        interface Presenter {
            void getArticles(int page, String query, int category);

            void getCategories();

            void onActivityResult(int requestCode, int resultCode, Intent data);

            void onScroll(int firstValue, int secondValue);

            void search(String query);

            void setCategoryName();

            void unbind();
        }
    }

    interface Article {

        /**
         * The presenter is tied to the article View through BasePresenter's type parameter.
         */
        interface Presenter extends BasePresenter<View> {
            void initData(Bundle extras);

            void initShare();
        }

        interface View extends BaseBlog.View {
            void setBody(String body);

            void setDate(String date);

            void setFooter(String footer);

            void setFooterVisibility(int visibility);

            void setImage(String image);

            void setShareCount(String shareCount);

            void setTitle(String title);

            void shareArticle(String link);
        }

        interface Interactor {
            /**
             * Returns nothing, so callers get the article only when the callback fires, not when
             * this method returns.
             */
            void getBlogArticleById(String id, BlogArticleCallback callback);
        }
    }

    interface BlogArticleCallback {
        void handleGetBlogArticlesByIdResult(BlogArticle article);
    }
}
