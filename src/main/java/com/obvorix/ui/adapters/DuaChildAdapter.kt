/*
 * Lists the duas of one category as numbered rows that show each subTitle, and reports the tapped
 * position and dua to a listener that can be set at any time. Both the row number and the click
 * lookup use the holder's current adapter position.
 */
package com.obvorix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.databinding.DuaChildItemBinding
import com.obvorix.models.dua.DuaItem

class DuaChildAdapter(private val context: Context, private val duaList: List<DuaItem>):RecyclerView.Adapter<DuaChildAdapter.ViewHolder>() {

    private var listener: OnItemClickCallBack? = null

    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }

    inner class ViewHolder(private val binding: DuaChildItemBinding):RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener {
                // Looks up the dua at tap time, so the item passed on matches what the row shows
                // after it is rebound.
                listener?.onItemClicked(adapterPosition, duaList[adapterPosition])
            }
        }

        fun bind(item: DuaItem){
            // Numbering is one-based, so position 2 shows "3".
            binding.num.text = (adapterPosition+1).toString()
            binding.duaName.text = item.subTitle
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = DuaChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(duaList[position])
    }

    override fun getItemCount(): Int {
        return duaList.size
    }

    interface OnItemClickCallBack {
        fun onItemClicked(position: Int, duaItem: DuaItem)
    }
}
