package com.dokiwei.lib_base.recycler

import android.content.Context
import android.content.Intent

fun Context.goActivity(activityClass: Class<*>) = startActivity(Intent(this, activityClass))
