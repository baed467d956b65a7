/*
 * Shows alarm groups as expandable rows, each holding a nested RecyclerView of AlarmChildModel
 * rows run by its own ChildAdapter. Binding a group builds a fresh ChildAdapter from a copy of its
 * alarmList, stores it in childAdapters by group position, and registers the group holder as its
 * click listener. Child taps therefore come back up with the parent position attached. Tapping a
 * group row reports it and then flips its child list between shown and hidden, and the
 * childAdapters slots are sized once from groupItems at construction.
 */
package com.obvorix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvorix.R
import com.obvorix.databinding.AlarmItemBinding
import com.obvorix.models.AlarmChildModel
import com.obvorix.models.AlarmModel

class AlarmAdapter(private val groupItems: MutableList<AlarmModel>, private val context: Context) : RecyclerView.Adapter<AlarmAdapter.GroupViewHolder>() {

    /**
     * Optional receiver for both group and child taps; when it is null, group taps still expand or
     * collapse the row.
     */
    var listener: OnItemClickCallBack? = null
    /**
     * One slot per group position. Empty slots stay null, and updateAdapters refreshes only the
     * filled ones.
     */
    private val childAdapters = MutableList<ChildAdapter?>(groupItems.size) { null }
    /**
     * Lets a caller redraw every child list created so far, so their rows re-read the saved
     * selection and player state; group positions never bound are skipped.
     */
    fun updateAdapters(){
        if (childAdapters.isNotEmpty()){
            for (i in 0 until childAdapters.size){
                childAdapters[i]?.notifyDataSetChanged()
            }
        }
    }
    interface OnItemClickCallBack {
        fun onItemClicked(position: Int)
        fun onChildItemClicked(parentPosition: Int, childPosition: Int, childItem: AlarmChildModel)
    }
    inner class GroupViewHolder(private val binding: AlarmItemBinding) : RecyclerView.ViewHolder(binding.root), ChildAdapter.OnChildItemClickCallBack {
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                listener?.onItemClicked(position)
                toggleChildItemsVisibility()
            }
        }
        fun bind(groupItem: AlarmModel) {
            binding.alarmName.text = groupItem.alarmName
            // Each group gets its own child adapter
            val groupPosition = adapterPosition
            if (groupPosition >= 0 && groupPosition < childAdapters.size) {
                val childItems = groupItem.alarmList
                // toMutableList hands the child adapter a new list, so its changes don't reach
                // groupItem.alarmList, and rebinding replaces any adapter already in the slot.
                childAdapters[groupPosition] = getChildAdapter(childItems.toMutableList())
                childAdapters[groupPosition]?.setOnChildItemClickListener(this)
            }
            binding.childRV.layoutManager = LinearLayoutManager(itemView.context)
            binding.childRV.adapter = childAdapters[groupPosition] // Assign the appropriate adapter
            // Rebinding always collapses the row, with its expand icon, whatever it showed before.
            binding.childRV.visibility = View.GONE // Initially hide child items
            updateIcon(true)
            binding.alarmImg.setImageResource(groupItem.alarmIcon)
        }

        private fun getChildAdapter(childItems: MutableList<AlarmChildModel>): ChildAdapter {
            return ChildAdapter(childItems, context)
        }

        /**
         * Adds this group's current position to the child's position before forwarding, so the
         * third child under the second group arrives as (1, 2).
         */
        override fun onChildItemClicked(position: Int, alarmChildItem: AlarmChildModel) {
            val parentPosition = adapterPosition
            listener?.onChildItemClicked(parentPosition, position, alarmChildItem)
        }
        private fun toggleChildItemsVisibility() {
            val isVisible = binding.childRV.visibility == View.VISIBLE
            binding.childRV.visibility = if (isVisible) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // isVisible holds the state before the flip, so a list that was shown is now hidden
            // and gets the expand icon.
            updateIcon(isVisible)
        }
        private fun updateIcon(isVisible: Boolean) {
            // Set the appropriate icon based on visibility state
            val iconRes = if (isVisible) {
                R.drawable.ic_list_expand
            } else {
                R.drawable.ic_list_collapse
            }
            binding.alarmExpandImg.setImageResource(iconRes)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = AlarmItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupViewHolder(binding)
    }
    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bind(groupItems[position])
    }
    override fun getItemCount(): Int {
        return groupItems.size
    }
    fun setOnItemClickListener(listener: OnItemClickCallBack) {
        this.listener = listener
    }
}
