/*
 * Shows a list of lesson videos loaded by pid strings and opens a video player when a row is
 * tapped. The companion start function stores the pid list and a mode flag in static fields before
 * launching the screen. initView then reads those fields after setting up the ad and title bar and
 * building the row adapter. The flag chooses which PidViewModel loader to call, and the result is
 * flattened into the adapter.
 */
package com.dratevio.module_huaxue.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dratevio.module_huaxue.Constants
import com.dratevio.module_huaxue.databinding.HuaxueActivityLessonVideoBinding
import com.dratevio.module_huaxue.databinding.HuaxueItemLessonBinding
import com.dokiwei.lib_base.adapter.binding.BaseBindingHolder
import com.dokiwei.lib_base.adapter.binding.BindingRvAdapter
import com.dokiwei.lib_base.app.BaseActivity
import com.dokiwei.lib_base.recycler.goActivity
import com.zengwl.module_video.model.PidViewModel
import com.zengwl.module_video.model.VideoData
import com.zengwl.module_video.ui.PidVideoActivity
import java.lang.reflect.Method

class LessonVideoActivity:BaseActivity<PidViewModel, HuaxueActivityLessonVideoBinding>(HuaxueActivityLessonVideoBinding::inflate, PidViewModel::class.java) {

    /**
     * Assigned in initView before it is attached to the list or given data, so nothing may touch
     * it before then.
     */
    private lateinit var adapter: BindingRvAdapter<VideoData, HuaxueItemLessonBinding>
    companion object{
        // Static, so every instance shares it, and a later start call replaces the list for any
        // screen still open.
        private var videoString : List<String> = emptyList()
        // When true, initView uses getDataByBsyPid2; the default false path uses getDataByBsyPid.
        private var isJiChu = false
        fun starLessonVideoActivity(context: Context,list: List<String>,isJiChu:Boolean = false) {
            // The list and flag live in static fields, so this must run before the activity opens;
            // a screen recreated without it shows no lessons.
            videoString = list
            this.isJiChu = isJiChu
            context.goActivity(LessonVideoActivity::class.java)
        }
    }

    override fun initView() {
        initInformationFlowAd(binding.ad)
        setTopView(binding.titleBar)
        //初始化适配器
        adapter = object : BindingRvAdapter<VideoData, HuaxueItemLessonBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: Any) {
                val data = item as VideoData
                val itemBinding = holder.binding as HuaxueItemLessonBinding
                // A null img also turns into the string "null" through toString, so this branch
                // covers a missing image.
                if(data.img.toString() == "null"){//无img时使用img_oss_id
                    // The fallback image cycles by row; for example, row 7 with three error images
                    // uses index 7 % 3 = 1.
                    Glide.with(this@LessonVideoActivity)
                        .load(data.img_oss_id)
                        .error(Constants.errorImg[holder.absoluteAdapterPosition % Constants.errorImg.size])
                        .into(itemBinding.ivImg)
                }else{
                    Glide.with(this@LessonVideoActivity)
                        .load(data.img)
                        .error(Constants.errorImg[holder.absoluteAdapterPosition % Constants.errorImg.size])
                        .into(itemBinding.ivImg)
                }

                // A fresh random number from 1000 to 9999 is drawn on every bind, so the count can
                // change when a row is rebound.
                itemBinding.tvRead.text = "${(1000..9999).random()}人已学"
                itemBinding.tvTitle.text = data.title
            }

            //通过反射调用inflate创建条目布局
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) by
                // reflection.
                val method: Method = HuaxueItemLessonBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The receiver is null because inflate is static, and false leaves attaching the
                // view to the RecyclerView.
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as HuaxueItemLessonBinding
            }
        }

        //点击监听视频pid
        adapter.setOnClickListener{
            // The tapped item's pid is passed on to the player screen.
            PidVideoActivity.start(this, it.pid)
        }
        binding.rv.adapter = adapter
        //加载视频数据
        if(isJiChu){
            // Each pair's second value is a list here, and those lists are joined in the order the
            // pairs arrive.
            model.getDataByBsyPid2(videoString){
                val listDatas = arrayListOf<VideoData>()
                it.forEach { pair ->
                    listDatas.addAll(pair.second)
                }
                // Drops the first 10 items of the flattened result; with fewer, the list is empty.
                adapter.setNewData(listDatas.subList(minOf(10,listDatas.size),listDatas.size))
            }
        }else{
            // Here each pair adds a single VideoData, keeping the order of the pairs.
            model.getDataByBsyPid(videoString){
                val listDatas = arrayListOf<VideoData>()
                it.forEach { pair ->
                    listDatas.add(pair.second)
                }

                adapter.setNewData(listDatas)
            }
        }

    }

}
