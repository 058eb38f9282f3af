package com.melvovan.mobile.content.mylist.view

// Represents a success-type toast variation
object ToastSuccess : ToastVariation()
