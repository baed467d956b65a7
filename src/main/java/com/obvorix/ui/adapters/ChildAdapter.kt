/*
 * Lists alarm sounds in one group and marks the one whose name is stored under the "selectedAlarm"
 * preference. A tap writes the tapped name to that preference, tells the listener, and redraws
 * every row, so the highlight moves to the new choice. Each bind compares its row with the stored
 * name and the shared Utils.mediaPlayer to pick the colors and a play or pause icon.
 */
package com.obvorix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvorix.R
import com.obvorix.databinding.AlarmChildItemBinding
import com.obvorix.models.AlarmChildModel
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils

class ChildAdapter(private val childItems: MutableList<AlarmChildModel>, private val context: Context) : RecyclerView.Adapter<ChildAdapter.ChildViewHolder>() {


    var listener: OnChildItemClickCallBack? = null
    /**
     * Starts from the stored choice, falling back to "Makkah Azan" when none is saved; bind reads
     * the preference directly instead of this field.
     */
    var selectedItem: String? = Prefs.preferences.getString("selectedAlarm", "Makkah Azan")
    interface OnChildItemClickCallBack {
        fun onChildItemClicked(position: Int, alarmChildItem: AlarmChildModel)
    }

    inner class ChildViewHolder(private val binding: AlarmChildItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                selectedItem = childItems[adapterPosition].alarmName
                // Saved before notifyDataSetChanged below, so the rebinds it triggers already see
                // the new name.
                selectedItem?.let { alarmName -> Prefs.set("selectedAlarm", alarmName) }
                listener?.onChildItemClicked(
                    adapterPosition,
                    childItems[adapterPosition]
                )
                notifyDataSetChanged()
            }

        }

        fun bind(childItem: AlarmChildModel) {
            val savedAlarmName = Prefs.preferences.getString("selectedAlarm", "") as String
            // The selected row gets the secondary color with white text and icon, and every other
            // row gets the card color with black.
            val bgColor: Int = if (savedAlarmName == childItem.alarmName) {
                R.color.app_secondary_color
            } else {
                R.color.cardbg_color
            }
            val txtColor: Int = if (savedAlarmName == childItem.alarmName) {
                R.color.white
            } else {
                R.color.black
            }
            binding.root.setCardBackgroundColor(ContextCompat.getColor(context, bgColor))
            binding.ringtoneName.setTextColor(ContextCompat.getColor(context, txtColor))
            binding.playIcon.setColorFilter(ContextCompat.getColor(context, txtColor))

            // Pause shows only on the selected row, and only while the shared player exists and is
            // playing; every other case shows play.
            val playerIcon: Int = if (Utils.mediaPlayer != null && Utils.mediaPlayer!!.isPlaying && (savedAlarmName == childItem.alarmName)) {
                R.drawable.ic_pause
            } else {
                R.drawable.ic_play
            }
            binding.playIcon.setImageDrawable(ContextCompat.getDrawable(context, playerIcon))

            binding.ringtoneName.text = childItem.alarmName
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding = AlarmChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.bind(childItems[position])
    }

    override fun getItemCount(): Int {
        return childItems.size
    }

    fun setOnChildItemClickListener(listener: OnChildItemClickCallBack) {
        this.listener = listener
    }
}
