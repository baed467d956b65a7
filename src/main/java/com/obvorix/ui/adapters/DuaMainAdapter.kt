/*
 * Shows a list of duas in a RecyclerView, one row per DuaMainModel, with its image loaded through
 * Glide and its name as text. Each ViewHolder attaches its row click handler once when created,
 * and bind only refreshes the contents, so recycled rows keep their handler. A click reports the
 * row position and its model to the callback last passed to setOnItemClickListener.
 */
package com.obvorix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvorix.databinding.DuaMainItemNayaBinding
import com.obvorix.models.DuaMainModel

class DuaMainAdapter(private val context: Context,private val duaMainList: List<DuaMainModel>) :
    RecyclerView.Adapter<DuaMainAdapter.ViewHolder>() {


    /**
     * Null until setOnItemClickListener is called; the safe call in the click handler skips clicks
     * while it is null.
     */
    private var listener: OnItemClickCallBack? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DuaMainItemNayaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(duaMainList[position])
    }

    override fun getItemCount(): Int = duaMainList.size

    inner class ViewHolder(private val binding: DuaMainItemNayaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                listener?.onItemClicked(adapterPosition, duaMainList[adapterPosition])
            }
        }

        fun bind(item: DuaMainModel) {
            Glide.with(context).load(item.duaImg).into(binding.duaImg)

            binding.duaName.text = item.duaName
        }
    }

    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }

    interface OnItemClickCallBack {
        fun onItemClicked(position: Int, duaMainModel: DuaMainModel)
    }
}
