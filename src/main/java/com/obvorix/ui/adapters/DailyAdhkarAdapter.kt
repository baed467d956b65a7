/*
 * Lists daily adhkar as numbered rows that show each item's first Arabic text, and passes the
 * tapped row's position and item to a listener set after construction. The click handler reads the
 * item from the array by the holder's current position, not an item captured at bind time.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.databinding.AdhkarDailyItemBinding
import com.obvorix.models.dua.DuaItem

class DailyAdhkarAdapter(private val duaMainList:Array<DuaItem>):RecyclerView.Adapter<DailyAdhkarAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener runs, so taps before that do nothing.
     */
    private var listener: OnItemClickCallBack? = null

    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }
    inner class ViewHolder(private val binding: AdhkarDailyItemBinding):RecyclerView.ViewHolder(binding.root){
        init {
            // The handler is set once per holder, and rebinding reuses it because the item is
            // looked up when the row is tapped.
            binding.root.setOnClickListener {
                listener?.onItemClicked(adapterPosition, duaMainList[adapterPosition])
            }
        }
        fun bind(item: DuaItem){
            // Numbers are one-based, so position 0 shows "1".
            binding.num.text = (adapterPosition+1).toString()
            // Shows the first dua's Arabic text. Each item needs at least one entry in duas.
            binding.adhkarName.text = item.duas[0].arabic
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = AdhkarDailyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(duaMainList[position])
    }

    override fun getItemCount(): Int {
        return duaMainList.size
    }
    interface OnItemClickCallBack {
        fun onItemClicked(position: Int, duaItem: DuaItem)
    }
}
