package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import androidx.appcompat.app.AppCompatActivity

import org.koin.android.viewmodel.ViewModelOwner

//Supplies the activity as the ViewModelOwner for Koin
class ViewModelOwnerProvider(private val activity: AppCompatActivity): () -> ViewModelOwner {

    /**
     * Builds a fresh owner on each call, so the view model is scoped to this activity and survives
     * its configuration changes.
     */
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity)
    }
}
