/*
 * Two Context extensions build an Intent that opens QAInputActivity, with each argument put as an
 * extra under a fixed key; the longer form adds aid and answer. Null arguments are still put, so
 * their keys are present with null values.
 */
@file:JvmName("QAInputActivityKt")

package com.melvovan.mobile.content.questionanswer.question

import android.content.Context
import android.content.Intent

fun Context.QAInputIntent(
    pid: String?,
    qid: String?,
    cid: Int?,
    pageType: Int
): Intent = Intent(this, QAInputActivity::class.java)
    .putExtra("pid", pid)
    .putExtra("qid", qid)
    .putExtra("catID", cid)
    .putExtra("pageType", pageType)

fun Context.QAInputIntent(
    pid: String?,
    qid: String?,
    cid: Int?,
    aid: String?,
    answer: String?,
    pageType: Int
): Intent = Intent(this, QAInputActivity::class.java)
    .putExtra("pid", pid)
    .putExtra("qid", qid)
    .putExtra("aid", aid)
    .putExtra("catID", cid)
    .putExtra("pageType", pageType)
    .putExtra("answer", answer)
