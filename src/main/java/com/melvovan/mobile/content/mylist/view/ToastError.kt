package com.melvovan.mobile.content.mylist.view

// Represents an error-type toast variation
object ToastError : ToastVariation()
