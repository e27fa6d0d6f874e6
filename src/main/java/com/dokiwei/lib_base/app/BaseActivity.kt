package com.dokiwei.lib_base.app

import ad.InformationFlowAd
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VM, VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB, private val modelClass: Class<VM>) : Activity() {
    lateinit var binding: VB
    val model: VM by lazy { modelClass.getDeclaredConstructor().newInstance() }

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initInformationFlowAd(container: View) = InformationFlowAd.show(container)

    fun setTopView(view: View) {
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
        view.setPadding(0, resources.getDimensionPixelSize(statusBarHeight), 0, 0)
    }
}
