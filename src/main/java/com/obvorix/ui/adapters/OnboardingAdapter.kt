/*
 * Feeds onboarding pages, each with an image, a title and a description, to a RecyclerView. Each
 * bind loads the image with Glide from the given context and fills both text fields.
 */
package com.obvorix.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvorix.databinding.BoadingScreenItemBinding
import com.obvorix.models.BoardingModel

class OnboardingAdapter(
    private val context : Context,
    private val items: List<BoardingModel>
) : RecyclerView.Adapter<OnboardingAdapter.CustomViewHolder>() {

    inner class CustomViewHolder(private val binding: BoadingScreenItemBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: BoardingModel) {
            // Inter-word justification exists only from API 26 (O); older devices keep the view's
            // default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.description.justificationMode = JUSTIFICATION_MODE_INTER_WORD
            }
            Glide.with(context).load(item.image).into(binding.boardingImg)
            binding.title.text = item.title
            binding.description.text = item.descp
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // Inflates with the constructor's context instead of the parent's, and does not attach to
        // the parent, which RecyclerView requires.
        val binding = BoadingScreenItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
