/*
 * Holds an optional list of blog articles that Jackson fills from the "articles" key, and passes
 * it between Android components through a Parcel. writeToParcel writes a presence flag, then the
 * size, then each item. Creator.createFromParcel reads the same fields in the same order, so the
 * two methods must change together. Most methods catch exceptions, report them to
 * HandleExceptionUtils, and then return null or write nothing.
 */
package com.melvovan.mobile.core.models.legacy.blog

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.melvovan.aop.plugin.HandleExceptionUtils

data class BlogArticlesV3(@get:JsonProperty("articles")  var blog_articles: List<BlogArticleV3>? = null) : Parcelable {
  fun getArticles(): List<BlogArticleV3>? =
      try {
        // A null field gives a new empty list, so callers cannot tell a missing key from an empty
        // one, while the field itself stays null.
        blog_articles ?: mutableListOf()
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("getArticles", e, "com.melvovan.mobile.core.models.legacy.blog")
        null
      }

  override fun describeContents(): Int = 0

  // A leading 0 marks a null list; otherwise 1, the size and the items follow.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    try {
      val __blog_articles = blog_articles
      if (__blog_articles == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeInt(__blog_articles.size)
        // Each item is read back by BlogArticleV3.CREATOR in createFromParcel, so the item layout
        // must match on both sides.
        __blog_articles.forEach { it.writeToParcel(dest, flags) }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.core.models.legacy.blog")
    }
  }

  class Creator : Parcelable.Creator<BlogArticlesV3> {
    override fun createFromParcel(parcel: Parcel): BlogArticlesV3? =
        try {
          val list: ArrayList<BlogArticleV3>?
          if (parcel.readInt() == 0) {
            list = null
          } else {
            val count = parcel.readInt()
            list = ArrayList(count)
            for (i in 0 until count) {
              // If an item creator returns null, the !! throws, and the catch below turns the
              // whole result into null.
              list.add(BlogArticleV3.CREATOR.createFromParcel(parcel)!!)
            }
          }
          BlogArticlesV3(list)
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.core.models.legacy.blog")
          null
        }

    override fun newArray(size: Int): Array<BlogArticlesV3?>? =
        try {
          arrayOfNulls(size)
        } catch (e: Exception) {
          HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.core.models.legacy.blog")
          null
        }
  }

  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<BlogArticlesV3> = Creator()
  }
}
