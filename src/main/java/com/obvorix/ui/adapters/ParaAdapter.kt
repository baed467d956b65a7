/*
 * Lists para entries with Arabic and English names and a number shown one above the row position.
 * A tap on a row sends its position and model to an optional callback, and nothing happens until
 * setOnItemClickListener has stored one.
 */
package com.obvorix.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.databinding.ParaItemBinding
import com.obvorix.models.ParaModel

class ParaAdapter(private val paraList: List<ParaModel>) : RecyclerView.Adapter<ParaAdapter.ViewHolder>() {


    private var listener : OnItemClickCallBack? = null

    interface OnItemClickCallBack {
        fun onItemClicked(position: Int,paraModel : ParaModel)
    }


    inner class ViewHolder(private val binding: ParaItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is attached once per holder, and the position is read when the tap
         * happens, so a recycled holder reports its current row.
         */
        init {
            binding.root.setOnClickListener {
                listener?.onItemClicked(position,paraList[position])

            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: ParaModel) {
            binding.paraNameArabic.text = item.arabicName
            binding.paraNameEnglish.text = item.englishName
            // Shows a 1-based number taken from the row position, for example the first row shows
            // 1.
            binding.num.text = (position+1).toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ParaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(paraList[position])
    }

    override fun getItemCount(): Int {
        return paraList.size
    }

    fun setOnItemClickListener(listener : OnItemClickCallBack) {
        this.listener = listener
    }
}
