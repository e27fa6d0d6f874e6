package com.dratevio.module_huaxue.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dratevio.module_huaxue.R

class HuaxueActivityLessonVideoBinding(override val root: View) : ViewBinding {
    val titleBar: View = root.findViewById(R.id.titleBar)!!
    val ad: View = root.findViewById(R.id.ad)!!
    val rv: RecyclerView = root.findViewById(R.id.rv)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = HuaxueActivityLessonVideoBinding(inflater.inflate(R.layout.huaxue_activity_lesson_video, null))
    }
}

class HuaxueItemLessonBinding(override val root: View) : ViewBinding {
    val ivImg: ImageView = root.findViewById(R.id.ivImg)!!
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)!!
    val tvRead: TextView = root.findViewById(R.id.tvRead)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HuaxueItemLessonBinding {
            val root = inflater.inflate(R.layout.huaxue_item_lesson, parent, false)
            if (attachToParent) parent!!.addView(root)
            return HuaxueItemLessonBinding(root)
        }
    }
}
