/*
 * Shows saved QuranModel verses in a RecyclerView with rows numbered from one and passes
 * play-button taps to a callback set through setOnItemClickListener. The play listener is attached
 * once per holder and looks up the verse by the holder's position when it is tapped, not when it
 * is bound.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvorix.databinding.SaveQuranItemBinding
import com.obvorix.models.QuranModel

class SavedQuranReadingAdapter(private val ayatList: List<QuranModel>) :
    RecyclerView.Adapter<SavedQuranReadingAdapter.ViewHolder>() {

    /**
     * This stays null until setOnItemClickListener runs, and until then play taps do nothing.
     */
    private var listener:OnItemClickCallBack?= null

    interface OnItemClickCallBack {
        fun onItemClicked(position:Int,quranModel: QuranModel)
        fun onItemPlay(position:Int,quranModel: QuranModel)

    }

    inner class ViewHolder(private val binding: SaveQuranItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnPlay.setOnClickListener {
                listener?.onItemPlay(position,ayatList[position])
            }

        }
        fun bind(item: QuranModel) {
            binding.arabicTV.text = item.arabicText
            binding.englishTV.text = item.englishText
            // Shows the position plus one, so the first row reads "1".
            binding.num.text = "${position + 1}"

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SaveQuranItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return ayatList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = ayatList[position]
        holder.bind(item)
    }


    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }

}
