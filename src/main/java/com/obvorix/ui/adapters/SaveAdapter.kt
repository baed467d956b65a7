/*
 * Lists saved groups, each showing a title and an item count formatted through a string resource.
 * A tap on a row gives its adapter position and model to an optional callback that
 * setOnItemClickListener sets. The context passed to the constructor is used to build the count
 * text.
 */
package com.obvorix.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.R
import com.obvorix.databinding.SaveItemBinding
import com.obvorix.models.SaveModel

class SaveAdapter(
    val context : Context,
    private val saveItemList : List<SaveModel>) : RecyclerView.Adapter<SaveAdapter.ViewHolder>() {

    private var listener : OnItemClickCallBack? = null

    interface  OnItemClickCallBack {
        fun onItemClicked(position: Int,saveModel : SaveModel)
    }

    inner class ViewHolder(private val binding: SaveItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Reads adapterPosition when the tap happens, so the reported index and model match
            // the row's current place in the list.
            binding.root.setOnClickListener {
                listener?.onItemClicked(adapterPosition,saveItemList[adapterPosition])
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: SaveModel) {
            binding.title.text = item.title
            // The count is turned into a string before it is passed as the format argument of
            // R.string.items, so the resource receives text and not a number.
            binding.numOfItem.text = context.getString(R.string.items,item.numOfItem.toString())

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SaveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(saveItemList[position])
    }

    override fun getItemCount(): Int {
        return saveItemList.size
    }

    fun setOnItemClickListener(listener : OnItemClickCallBack) {
        this.listener = listener
    }
}
