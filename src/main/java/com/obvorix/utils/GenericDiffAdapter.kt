/*
 * Base RecyclerView list adapter in which subclasses supply the row binding, how a row is filled
 * and what a tap does. Items are compared with the given DiffUtil callback and read through
 * getItem, so rows show the list last handed to the adapter's submitList.
 */
package com.obvorix.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class GenericDiffAdapter<Model, VB : ViewBinding>(
    private val list: List<Model>,
    diffCallback: DiffUtil.ItemCallback<Model>
) : ListAdapter<Model, GenericDiffAdapter.MyViewHolder<VB>>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(inflater, parent)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder<VB>, position: Int) {
        val model = getItem(position)
        onBindData(model, position, holder.binding)
        // Set again on every bind, so a tap reports the model and position from the latest bind of
        // this holder.
        holder.binding.root.setOnClickListener {
            onItemClick(model, position, holder.binding)
        }
    }

    abstract fun onBindData(model: Model, position: Int, bindingAdapter: VB)
    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): VB
    abstract fun onItemClick(model: Model, position: Int, bindingAdapter: VB)

    class MyViewHolder<VB : ViewBinding>(val binding: VB) :
        RecyclerView.ViewHolder(binding.root)
}
