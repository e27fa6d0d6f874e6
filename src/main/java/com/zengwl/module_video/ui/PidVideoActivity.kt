package com.zengwl.module_video.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.VideoView
import com.zengwl.module_video.model.PidViewModel

class PidVideoActivity : Activity() {
    companion object {
        fun start(context: Context, pid: String) = context.startActivity(Intent(context, PidVideoActivity::class.java).putExtra("pid", pid))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        PidViewModel().getDataByBsyPid(listOf(intent.getStringExtra("pid")!!)) {
            videoView.setVideoPath(it[0].second.url)
            videoView.start()
        }
    }
}
