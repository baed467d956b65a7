/*
 * Shows a list of saved DuaEntity items in a RecyclerView and passes share and delete taps to one
 * callback set through setOnItemClickListener. The click listeners are attached once per
 * ViewHolder in its init block. They read the holder's current adapterPosition at tap time, so a
 * recycled holder reports the item it now shows. The list is only read here, so removing an item
 * after onItemDelete is up to the callback's owner.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvorix.databinding.SaveDuaItemBinding
import com.obvorix.db.entities.DuaEntity
import com.obvorix.utils.SingleClickHelper.setOnSingleClickListener

class SaveDuaAdapter(private val duaList: List<DuaEntity>) :
    RecyclerView.Adapter<SaveDuaAdapter.ViewHolder>() {

    /**
     * This is null until setOnItemClickListener is called, and the safe calls make any earlier
     * taps do nothing.
     */
    private var listener:OnItemClickCallBack?= null

    interface OnItemClickCallBack {
        fun onItemDelete(position: Int, duaEntity: DuaEntity)
        fun onItemShared(position: Int,duaEntity: DuaEntity)
    }

    inner class ViewHolder(private val binding: SaveDuaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnShare.setOnSingleClickListener {
                listener?.onItemShared(adapterPosition,duaList[adapterPosition])
            }
            binding.btnDelete.setOnSingleClickListener {
                listener?.onItemDelete(adapterPosition,duaList[adapterPosition])
            }
        }
        fun bind(item: DuaEntity) {

            // An empty reference hides the view with GONE, so the row leaves no blank space for
            // it.
            if (item.reference.isNotEmpty()){
                binding.referenceTV.visibility=View.VISIBLE
            } else {
                binding.referenceTV.visibility=View.GONE
            }
            // Row numbers start at one, so position 0 shows "1" and position 4 shows "5".
            binding.num.text=(adapterPosition+1).toString()
            binding.arabicTV.text = item.arabic
            binding.englishTV.text = item.english
            binding.referenceTV.text = item.reference

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SaveDuaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return duaList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = duaList[position]
        holder.bind(item)
    }


    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }

}
