/*
 * Shows a list of quotes in a RecyclerView, fed by the view model's LiveData after a filter is
 * set, and loads up to five native ads into the adapter's ad list. Swiping a row left deletes its
 * quote through the view model, and tapping a row opens the detail screen with fields read from
 * the adapter's current data. The adapter is created lazily because it needs the context and the
 * hosting MainActivity, so it only works once the fragment is attached. Two helpers keep Double
 * values in the activity's private preferences by storing their raw bits as a Long.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.content.Context
import android.content.SharedPreferences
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
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesAdapter
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment6_4 : Hilt_ArabromanticquotesFragment6_4(R.layout.fragment_arabromanticquotes_list), ArabromanticquotesAdapter.OnItemClickListener {
    private val viewModel: ArabromanticquotesViewModel by viewModels()

    private var binding: FragmentArabromanticquotesListBinding? = null

    /**
     * On first access this calls requireContext and casts the host to MainActivity, which throws
     * if the fragment is detached or hosted by another activity; the adapter receives this
     * fragment as its click listener.
     */
    private val arabromanticquotesAdapter by lazy { ArabromanticquotesAdapter(this@ArabromanticquotesFragment6_4, this.viewModel, requireContext(), (requireActivity() as MainActivity)) }


    /**
     * Assigned in onViewCreated before loadAds runs, so the forNativeAd callback can read it.
     */
    private lateinit var adLoader: AdLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.arabromanticquotess_list)
        var binding = FragmentArabromanticquotesListBinding.bind(view)

        // The filter is set before the LiveData is observed below; the arguments go to the view
        // model as given.
        viewModel.setFilter("love", 200, 0)

        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        adLoader = AdLoader.Builder(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000"
        )
            .forNativeAd { ad ->
                arabromanticquotesAdapter.mNativeAds?.add(ad)
                // Each arriving ad is added to mNativeAds first, skipped if that list is null;
                // isLoading then shows whether more of the requested ads are still pending.
                if (adLoader.isLoading) {
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                } else {
                    // The AdLoader is finished loading ads.
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE"
                    );
                }

            }.build()

        // One request for up to five ads; forNativeAd runs once for each ad returned.
        val numAds = 5
        adLoader.loadAds(AdRequest.Builder().build(), numAds)


        // Swiping an item to the left deletes it
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT) {
            // Up and down drags are declared, but returning false means rows are never reordered.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // adapterPosition is read at swipe time to map the swiped row to its item in
                    // the adapter.
                    viewModel.deleteData((arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition)))
                    Toast.makeText(context, resources.getString(R.string.delete_arabromanticquotes), Toast.LENGTH_SHORT).show()
            }

        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

        // Tied to viewLifecycleOwner, so setData stops being called once the view is destroyed.
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner, Observer { data ->
            arabromanticquotesAdapter.setData(data)
        })



        binding.addNewArabromanticquotes.setOnClickListener {
        }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

        // Only reselecting the list-menu item opens or closes the drawer through MainActivity; any
        // other reselection just logs.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener {
                item ->
            if (item.itemId == R.id.nav_bottom_list_menu) {
                Log.i("BottomNavBar", "Opening menu")
                (activity as MainActivity).openCloseNavigationDrawer(view)
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }

    }

    /**
     * Method used to insert null value inside an array to be rendered as ad banner.
     * We update the list and insert a null value in between 4 rows
     */
    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {
        val returnedArray = mutableListOf<Int?>()

        for (i in data.indices) {
            // A null goes before every fourth index except 0 and the last one: size 10 gives nulls
            // before indexes 4 and 8, 12 entries in all; size 9 gets only one, because index 8 is
            // last.
            if (i % 4 == 0 && i != 0 && i != data.size - 1) {
                // add null value in position i
                returnedArray.add(null)
            }
            returnedArray.add(data[i]) // add other data in other positions
        }
        return returnedArray;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This makes onCreateOptionsMenu run, where menu.clear() removes every item already added,
        // so no options items show.
        setHasOptionsMenu(true)
    }

    override fun onItemClick(position: Int) {
// Navigate to the quote detail screen with arguments
        val arabromanticquotes = arabromanticquotesAdapter.oldData[position]
            // position indexes oldData directly, so it must lie within that list's range.
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item " + arabromanticquotes.c_arabromanticquotes)

            val c_category = arabromanticquotes.c_category
            val c_arabromanticquotes_catlb = arabromanticquotes.c_arabromanticquotes_catlb
            val c_arabromanticquotes = arabromanticquotes.c_arabromanticquotes
            val arabromanticquotesId = arabromanticquotes.id

        // Navigate with Arguments
        val action = ArabromanticquotesFragment6_4Directions
            .actionNav64ToNavArabromanticquotesDetail(
            categorySlug = c_category,
            category = c_arabromanticquotes_catlb,
            arabromanticquotes = c_arabromanticquotes,
            pos = arabromanticquotesId
            )
        // The detail screen receives the category slug, its label, the quote text and the row id
        // as pos.
        findNavController().navigate(action)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings item is consumed with no action; other items go to the superclass.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
    }


    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }


// Save double
    fun saveConfigData(key: String, key_val: Double) {
        // Returns null when the fragment has no activity, and the save then does nothing.
        val sharedPref:SharedPreferences? = this.activity?.getPreferences(
            Context.MODE_PRIVATE
        )
        if (sharedPref == null) return
        with(sharedPref.edit()) {
            // SharedPreferences has no Double type, so the exact bit pattern is stored as a Long
            // and loadConfigData turns it back with fromBits.
            putLong(key, key_val.toRawBits())
            apply()
        }
    }

    // Load double
    fun loadConfigData(key: String): Double  {
        val sharedPref: SharedPreferences? = this.activity?.getPreferences(
            Context.MODE_PRIVATE
        )
        if (sharedPref == null) return 0.0
        // A missing key yields the bits of 0.0, so both a missing key and a detached fragment give
        // 0.0.
        return Double.fromBits(sharedPref.getLong(key, 0.0.toRawBits()))
    }



}
