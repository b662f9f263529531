/*
 * Shows a filtered list of quotes from the view model, collects native ads into the adapter,
 * deletes a quote on a left swipe and opens a detail screen on tap. onViewCreated wires it all
 * together: it sets the filter, attaches the lazily built adapter, starts the ad loader and the
 * swipe helper, and observes the view model so each emission replaces the adapter's data.
 * onItemClick reads the adapter's current list by position and passes four of the quote's fields
 * as navigation arguments. Two helpers save and load a Double in the activity's private
 * preferences by storing its raw bits as a Long.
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.galvilia.arabic_romantic_love_quotes.MainActivity
import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.FragmentArabromanticquotesListBinding
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesAdapter
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through its generated base class, and the layout id given to the
 * Fragment constructor is inflated for it, so onViewCreated only has to bind the view.
 */
@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment4 : Hilt_ArabromanticquotesFragment4(R.layout.fragment_arabromanticquotes_list), ArabromanticquotesAdapter.OnItemClickListener {

    private lateinit var adLoader: com.google.android.gms.ads.AdLoader
    private lateinit var binding: FragmentArabromanticquotesListBinding

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    private val viewModel: ArabromanticquotesViewModel by viewModels()

    /**
     * The adapter is lazy because requireContext() and requireActivity() throw before the fragment
     * is attached; its first use is in onViewCreated, and the cast fails if the host is not a
     * MainActivity.
     */
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy { ArabromanticquotesAdapter(this, viewModel, requireContext(), requireActivity() as MainActivity) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.arabromanticquotess_list)

        var binding = FragmentArabromanticquotesListBinding.bind(view)

        viewModel.setFilter("goodbye", 200, 0)

        // Init recyclerview
        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())

        // Sets Adapter
        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        // The forNativeAd callback runs once for each ad returned and appends it to the adapter's
        // mNativeAds; the safe call drops the ad when that list is null.
        adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd: NativeAd ->
               arabromanticquotesAdapter.mNativeAds?.add(nativeAd)

                // isLoading stays true while more ads from the same loadAds batch are pending, so
                // the else branch runs only for the last ad of the batch.
                if (adLoader.isLoading) {
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                } else {
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                }
            }
            .build()

        // Start loading ads here...
        adLoader.loadAds(AdRequest.Builder().build(), 5)

        // Swipe to Delete
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT) {
            // The flags allow up and down drags, but returning false means no row is ever moved.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            // Only a left swipe reaches here; nothing notifies the adapter directly, so the list
            // changes only when the observer below receives new data.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))

                // Notification
                val message = resources.getString(R.string.delete_arabromanticquotes)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

            }
        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

        // observe ArabromanticquotessData from DB & set to Adapter
            viewModel.readArabromanticquotessData.observe(viewLifecycleOwner) { data ->
                arabromanticquotesAdapter.setData(data)
            }

        binding.addNewArabromanticquotes.setOnClickListener {}


        Log.i("XXXXXXXXXXXXXXXXXXXXXXX"," Fragment view created")

        // This listener fires only when the user taps the item that is already selected; the
        // drawer toggles only for nav_bottom_list_menu, and every reselect is logged.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener {

            when (it.itemId) {
                R.id.nav_bottom_list_menu -> {
                    Log.i("BottomNavBar", "Opening menu")
                    (activity as MainActivity).openCloseNavigationDrawer(view)
                }

            }

            Log.i("XXXXXXXXXXXXXXXXXXXXXXX","Clicking menu")
        }
    }

    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {
        var dataListWithNullValue = ArrayList<Int?>()

        for (i in data.indices) {

            if (i % 4 == 0 && i !=0  && i != data.size - 1  ) {
                dataListWithNullValue.add(null)
            }

            dataListWithNullValue.add(data[i])
        }
        return dataListWithNullValue
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * When the user clicks on an item the onItemClick
     * function gets the position the user clicked
     * and using it to get the {selectedQuote} object
     * that user selected
     * and then passing the selected object to a ArabromanticquotesDetailFragment
     */
    override fun onItemClick(position: Int) {

        // The clicked position indexes the adapter's oldData list directly.
        val selectedQuote = arabromanticquotesAdapter.oldData[position]

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX"," Clicked on item ${selectedQuote.c_arabromanticquotes}")

        val c_category = selectedQuote.c_category
        val c_arabromanticquotes_catlb = selectedQuote.c_arabromanticquotes_catlb
        val c_arabromanticquotes = selectedQuote.c_arabromanticquotes
        val c_arabromanticquotes_Id = selectedQuote.id

        // Send action
        val action = ArabromanticquotesFragment4Directions
            .actionNav4ToNavArabromanticquotesDetail(c_category, c_arabromanticquotes_catlb, c_arabromanticquotes, c_arabromanticquotes_Id)

        // Navigate to the detail screen
        findNavController().navigate(action)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // action_settings is consumed with no action; every other item goes to the default
        // handling.
        if ( item.itemId == R.id.action_settings) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after super removes every item already in the shared menu, so this screen shows
        // an empty options menu.
        menu.clear() // which will remove all your Menu Items if any

    }

    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }

    /**
     * SharedPreferences has no putDouble, so the value's raw bits are saved as a Long; apply
     * writes asynchronously, and nothing is saved when the fragment has no activity.
     */
    fun saveConfigData(key: String, key_val: Double) {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with (sharedPref.edit()) {
            putLong(key, java.lang.Double.doubleToRawLongBits(key_val))
            apply()
        }

    }

    /**
     * A missing key yields the bits of 0.0, which are 0L and decode back to 0.0; a saved 1.5 comes
     * back exactly as 1.5, and a detached fragment returns 0.0.
     */
    fun loadConfigData(key: String): Double {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0000
        val defaultValue = java.lang.Double.doubleToRawLongBits(0.0000)
        val storedBits = sharedPref.getLong(key, defaultValue)

        return java.lang.Double.longBitsToDouble(storedBits)
    }

}
