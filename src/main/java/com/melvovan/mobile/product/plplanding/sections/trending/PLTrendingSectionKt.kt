package com.melvovan.mobile.product.plplanding.sections.trending
