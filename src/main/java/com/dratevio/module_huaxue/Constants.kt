package com.dratevio.module_huaxue

object Constants {
    val errorImg = intArrayOf(R.drawable.huaxue_error_blue, R.drawable.huaxue_error_green)
}
