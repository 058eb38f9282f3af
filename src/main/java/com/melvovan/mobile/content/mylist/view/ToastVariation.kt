package com.melvovan.mobile.content.mylist.view

// Represents different styles of toast variations used for theming
sealed class ToastVariation
