/*
 * Shows the hadiths of a chapter in a RecyclerView, each row with a running number, Arabic text,
 * English text and the book slug as its reference, using the dua detail row layout. Each
 * ViewHolder hooks its share and save buttons through SingleClickHelper once when created, and
 * these pass the row's current position and ChapterModel to onItemShared or onItemSave on the
 * listener.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.databinding.DuaDetailItemBinding
import com.obvorix.models.hadees.ChapterModel
import com.obvorix.utils.SingleClickHelper

class HadeesDetailAdapter(val hadeesList: Array<ChapterModel>) :
    RecyclerView.Adapter<HadeesDetailAdapter.ViewHolder>() {

    /**
     * Public and also set by setOnItemClickListener; while it is null, share and save taps do
     * nothing.
     */
    var listener: OnItemClickCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DuaDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(hadeesList[position])
    }

    override fun getItemCount(): Int = hadeesList.size

    inner class ViewHolder(private val binding: DuaDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            SingleClickHelper.setOnSingleClickListener(binding.btnShare) {
                listener?.onItemShared(adapterPosition, hadeesList[adapterPosition])
            }

            SingleClickHelper.setOnSingleClickListener(binding.btnSave) {
                listener?.onItemSave(adapterPosition, hadeesList[adapterPosition])
            }
        }

        fun bind(item: ChapterModel) {
            // Set on every bind so a recycled row always shows the reference line.
            binding.referenceTV.visibility = View.VISIBLE
            binding.num.text = (adapterPosition + 1).toString()
            binding.arabicTV.text = item.hadithArabic
            binding.englishTV.text = item.hadithEnglish
            binding.referenceTV.text = item.bookSlug
        }
    }

    interface OnItemClickCallBack {
        fun onItemShared(position: Int, hadees: ChapterModel)
        fun onItemSave(position: Int, hadees: ChapterModel)
    }

    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }
}
