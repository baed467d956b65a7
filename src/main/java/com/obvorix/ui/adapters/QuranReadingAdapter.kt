/*
 * Lists verses with Arabic text, English text and a 1-based number. The play button on each row
 * forwards its position and model to the onItemPlay method of an optional callback. The callback
 * is stored through setOnItemClickListener, and a play tap does nothing while it is null.
 */
package com.obvorix.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.databinding.QuranReadingItemBinding
import com.obvorix.models.QuranModel

class QuranReadingAdapter(
    private val context : Context,
    private val ayatList: List<QuranModel>
) : RecyclerView.Adapter<QuranReadingAdapter.ViewHolder>() {

    private var listener : OnItemClickCallBack? = null

    /**
     * Any callback must implement both methods, although this adapter's views call only
     * onItemPlay.
     */
    interface OnItemClickCallBack{
        fun onItemClicked(position: Int,quranModel : QuranModel)
        fun onItemPlay(position: Int,quranModel : QuranModel)
    }

    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }

    inner class ViewHolder(private val binding: QuranReadingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {

            // The listener is attached once, in the holder's init, and reads the holder's position
            // when tapped, so it follows the row the holder is currently bound to.
            binding.btnPlay.setOnClickListener {
                listener?.onItemPlay(position,ayatList[position])
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: QuranModel) {
            binding.arabicTV.text = item.arabicText
            binding.englishTV.text = item.englishText
            // Numbers rows from 1, so position 0 shows 1 and position 4 shows 5.
            binding.num.text = (position+1).toString()

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuranReadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(ayatList[position])
    }

    override fun getItemCount(): Int {
        return ayatList.size
    }
}
