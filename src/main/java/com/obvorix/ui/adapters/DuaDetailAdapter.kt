/*
 * Shows each dua in full, with its number, Arabic, English and an optional reference, plus share
 * and save buttons that go to the listener's two callbacks. Button handlers are installed once per
 * holder through SingleClickHelper and look up the dua by the holder's current position when
 * pressed, so a recycled holder acts on what it now shows.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.databinding.DuaDetailItemBinding
import com.obvorix.models.dua.Dua
import com.obvorix.utils.SingleClickHelper

class DuaDetailAdapter(private val duaList: List<Dua>):RecyclerView.Adapter<DuaDetailAdapter.ViewHolder>() {

    private var listener: OnItemClickCallBack? = null

    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }

    inner class ViewHolder(private val binding: DuaDetailItemBinding):RecyclerView.ViewHolder(binding.root){
        init {
            // Installed in init and not in bind, so rebinding a recycled holder never adds a
            // second handler.
            SingleClickHelper.setOnSingleClickListener(binding.btnShare){
                listener?.onItemShared(adapterPosition, duaList[adapterPosition])
            }
            SingleClickHelper.setOnSingleClickListener(binding.btnSave){
                listener?.onItemSave(adapterPosition, duaList[adapterPosition])
            }
        }
        fun bind(item: Dua){
            // A recycled holder may have shown a reference, so an empty one hides the view again.
            if (item.reference.isNotEmpty()){
                binding.referenceTV.visibility = View.VISIBLE
            } else {
                binding.referenceTV.visibility = View.GONE
            }
            // One-based, so position 0 shows "1".
            binding.num.text = (adapterPosition+1).toString()
            binding.arabicTV.text = item.arabic
            binding.englishTV.text = item.english
            // The text is set even when empty, since the visibility check above already hides the
            // view in that case.
            binding.referenceTV.text = item.reference
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DuaDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(duaList[position])
    }

    override fun getItemCount(): Int {
        return duaList.size
    }

    /**
     * An implementer must handle both actions, and each receives the position and the Dua at that
     * position.
     */
    interface OnItemClickCallBack {
        fun onItemSave(position: Int, dua: Dua)
        fun onItemShared(position: Int, dua: Dua)
    }
}
