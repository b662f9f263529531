/*
 * Shows a list of quotes in a RecyclerView, filled from the fragment's ViewModel LiveData, and
 * asks for native ads that are added to the same adapter. Swiping a row left deletes its quote
 * through the ViewModel, and tapping a row opens the detail destination with four of that quote's
 * fields. The adapter is built lazily from the fragment, the ViewModel and the host MainActivity,
 * so the fragment must be attached before it is used. Two preference helpers store and read Double
 * values as raw long bits.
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
import com.galvilia.arabic_romantic_love_quotes.model.Arabromanticquotes
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesAdapter
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment representing a list of Items.
 */
@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment5_1 : Hilt_ArabromanticquotesFragment5_1(R.layout.fragment_arabromanticquotes_list),
    ArabromanticquotesAdapter.OnItemClickListener {

    /**
     * The ViewModel is scoped to this fragment, so it outlives view re-creation and rotation, and
     * it is not created until it is first accessed.
     */
    private val viewModel by viewModels<ArabromanticquotesViewModel>()

    private lateinit var adLoader: AdLoader
    private lateinit var binding: FragmentArabromanticquotesListBinding

    /**
     * This is lazy because requireContext and requireActivity throw before the fragment is
     * attached; it is first touched in onViewCreated. The cast throws ClassCastException if the
     * host is not MainActivity.
     */
    private val arabromanticquotesAdapter by lazy {
        ArabromanticquotesAdapter(this, viewModel, requireContext(), requireActivity() as MainActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.arabromanticquotess_list)

        // This binds to the view already inflated from the layout passed to the constructor, so
        // nothing is inflated again here.
        val binding = FragmentArabromanticquotesListBinding.bind(view)

        // This runs on every view creation, before the observer below is attached.
        viewModel.setFilter("yearning", 200, 0)

        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        // The callback reads adLoader, which is safe because the callback only runs after build()
        // has been assigned. Each loaded ad is appended to the adapter's mNativeAds, and the safe
        // call drops the ad when that list is null.
        adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { ad: NativeAd ->
                arabromanticquotesAdapter.mNativeAds?.add(ad)

                if(adLoader.isLoading) {
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX"," ADLOADER FAILED")
                } else {
                    // The AdLoader is finished loading ads.
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX"," FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                }
            }
            .build()

        // Load Ads
        val adRequest = AdRequest.Builder().build()

        // This asks for up to 5 native ads in one request, and the callback above runs once per
        // ad.
        adLoader.loadAds(adRequest, 5)

        //Swipe to delete
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.LEFT
        ) {
            // Returning false means vertical drags never reorder rows, even though UP and DOWN are
            // passed as drag directions.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            // Only LEFT is registered as a swipe direction. The row is removed from the screen
            // later, when the observer receives new data and calls setData.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))
                Toast.makeText(
                    context,
                    resources.getString(R.string.delete_arabromanticquotes),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)
        //Observe live data
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner) { items ->
            arabromanticquotesAdapter.setData(items)

        }

        binding.addNewArabromanticquotes.setOnClickListener{
        }

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX"," Fragment view created")

        // This fires only when the already selected bottom item is tapped again, and only the
        // list-menu item toggles the activity's drawer.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener { item ->
            if( item.itemId == R.id.nav_bottom_list_menu) {
                Log.i("BottomNavBar","Opening menu")
                (activity as MainActivity).openCloseNavigationDrawer(view)
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX","Clicking menu")
        }
    }

    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {
        val newData = mutableListOf<Int?>()
        for (i in 0 until data.size) {
            if (i % 4 == 0 && i != 0 && i != (data.size)-1 ) {
                newData.add(null)
            }
            newData.add(data[i])
        }
        return newData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is required for onCreateOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onItemClick(position: Int) {

        // The position indexes the adapter's oldData, so it must fall within that list or the
        // lookup throws.
        val currentArabromanticquotes = arabromanticquotesAdapter.oldData[position]
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX"," Clicked on item ${currentArabromanticquotes.c_arabromanticquotes}")

        val category = currentArabromanticquotes.c_category
        val categoryTitle = currentArabromanticquotes.c_arabromanticquotes_catlb
        val arabromanticquotes = currentArabromanticquotes.c_arabromanticquotes
        val uid =  currentArabromanticquotes.id

        //Send data to arabromanticquotes detail fragment
        val action =  ArabromanticquotesFragment5_1Directions.actionNav51ToNavArabromanticquotesDetail(category,categoryTitle,arabromanticquotes,uid)
        // This works only while the current destination declares this action.
        findNavController().navigate(action)

    }

    // Menu Settings
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The settings item is reported as handled without doing anything, and every other item
        // goes to the default handling.
        if (item.itemId == R.id.action_settings) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing removes every item already in the menu, including ones added by the activity,
        // so no options show while this fragment is active.
        menu.clear()
    }


    //Search Database from frag
    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX"," Searching database from frag .....")
    }

    // Stores a double in the activity preferences as its raw long bits
    fun saveConfigData(key: String, key_val: Double) {
        // getPreferences uses a file private to the host activity. When the fragment is detached,
        // the save is skipped without any error.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        val editor = sharedPref.edit()
        // SharedPreferences has no Double type, so the exact bit pattern is stored as a Long. For
        // example, 1.5 goes in as its raw bits and Double.fromBits gives back exactly 1.5.
        editor.putLong(key, key_val.toRawBits())
        editor.apply()
    }

    fun loadConfigData(key: String): Double {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        // A missing key falls back to the raw bits of 0.0, so it reads as 0.0, the same value
        // returned when there is no activity.
        return Double.fromBits(sharedPref.getLong(key, 0.0.toRawBits()))
    }

}
