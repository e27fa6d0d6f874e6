package com.dokiwei.lib_base.adapter.binding

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseBindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

abstract class BindingRvAdapter<T : Any, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder>() {
    private var data = listOf<T>()
    private var onClick: (T) -> Unit = {}

    abstract fun onBind(holder: BaseBindingHolder, item: Any)

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    fun setNewData(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseBindingHolder(getItemBinding(parent))

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        holder.itemView.setOnClickListener { onClick(data[position]) }
        onBind(holder, data[position])
    }
}
