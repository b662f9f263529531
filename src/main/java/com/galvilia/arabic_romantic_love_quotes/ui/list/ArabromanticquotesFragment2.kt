/*
 * Shows a list of quotes in a RecyclerView fed by a view model, with native ads loaded into the
 * same adapter. onViewCreated wires everything up: it sets the view model filter, attaches the
 * adapter, starts an ad load that appends each ad to the adapter's native ad list, adds swipe-left
 * deletion and observes the view model's data to push each update into the adapter. Row taps reach
 * onItemClick, which navigates to the detail destination. Two helpers store and read doubles as
 * raw long bits in the activity's private preferences.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.galvilia.arabic_romantic_love_quotes.MainActivity
import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.FragmentArabromanticquotesListBinding
import com.galvilia.arabic_romantic_love_quotes.model.Arabromanticquotes
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesAdapter
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment2 : Hilt_ArabromanticquotesFragment2(R.layout.fragment_arabromanticquotes_list),
    ArabromanticquotesAdapter.OnItemClickListener {

    private lateinit var binding: FragmentArabromanticquotesListBinding
    /**
     * The viewModels delegate scopes this view model to the fragment, so it survives configuration
     * changes and is shared by the adapter and the swipe handler.
     */
    private val viewModel by viewModels<ArabromanticquotesViewModel>()
    /**
     * Built lazily on first access, which happens in onViewCreated while the fragment is attached,
     * so requireContext and requireActivity succeed there. The cast throws if the host is not
     * MainActivity.
     */
    private val arabromanticquotesAdapter by lazy {
        ArabromanticquotesAdapter(
            this,
            viewModel,
            requireContext(),
            requireActivity() as MainActivity
        )
    }
    private lateinit var adLoader: AdLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.arabromanticquotess_list)

        // All view access in this method goes through this local binding, not the field.
        val binding = FragmentArabromanticquotesListBinding.bind(view)

        // Read Data from Database
        viewModel.setFilter("sad", 200, 0)

        // Setup RecyclerView
        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
        // This assignment is the first access, so the adapter is created here.
        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        val builder = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")

        // The callback runs once for each native ad that loads. The safe call skips the add when
        // the adapter's ad list is null. Reading adLoader inside it works because the assignment
        // completes before any ad arrives.
        adLoader = builder.forNativeAd { nativeAd ->

            arabromanticquotesAdapter.mNativeAds?.add(nativeAd)
            // isLoading stays true while more of the requested ads are still on the way.
            if (adLoader.isLoading) {
                Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
            } else {
                Log.i(
                    "XXXXXXXXXXXXXXXXXXXXXXX",
                    " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE"
                )
            }


        }.build()

        // Asks for up to 5 native ads in one request, so the callback may fire as many as 5 times.
        adLoader.loadAds(
            AdRequest.Builder().build(),
            5
        )


        // Add Swipe to Delete
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP.or(ItemTouchHelper.DOWN),
            ItemTouchHelper.LEFT
        ) {
            // Returning false means up or down drags never reorder the list.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            // A left swipe maps the holder's adapter position to an entry through getItemAt and
            // asks the view model to delete it.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                viewModel.deleteData(
                    arabromanticquotesAdapter.getItemAt(
                        viewHolder.adapterPosition
                    )
                )
                val deleteMessage =
                    resources.getString(R.string.delete_arabromanticquotes)
                Toast.makeText(
                    context, deleteMessage, Toast.LENGTH_SHORT
                ).show()
            }
        })
            .attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

        // Setup observer for RecyclerView
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner, Observer { data ->
            arabromanticquotesAdapter.setData(data)
        })

        val fab = binding.addNewArabromanticquotes
        fab.setOnClickListener {
        }

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

        // This listener fires only when the already selected bottom item is tapped again.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener { item ->

            if (item.itemId == R.id.nav_bottom_list_menu) {
                Log.i("BottomNavBar", "Opening menu")
                (activity as MainActivity).openCloseNavigationDrawer(view)
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }
    }


    // Inserts a null after every fourth entry, except at the start and before the last entry
    private fun addNullValueInsideArray(data: List<Int>): MutableList<Int?> {
        var data_altered = mutableListOf<Int?>()

        // With 9 items the result is a b c d null e f g h i; index 8 is last, so it gets no null.
        // With 10 items, nulls go before indices 4 and 8.
        for ((index, item) in data.withIndex()) {
            if (index % 4 == 0 && index != 0 && index != data.size - 1) {
                data_altered.add(null)
            }
            data_altered.add(item)
        }
        return data_altered
    }

    override fun onItemClick(position: Int) {
        // Indexes the adapter's oldData directly, so the position must be valid in that list.
        val item: Arabromanticquotes = arabromanticquotesAdapter.oldData[position]

        Log.i(
            "XXXXXXXXXXXXXXXXXXXXXXX",
            " Clicked on item ${item.c_arabromanticquotes}"
        )

        // pos receives the entry's id, not its row position.
        val action = ArabromanticquotesFragment2Directions.actionNav2ToNavArabromanticquotesDetail(
            categorySlug = item.c_category,
            category = item.c_arabromanticquotes_catlb,
            arabromanticquotes = item.c_arabromanticquotes,
            pos = item.id
        )
        findNavController().navigate(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the options menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the settings item as handled, with no further action.
            R.id.action_settings -> {
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clearing after super removes any items already in the menu, so no options items are
        // shown while this fragment is visible.
        menu.clear()
    }

    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }


    fun saveConfigData(key: String, key_val: Double) {
        // The result is null when the fragment has no activity, and then the write is skipped
        // silently.
        val sharedPreferences = this.activity?.getPreferences(Context.MODE_PRIVATE)

        if (sharedPreferences != null) {
            with(sharedPreferences.edit()) {
                // Storing raw bits keeps the exact double; for example, 1.5 is saved as the long
                // 0x3FF8000000000000.
                putLong(key, java.lang.Double.doubleToRawLongBits(key_val))
                apply()
            }
        }
    }

    /**
     * Returns 0.0 when there is no activity or the key is absent, because the default is the bits
     * of 0.0.
     */
    fun loadConfigData(key: String): Double {
        val sharedPreferences = this.activity?.getPreferences(Context.MODE_PRIVATE)
        var out: Double = 0.0
        if (sharedPreferences != null) {
            out = java.lang.Double.longBitsToDouble(
                sharedPreferences.getLong(key, java.lang.Double.doubleToRawLongBits(0.0))
            )
        }
        return out
    }
}
