/*
 * Shows place addresses and hands taps back to the caller through two lambdas: one for the cancel
 * control and one for the whole row.
 */
package com.obvorix.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvorix.databinding.ItemPlaceBinding
import com.obvorix.models.Place

class PlaceAdapter(
    private val places: List<Place>,
    private val onDelete: (Place) -> Unit,
    private val onClick: (Place) -> Unit
) : RecyclerView.Adapter<PlaceAdapter.PlaceViewHolder>() {

    inner class PlaceViewHolder(val binding: ItemPlaceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val binding = ItemPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceViewHolder(binding)
    }

    /**
     * Listeners are reattached on every bind so that they capture the place now in this row; a
     * recycled holder drops the handlers of its previous place.
     */
    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val place = places[position]
        holder.binding.textViewPlaceAddress.text = place.address

        holder.binding.cancel.setOnClickListener {
            // Only reports the place; the adapter holds a read-only list and does not remove the
            // row itself.
            onDelete(place)
        }

        holder.binding.root.setOnClickListener {
            onClick(place)
        }
    }

    override fun getItemCount(): Int = places.size
}
