/*
 * Loads the stored dhikr from TasbeehVM's LiveData into an adapter that uses DiffUtil, and sends
 * changes back through the same view model. Inserts, updates and deletes go only to TasbeehVM. The
 * list on screen changes when the observed LiveData emits again and submitList compares the new
 * rows with the old ones. setAdapter must run before the observer is attached, because adapter is
 * lateinit and the first emission calls submitList on it. One dialog method handles both adding
 * and editing.
 */
package com.obvorix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvorix.R
import com.obvorix.databinding.FragmentTasbeehBinding
import com.obvorix.databinding.TasbeehDialogBinding
import com.obvorix.databinding.TasbeehItemBinding
import com.obvorix.db.entities.TasbehEntity
import com.obvorix.ui.viewModels.TasbeehVM
import com.obvorix.utils.BackPressHandler
import com.obvorix.utils.GenericDialog
import com.obvorix.utils.GenericDiffAdapter
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The dhikr to count: a tap on one stores its position as `lastTasbeeh` and opens the counter;
 * the add button and a row's edit button open the dialog, a row's delete button removes it. Rows
 * seeded by default can be chosen but not edited or deleted.
 */
@AndroidEntryPoint(Fragment::class)
class TasbeehFragment : Hilt_TasbeehFragment() {

    private lateinit var binding: FragmentTasbeehBinding
    /**
     * Scoped to this fragment by viewModels, so it survives configuration changes but not the
     * fragment itself.
     */
    private val tasbeehVM by viewModels<TasbeehVM>()
    private lateinit var adapter: GenericDiffAdapter<TasbehEntity, TasbeehItemBinding>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTasbeehBinding.inflate(inflater, container, false)
        Utils.logEvent("Tasbeeh_onCreateView")
        BackPressHandler.setupOnBackPressedCallback(this)
        binding.toolbar.toolbarTitle.text = getString(R.string.tasbeeh)
        binding.toolbar.backButton.setOnClickListener { findNavController().popBackStack() }
        setAdapter()
        // Observed with viewLifecycleOwner, so emissions stop when the view is destroyed and a
        // recreated view gets its own single observer.
        tasbeehVM.getAllTasbeeh().observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        binding.addTasbeeh.setOnClickListener {
            tasbeehDialog(null)
        }
        return binding.root
    }

    private fun setAdapter() {
        adapter = object : GenericDiffAdapter<TasbehEntity, TasbeehItemBinding>(
            listOf(),
            object : DiffUtil.ItemCallback<TasbehEntity>() {
                // Rows match by id, so an edited dhikr keeps its row and is only bound again.
                override fun areItemsTheSame(oldItem: TasbehEntity, newItem: TasbehEntity) =
                    oldItem.id == newItem.id

                // Compares the whole entity, so a changed name or count makes DiffUtil bind the
                // row again.
                override fun areContentsTheSame(oldItem: TasbehEntity, newItem: TasbehEntity) =
                    oldItem == newItem
            },
        ) {
            override fun onBindData(model: TasbehEntity, position: Int, bindingAdapter: TasbeehItemBinding) {
                bindingAdapter.tasbeehName.text = model.tasbeehArabic
                bindingAdapter.itemCount.text = "${model.tasbeehCountTime}"
                // Both visibilities are set on every bind because row views are reused. A custom
                // row bound after a default one must show its buttons again.
                bindingAdapter.btnEdit.visibility = if (model.byDefault) View.GONE else View.VISIBLE
                bindingAdapter.btnDelete.visibility = if (model.byDefault) View.GONE else View.VISIBLE
                // The listeners are set again on every bind so they point to the model now shown
                // in this row.
                bindingAdapter.btnEdit.setOnClickListener { tasbeehDialog(model) }
                bindingAdapter.btnDelete.setOnClickListener { tasbeehVM.deleteTasbeeh(model) }
            }

            override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup) =
                TasbeehItemBinding.inflate(inflater, parent, false)

            override fun onItemClick(model: TasbehEntity, position: Int, bindingAdapter: TasbeehItemBinding) {
                Utils.logEvent("Tasbeeh_itemClick")
                // Stores the row's index in the current list, not the entity id. The value names
                // the right dhikr only while the list keeps the same order.
                Prefs.set("lastTasbeeh", position)
                findNavController().navigate(
                    TasbeehFragmentDirections.actionTasbeehFragmentToTasbeehCounterFragment()
                )
            }
        }
        binding.tasbeehRV.layoutManager = LinearLayoutManager(requireContext())
        binding.tasbeehRV.adapter = adapter
    }

    /**
     * Adds a dhikr when [item] is null, otherwise updates [item] with the name and count entered.
     */
    private fun tasbeehDialog(item: TasbehEntity?) {
        object : GenericDialog<TasbeehDialogBinding>(requireContext(), TasbeehDialogBinding::inflate) {
            override fun onBindData(bindingDialog: TasbeehDialogBinding) {
                bindingDialog.titleTV.text =
                    getString(if (item == null) R.string.add_tasbeeh else R.string.update_tasbeeh)
                // Fills in the name and count only when editing.
                item?.let {
                    bindingDialog.tasbeehName.setText(it.tasbeehArabic)
                    bindingDialog.tasbeehCount.setText("${it.tasbeehCountTime}")
                }
                bindingDialog.btnCancel.setOnClickListener { dismiss() }
                bindingDialog.btnOK.setOnClickListener {
                    val name = bindingDialog.tasbeehName.text.toString().trim()
                    // A blank or whitespace-only name shows a toast and returns early, so the
                    // dialog stays open for another try.
                    if (name.isEmpty()) {
                        Toast.makeText(
                            requireContext(), R.string.tasbeeh_name_cannot_be_empty, Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    // Empty, non-numeric or out-of-range input becomes 0. For example, "12" gives
                    // 12, while "abc" and "99999999999" (which overflows Int) both give 0.
                    val count = bindingDialog.tasbeehCount.text.toString().toIntOrNull() ?: 0
                    if (item == null) {
                        // The name goes into both the Arabic and the English fields. byDefault
                        // false keeps the edit and delete buttons visible for this row.
                        tasbeehVM.insertTasbeeh(
                            TasbehEntity(
                                tasbeehArabic = name, tasbeehEnglish = name,
                                tasbeehCountTime = count, byDefault = false,
                            )
                        )
                    } else {
                        // copy keeps id and byDefault, so the update targets the same row and
                        // DiffUtil keeps it in place.
                        tasbeehVM.updateTasbeeh(
                            item.copy(tasbeehArabic = name, tasbeehEnglish = name, tasbeehCountTime = count)
                        )
                    }
                    // Reached only after a valid name was passed to the view model.
                    dismiss()
                }
            }
        }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("Tasbeeh_onDestroyView")
    }
}
