/*
 * Shows a single guide entry whose ID, title and description arrive as navigation arguments, and
 * lets the user copy or share the description. onCreateView reads the arguments, fills the views
 * and wires three click listeners; copying goes through saveToClipBoard. Going back waits for an
 * interstitial ad callback before popping the back stack.
 */
package com.obvorix.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obvorix.databinding.FragmentUmrahdetailsBinding
import com.obvorix.ui.activities.MainActivity
import com.obvorix.utils.AdsHelper
import com.obvorix.utils.Utils

class UmrahDetailsFragment : Fragment() {
    private lateinit var binding: FragmentUmrahdetailsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUmrahdetailsBinding.inflate(layoutInflater)
        Utils.logEvent("UmrahDetails_onCreateView")
        // Arguments may be missing: id is then null, and the toString calls below turn a null id
        // or description into the text "null".
        val id = arguments?.getInt("ID")
        val title = arguments?.getString("TITLE")
        val description = arguments?.getString("DESCRIPTION")

        binding.apply {

            txttitle.text = title
            txtDetails.text = description
            txtID.text = id.toString()

            // Copy Text
            iconSave.setOnClickListener {
                saveToClipBoard(description.toString())
            }

            // Back press
            imgBack.setOnClickListener {
                // popBackStack runs only inside the callback handed to showInterstitialAd, and the
                // cast requires the host activity to be MainActivity.
                AdsHelper.showInterstitialAd(this@UmrahDetailsFragment,activity as MainActivity){
                    findNavController().popBackStack()
                }
            }

            // Share Text
            iconShare.setOnClickListener {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, description.toString())
                intent.type = "text/plain"
                // createChooser shows the app picker on every share instead of reusing a default
                // target.
                startActivity(Intent.createChooser(intent, "Share To:"))
            }

        }

        return binding.root
    }

    // Function to Copy Text
    private fun saveToClipBoard(text: String) {
        val clipboardManager: ClipboardManager =
            requireContext().getSystemService(ClipboardManager::class.java)!!
        // "description" is the clip's label; the copied content is the text argument.
        val clipData = ClipData.newPlainText("description", text)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(requireContext(), "copy to clipboard", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.logEvent("UmrahDetails_onDestroyView")
    }
}
