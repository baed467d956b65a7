/*
 * Shows AdhkarModel rows, each with its name and a Glide-loaded icon, and reports taps to one
 * optional callback. RecyclerView inflates rows through onCreateViewHolder and fills them from
 * adhkarList through onBindViewHolder.
 */
package com.obvorix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvorix.databinding.AdhkarItemBinding
import com.obvorix.models.AdhkarModel

class AdhkarAdapter(
    private val adhkarList: MutableList<AdhkarModel>,
    val context: Context,
) : RecyclerView.Adapter<AdhkarAdapter.ViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called, and taps before then do nothing.
     */
    private var listener: OnItemClickCallBack? = null

    interface OnItemClickCallBack {
        fun onItemClicked(position: Int, adhkarModel: AdhkarModel)
    }

    inner class ViewHolder(private val binding: AdhkarItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, not at bind time, so the item passed is
                // whatever sits at the row's current place in adhkarList.
                listener?.onItemClicked(adapterPosition, adhkarList[adapterPosition])
            }
        }
        fun bind(item: AdhkarModel) {
            binding.adhkarName.text = item.adhkarName
            Glide
                .with(context)
                .load(item.icon)
                .into(binding.icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdhkarItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(adhkarList[position])
    }

    override fun getItemCount(): Int {
        return adhkarList.size
    }

    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }
}
