/*
 * Shows a form for typing a new quote. When save is pressed, it stores the typed text in the
 * activity's preferences if it parses as a whole number. It then inserts a quote row through the
 * view model and navigates to the quote list. The view is inflated in onCreateView, and the click
 * listener is attached in onViewCreated.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.FragmentArabromanticquotesAddBinding
import com.galvilia.arabic_romantic_love_quotes.model.Arabromanticquotes
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesAddFragment : Hilt_ArabromanticquotesAddFragment(R.layout.fragment_arabromanticquotes_add) {

    /**
     * Created lazily on first use and scoped to this fragment, so it is not shared with the
     * activity or with other fragments.
     */
    private val viewModel by viewModels<ArabromanticquotesViewModel>()
    private var binding: FragmentArabromanticquotesAddBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_arabromanticquotes_add, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentArabromanticquotesAddBinding.bind(view)

        activity?.setTitle(R.string.add_new_arabromanticquotes)


        binding.fbSave.setOnClickListener {
            saveConfigData(
                "congratz_arabromanticquotes",
                binding.newArabromanticquotes.text.toString()
            )

            // Label and category are left empty here, so category-filtered queries will not match a
            // quote added this way.
            val addNewArabromanticquotes = Arabromanticquotes(
                c_arabromanticquotes = binding.newArabromanticquotes.text.toString(),
                c_arabromanticquotes_catlb = "",
                c_category = ""
            )

            // The insert is started without waiting for a result, and navigation follows
            // immediately after the call returns.
            viewModel.insertData(addNewArabromanticquotes)

            // Uses the action's default tag argument, so the list screen receives the default
            // value defined in ArabromanticquotesAddFragmentDirections.
            val action = ArabromanticquotesAddFragmentDirections.actionArabromanticquotesAddFragmentToArabromanticquotesFragment()
            findNavController().navigate(action)
        }
    }

    /**
     * Does nothing when the fragment has no activity or the text is not a whole number. For
     * example, "42" is stored as 42L, while "4.2" or ordinary quote text is skipped.
     */
    fun saveConfigData(key: String, key_val: String) {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        // Only numeric values can be stored under the long preference
        val value = key_val.toLongOrNull() ?: return
        with(sharedPref.edit()) {
            putLong(key, value)
            // apply writes in the background and reports no failure to the caller.
            apply()
        }
    }


}
