/*
 * Shows hadith books in a RecyclerView, one row per HadeesBooks entry, with the book name as its
 * only text. Click handling is wired once per ViewHolder in init, and a click passes the row
 * position and its book to the callback from setOnItemClickListener.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.databinding.HadeesItemBinding
import com.obvorix.models.hadees.HadeesBooks

class HadeesAdapter(private val hadeesList: Array<HadeesBooks>) :
    RecyclerView.Adapter<HadeesAdapter.ViewHolder>() {


    private var listener: OnItemClickCallBack? = null



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HadeesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(hadeesList[position])
    }

    override fun getItemCount(): Int = hadeesList.size

    inner class ViewHolder(private val binding: HadeesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at click time, so the reported index and book follow the
                // row's current place rather than where it was first bound.
                listener?.onItemClicked(adapterPosition, hadeesList[adapterPosition])
            }
        }

        fun bind(item: HadeesBooks) {
            binding.hadeesName.text = item.bookName
        }
    }

    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }

    interface OnItemClickCallBack {
        fun onItemClicked(position: Int, hadeesBooks: HadeesBooks)
    }
}
