/*
 * Shows dua categories, each with a title and an icon that Glide loads from the app's assets, and
 * reports taps to an optional listener with the position and the item. Items are read with
 * duaMainList?.get, so the bind and click paths pass a nullable ParentItem along.
 */
package com.obvorix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvorix.databinding.DuaItemBinding
import com.obvorix.models.dua.Parent
import com.obvorix.models.dua.ParentItem

class DuaAdapter(private val context: Context,private val duaMainList: Parent?) : RecyclerView.Adapter<DuaAdapter.ViewHolder>() {

    private var listener: OnItemClickCallBack? = null

    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }

    inner class ViewHolder(private val binding: DuaItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Resolves the item when the row is tapped, from the holder's current position,
                // and hands it over as nullable.
                listener?.onItemClicked(adapterPosition, duaMainList?.get(adapterPosition))
            }
        }

        fun bind(item: ParentItem?) {
            // Builds the icon's path from the icons folder under the app's assets plus the item's
            // iconPath, and Glide fills duaImg asynchronously.
            Glide.with(context)
                .load("file:///android_asset/icons/" + item?.iconPath)
                .into(binding.duaImg)
            binding.duaName.text = item?.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DuaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(duaMainList?.get(position))
    }

    override fun getItemCount(): Int {
        // Requires a non-null Parent, because this throws when duaMainList is null.
        return duaMainList!!.size
    }
    interface OnItemClickCallBack {
        fun onItemClicked(position: Int, parentItem: ParentItem?)
    }
}
