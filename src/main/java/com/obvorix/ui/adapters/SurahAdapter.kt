/*
 * Lists surah names in a RecyclerView with numbers starting at one and reports a tap on a whole
 * row to a callback set through setOnItemClickListener. The row listener is set once per holder
 * and reads the holder's position at tap time to pick the name from surahList.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvorix.databinding.SurahItemBinding

class SurahAdapter(private val surahList: List<String>) :
    RecyclerView.Adapter<SurahAdapter.ViewHolder>() {

    /**
     * This is null until setOnItemClickListener is called, so row taps do nothing before then.
     */
    private var listener:OnItemClickCallBack?= null

    interface OnItemClickCallBack {
        fun onItemClicked(position:Int,surah:String)
    }

    inner class ViewHolder(private val binding: SurahItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                listener?.onItemClicked(position,surahList[position])
            }
        }
        fun bind(item: String) {
            binding.surahName.text = item
            // Position 0 is shown as "1".
            binding.num.text = "${position + 1}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SurahItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return surahList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = surahList[position]
        holder.bind(item)
    }


    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }

}
