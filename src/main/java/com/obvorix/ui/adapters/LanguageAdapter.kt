/*
 * Shows a list of languages as rows with a name, a flag and a check mark, and keeps one row marked
 * as chosen. The chosen row starts as the one whose symbol matches the language code read from
 * Prefs, found once in init. A row tap moves the mark to that row, rebinds every row, then tells
 * the registered callback the position and symbol. The callback is optional and is set later
 * through setOnItemClickListener.
 */
package com.obvorix.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvorix.R
import com.obvorix.databinding.LanguageItemBinding
import com.obvorix.models.LanguageModel
import com.obvorix.utils.Prefs

class LanguageAdapter(
    private val context : Context,
    private val languageList: ArrayList<LanguageModel>
    ) : RecyclerView.Adapter<LanguageAdapter.SelectLanguageViewHolder>() {

    private var listener : OnItemClickCallBack? = null
    /**
     * Index of the checked row, or -1 when none is checked, so bind then draws every row
     * unchecked.
     */
    private var selectedItemPosition = -1

    init {
        // Reads the saved code under the key language_code, passing en as the default argument.
        val languageCode = Prefs.preferences.getString("language_code", "en") as String
        Log.d("XYZ",languageCode.toString())

        // Scans the whole list without stopping, so if two entries share the saved symbol, the
        // later index wins.
        for(i in 0 until languageList.size) {
            if (languageList[i].symbol == languageCode) {
                selectedItemPosition = i
            }
        }
    }

    interface OnItemClickCallBack {
        fun onItemClicked(position: Int,language : String)
    }

    inner class SelectLanguageViewHolder(private val binding: LanguageItemBinding): RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    // The selection is stored before notifying so that the rebinding pass sees the
                    // new index; the full refresh also clears the check from the row that was
                    // chosen before.
                    selectedItemPosition = position
                    notifyDataSetChanged()
                    listener?.onItemClicked(position,languageList[position].symbol)
                }
            }

        }

        @SuppressLint("SetTextI18n")
        fun bind(item: LanguageModel) {
            binding.langName.text = item.name
            Glide.with(context).load(item.flag).into(binding.flags)
            // Compares the holder's current adapter position with the stored index, so the check
            // icon follows the list position rather than the item object.
            if(adapterPosition == selectedItemPosition) {
                Glide.with(context).load(R.drawable.ic_language_check).into(binding.languageCheck)
            } else {
                Glide.with(context).load(R.drawable.ic_language_uncheck).into(binding.languageCheck)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectLanguageViewHolder {
        val binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectLanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectLanguageViewHolder, position: Int) {
        holder.bind(languageList[position])
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    fun setOnItemClickListener(listener : OnItemClickCallBack) {
        this.listener = listener
    }
}
