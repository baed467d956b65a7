/*
 * Lists the chapters of a hadith book in a RecyclerView, reusing the dua child row layout to show
 * a running number and the chapter's English title. Each row forwards clicks with its position and
 * chapter to the callback from setOnItemClickListener.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.databinding.DuaChildItemBinding
import com.obvorix.models.hadees.HadeesChapter

class HadeesChildAdapter(private val chapterList: Array<HadeesChapter>) :
    RecyclerView.Adapter<HadeesChildAdapter.ViewHolder>() {

    private var listener: OnItemClickCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DuaChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(chapterList[position])
    }

    override fun getItemCount(): Int = chapterList.size

    inner class ViewHolder(private val binding: DuaChildItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                listener?.onItemClicked(adapterPosition, chapterList[adapterPosition])
            }
        }

        fun bind(item: HadeesChapter) {
            // Numbers start at one, so the first row shows 1 and the tenth shows 10.
            binding.num.text = (adapterPosition + 1).toString()
            // Keeps the text after the first colon and trims it, e.g. "Chapter 1: Faith" becomes
            // "Faith"; a title with no colon is shown whole.
            binding.duaName.text = item.chapterEnglish.substringAfter(":").trim()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }

    interface OnItemClickCallBack {
        fun onItemClicked(position: Int, chapterItem: HadeesChapter)
    }
}
