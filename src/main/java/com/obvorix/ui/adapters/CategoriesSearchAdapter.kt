/*
 * Lists nearby places from NearbyLocationData as name, address and distance rows, and hands the
 * tapped row's position to the onClick lambda given at construction.
 */
package com.obvorix.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvorix.R
import com.obvorix.models.categoriesSearch.NearbyLocationData

class CategoriesSearchAdapter(val context: Context,val list: MutableList<NearbyLocationData>,  val onClick: (pos:Int) -> Unit) : RecyclerView.Adapter<CategoriesSearchAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recent_search_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.placeName.text = list[position].placeName
        holder.placeAddress.text = list[position].placeAddress
        // The distance text gets a fixed suffix with no space, so a placeDistance of "2.5" shows
        // as "2.5km away from you."
        holder.placeDistance.text = list[position].placeDistance + "km away from you."

        holder.itemView.setOnClickListener{
            // Passes the position captured when the row was bound, and each rebind replaces this
            // listener.
            onClick.invoke(position)
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes creating the holder throw if the inflated layout lacks any of these ids.
         */
        val placeName: TextView = itemView.findViewById(R.id.txtPlaceTitle)!!
        val placeAddress: TextView = itemView.findViewById(R.id.txtPlaceLocation)!!
        val placeDistance: TextView = itemView.findViewById(R.id.txtPlaceDistance)!!
    }
}
