package com.zengwl.module_video.model

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URL
import kotlin.concurrent.thread

class VideoData(val pid: String, val title: String, val img: String?, val img_oss_id: String?, val url: String)

class PidViewModel {
    private val serviceUrl = System.getProperty("video.service", "file:target/video/")

    fun getDataByBsyPid(pids: List<String>, callback: (List<Pair<String, VideoData>>) -> Unit) = fetch(pids, callback)

    fun getDataByBsyPid2(pids: List<String>, callback: (List<Pair<String, List<VideoData>>>) -> Unit) = fetch(pids, callback)

    private inline fun <reified T> fetch(pids: List<String>, crossinline callback: (List<Pair<String, T>>) -> Unit) = thread {
        val result = pids.map { pid -> pid to Gson().fromJson<T>(URL(serviceUrl + pid).readText(), object : TypeToken<T>() {}.type) }
        Handler(Looper.getMainLooper()).post { callback(result) }
    }
}
