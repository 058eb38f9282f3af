/*
 * Declares the contracts between the blog screens' views, presenters and interactor. On the
 * article screen the presenter calls Interactor with itself as the BlogArticleCallback and pushes
 * each field into Article.View. List screens use BlogList instead. Both view kinds extend
 * BaseBlog.View, so an IBlogActivity can accept either one through setView.
 */
package com.melvovan.mobile.content.blog2;

import android.content.Intent;
import android.os.Bundle;

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter;
import com.melvovan.mobile.core.models.legacy.SelectableModel;
import com.melvovan.mobile.core.models.legacy.blog.BlogArticle;

import java.util.ArrayList;
import java.util.List;

public interface BlogContract2 {

    interface BlogArticleCallback {
        /**
         * Receives the fetched article. BlogArticlePresenter2 treats a null argument by showing
         * nothing.
         */
        void handleGetBlogArticlesByIdResult(BlogArticle article);
    }

    interface BlogList {
        interface Presenter {
            void getCategories();

            void search(String query);

            void setCategoryName();

            void onActivityResult(int requestCode, int resultCode, Intent data);

            void unbind();

            void getArticles(int lastVisibleItem, String categoryId, int totalVisibleItem);

            void onScroll(int lastVisibleItem, int totalVisibleItem);
        }

        interface View extends BaseBlog.View {
            void showArticle(final BlogArticle article);

            void addData(List<BlogArticle> articles, boolean initialLoad);

            void showNoResultsText();

            void hideNoResultsText();

            void showCategories(final ArrayList<SelectableModel> selectableModels);

            void showSearchResult(final String query);

            void setCategoryTitle(String categoryTitle);

            void showSnackbar(String message);
        }
    }

    interface Article {
        interface Interactor {
            /**
             * Returns nothing; the fetched article is delivered through
             * callback.handleGetBlogArticlesByIdResult.
             */
            void getBlogArticleById(String id, BlogArticleCallback callback);
        }

        interface Presenter extends BasePresenter<Article.View> {
            void initData(Bundle arguments);

            void initShare();

        }

        interface View extends BaseBlog.View {
            void setTitle(String title);

            void setDate(String date);

            void setShareCount(String count);

            void setImage(String imageURL);

            /**
             * Receives HTML markup, not plain text. BlogArticlePresenter2 puts a stylesheet link
             * in front of the body and may append the source footer after a line break.
             */
            void setBody(String body);

            void setFooter(String footer);

            void setFooterVisibility(int visibility);

            void shareArticle(String url);
        }
    }

    interface BaseBlog {
        interface View {
            void search(final String query);

            void openSortAndFilter(int position);
        }
    }

    interface IBlogActivity {
        void showInfoMenu(boolean show);

        void setView(BaseBlog.View view);
    }
}
