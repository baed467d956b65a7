/*
 * Shows each UmrahDetailsModel as an umrah_item row with its id and title, and passes the tapped
 * row's entry to clickFun. Holders are created once and refilled by onBindViewHolder as rows
 * scroll into view.
 */
package com.obvorix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.R
import com.obvorix.models.umrah.UmrahDetailsModel

class UmrahGuideAdapter(
    val context: Context,
    val dataList: List<UmrahDetailsModel>,
    val clickFun: (UmrahDetailsModel) -> Unit,
) : RecyclerView.Adapter<UmrahGuideAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(
                /* resource = */ R.layout.umrah_item,
                /* root = */ parent,
                /* attachToRoot = */ false,
            )

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]

        // toString is needed here because an Int passed to setText is taken as a string resource
        // ID.
        holder.id.text = data.id.toString()
        holder.name.text = data.title
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val id: TextView = view.findViewById(R.id.txtID)!!
        val name: TextView = view.findViewById(R.id.txtTitle)!!

        init {
            // Reads adapterPosition at tap time, so a recycled holder reports the row it now
            // shows.
            view.setOnClickListener { clickFun(dataList[adapterPosition]) }
        }
    }
}
