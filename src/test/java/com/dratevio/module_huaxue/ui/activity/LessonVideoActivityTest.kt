package com.dratevio.module_huaxue.ui.activity

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import com.dratevio.module_huaxue.R
import com.zengwl.module_video.ui.PidVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LessonVideoActivityTest {
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Gives each pid its answer in the video service stand-in, then opens the list as a caller does.
    private fun open(isJiChu: Boolean, vararg answers: Pair<String, String>): LessonVideoActivity {
        answers.forEach { (pid, json) -> File("target/video", pid).apply { parentFile!!.mkdirs() }.writeText(json) }
        LessonVideoActivity.starLessonVideoActivity(getApplication(), answers.map { it.first }, isJiChu)
        val activity = buildActivity(LessonVideoActivity::class.java, shadowOf(getApplication()).nextStartedActivity).setup().get()
        waitUntil { activity.binding.rv.childCount > 0 }
        return activity
    }

    private fun LessonVideoActivity.rows(id: Int) = (0 until binding.rv.childCount).map { binding.rv.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    @Test
    fun lessonList() {
        val activity = open(false, "p1" to """{"pid":"p1","title":"Atoms"}""", "p2" to """{"pid":"p2","title":"Bonds","img":"i"}""")
        assertEquals(listOf("Atoms", "Bonds"), activity.rows(R.id.tvTitle))
        assert(activity.rows(R.id.tvRead).all { it.matches(Regex("\\d{4}人已学")) })
        assert(activity.binding.titleBar.paddingTop > 0)
    }

    @Test
    fun basicModeDropsFirstTenVideos() {
        val videos = (1..12).map { """{"pid":"b","title":"v$it"}""" }
        assertEquals(listOf("v11", "v12"), open(true, "b1" to videos.take(5).toString(), "b2" to videos.drop(5).toString()).rows(R.id.tvTitle))
    }

    @Test
    fun tappingRowPlaysItsVideo() {
        open(false, "t1" to """{"pid":"t1","url":"v1"}""", "t2" to """{"pid":"t2","url":"v2"}""").binding.rv.getChildAt(1).performClick()
        val player = buildActivity(PidVideoActivity::class.java, shadowOf(getApplication()).nextStartedActivity).setup().get()
        val video = player.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as VideoView
        waitUntil { video.isPlaying }
        assertEquals("v2", shadowOf(video).videoPath)
    }
}
