/*
 * Shows a list of quotes filtered in the view model, in a RecyclerView whose adapter also receives
 * native ads loaded in one batch. The view model and the lazily built adapter are shared by the
 * swipe handler, the LiveData observer and the click callback. Swiping left deletes an item
 * through the view model, and clicking opens a detail screen with the item's fields as navigation
 * arguments. Reselecting the bottom menu item toggles the host activity's drawer, and two helpers
 * store and read Double values in the activity's preferences.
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
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.galvilia.arabic_romantic_love_quotes.MainActivity
import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.FragmentArabromanticquotesListBinding
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesAdapter
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment5 : Hilt_ArabromanticquotesFragment5(R.layout.fragment_arabromanticquotes_list),
    ArabromanticquotesAdapter.OnItemClickListener {

    private var binding: FragmentArabromanticquotesListBinding? = null
    private lateinit var adLoader: AdLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.arabromanticquotess_list)
        val binding = FragmentArabromanticquotesListBinding.bind(view)
        // The filter is set before the observer below is attached.
        viewModel.setFilter("yearning", 200, 0)

        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
        // This first access builds the lazy adapter, so the fragment must already be attached to a
        // MainActivity.
        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        adLoader = AdLoader.Builder(requireContext(), "YOUR_AD_UNIT_ID").forNativeAd { nativeAd ->
            arabromanticquotesAdapter.mNativeAds?.add(nativeAd)
            // The callback runs once per loaded ad, so this branch only chooses a log message by
            // whether more of the batch is still being fetched.
            if (adLoader.isLoading) {
                Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
            } else {
                Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
            }
        }.build()

        // This asks for up to five ads in one request, and each arriving ad is added to the
        // adapter's list.
        adLoader.loadAds(AdRequest.Builder().build(), 5)

        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.LEFT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning false means a vertical drag never reorders items, so only the left
                // swipe has an effect.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The adapter is not changed here; the list on screen changes only when the
                // observer below passes new data to setData.
                viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))
                Toast.makeText(
                    context,
                    resources.getString(R.string.delete_arabromanticquotes),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner) {
            arabromanticquotesAdapter.setData(it)
        }

        binding.addNewArabromanticquotes.setOnClickListener {

        }
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")


        // This fires only when the already selected item is tapped again, and only the list menu
        // item opens or closes the drawer.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener{
            if (it.itemId == R.id.nav_bottom_list_menu){
                Log.i("BottomNavBar","Opening menu")
                (activity as MainActivity).openCloseNavigationDrawer(view)
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }
    }

    // Inserts a null before every fourth element, except the first and the last one
    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {
        val newData = arrayListOf<Int?>()
        for (i in data.indices) {
            // For a list of ten elements, nulls go before indices 4 and 8, giving 12 entries; with
            // nine elements, index 8 is the last, so only one null is added.
            if (i % 4 == 0) {
                if (i != 0 && i != data.size - 1) {
                    newData.add(null)
                }
            }
            newData.add(data[i])
        }
        return newData
    }


    private val viewModel: ArabromanticquotesViewModel by viewModels()

    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy{
        // The adapter gets this fragment as its click listener, so taps come back to onItemClick;
        // the cast throws if the host is not MainActivity.
        ArabromanticquotesAdapter(this, viewModel, requireContext(), requireActivity() as MainActivity)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu callbacks below run only because of this call.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // Settings is reported as handled but does nothing.
            R.id.action_settings -> true
            else -> {
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onItemClick(position: Int) {
        // oldData must hold this position, or the index lookup throws.
        val clickedArabromanticquotes = arabromanticquotesAdapter.oldData[position]
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item ${clickedArabromanticquotes.c_arabromanticquotes}")
        val category = clickedArabromanticquotes.c_category
        val categoryTitle = clickedArabromanticquotes.c_arabromanticquotes_catlb
        val arabromanticquotes = clickedArabromanticquotes.c_arabromanticquotes
        val id = clickedArabromanticquotes.id
        val action: NavDirections =
            ArabromanticquotesFragment5Directions.actionNav5ToNavArabromanticquotesDetail(category,categoryTitle,arabromanticquotes,id)
        findNavController().navigate(action)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing removes every item already in the menu, including any the activity added.
        menu.clear()
    }

    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }

    fun saveConfigData(key: String, key_val: Double) {
        // Preferences have no Double type, so the value is kept as its raw 64-bit pattern; when
        // detached, nothing is saved.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()) {
            putLong(key, key_val.toRawBits())
            apply()
        }
    }

    fun loadConfigData(key: String): Double {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        // A missing key, or a detached fragment, yields 0.0; a stored 1.5 comes back as exactly
        // 1.5 because the bits are unchanged.
        return Double.fromBits(sharedPref.getLong(key, 0.0.toRawBits()))
    }
}
