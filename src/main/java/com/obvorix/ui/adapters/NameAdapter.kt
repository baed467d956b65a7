/*
 * Binds a fixed list of name entries to rows that show an Arabic name, an English name and a
 * meaning, with no click handling.
 */
package com.obvorix.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.databinding.AllahNameItemBinding
import com.obvorix.models.NameModel

class NameAdapter(private val nameList: List<NameModel>) : RecyclerView.Adapter<NameAdapter.ViewHolder>() {


    inner class ViewHolder(private val binding: AllahNameItemBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: NameModel) {
            // Marks both text views as selected on every bind, a state that TextView marquee
            // ellipsizing needs before it scrolls, and recycled rows must have it set again.
            binding.nameMeaning.isSelected = true
            binding.englishName.isSelected = true
            binding.arabicName.text = item.arabicName
            binding.englishName.text = item.englishName
            binding.nameMeaning.text = item.nameMeaning
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AllahNameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(nameList[position])
    }

    override fun getItemCount(): Int {
        return nameList.size
    }
}
