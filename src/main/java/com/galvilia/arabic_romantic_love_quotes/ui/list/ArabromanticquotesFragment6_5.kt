/*
 * Displays quotes in a RecyclerView fed by the view model's LiveData, and loads a batch of native
 * ads into the same adapter's ad list. Swiping a row left deletes it through the view model.
 * Clicking a row navigates to the detail screen with that quote's fields. Everything is wired in
 * onViewCreated, which must run before any adapter or ad callback can fire. Helper methods store
 * and read doubles in the activity's private preferences.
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
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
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
 * With the base class given explicitly, the class extends the generated Hilt base, which forwards
 * the layout id to Fragment's layout constructor, so the view is inflated without overriding
 * onCreateView.
 */
@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment6_5 : Hilt_ArabromanticquotesFragment6_5(
    R.layout.fragment_arabromanticquotes_list
), ArabromanticquotesAdapter.OnItemClickListener {

    private val viewModel: ArabromanticquotesViewModel by viewModels()
    /**
     * Lazy because requireContext and requireActivity throw before the fragment is attached; it is
     * first touched in onViewCreated. The cast throws ClassCastException if the host activity is
     * not MainActivity.
     */
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy {
        ArabromanticquotesAdapter(
            this@ArabromanticquotesFragment6_5,
            viewModel,
            requireContext(),
            requireActivity() as MainActivity
        )
    }
    /**
     * Set in onViewCreated; every !! below relies on that having happened.
     */
    private var binding: FragmentArabromanticquotesListBinding? = null

    private lateinit var adLoader: AdLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.arabromanticquotess_list)
        binding = FragmentArabromanticquotesListBinding.bind(view)
        viewModel.setFilter("love", 200, 0)

        binding!!.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        // The callback runs once per delivered ad and appends it to the adapter's list. If
        // mNativeAds is null, the safe call drops the ad.
        adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { ad: NativeAd ->
                arabromanticquotesAdapter.mNativeAds?.add(ad)
                // isLoading stays true while other ads of the batch are still pending, so the else
                // branch logs only when the last one has arrived.
                if (adLoader.isLoading) {
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                } else {
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                }
            }
            .build()

        // Requests up to five native ads in a single load.
        adLoader.loadAds(AdRequest.Builder().build(), 5)

        // SWIPE  TO DELETE

        val swipeCallback = object : SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT) {
            // Drag directions are enabled but every move is rejected, so rows never reorder and
            // only left swipes have an effect.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            // The adapter is not updated here; the row changes only when
            // readArabromanticquotessData emits a new list to setData below.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                viewModel.deleteData(
                    arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition)
                )
                val toastMessage = resources.getString(R.string.delete_arabromanticquotes)
                Toast.makeText(
                    context,
                    toastMessage,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        // Add deleting functionality
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding!!.recyclerViewArabromanticquotessAds)

        // Update data when ViewModel LiveData is updated
        viewModel.readArabromanticquotessData.observe(
            viewLifecycleOwner,
            Observer { data ->
                arabromanticquotesAdapter.setData(data)
            }
        )

        binding!!.addNewArabromanticquotes.setOnClickListener {
        }

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")
        // Reselection fires only when the already-selected item is tapped again; for the list menu
        // item it toggles the drawer through MainActivity.
        binding!!.bottomNavigationListMenu.setOnNavigationItemReselectedListener { item ->
            when (item.itemId) {
                R.id.nav_bottom_list_menu -> {
                    Log.i("BottomNavBar", "Opening menu")
                    (requireActivity() as MainActivity).openCloseNavigationDrawer(view)
                }
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }
    }

    /**
     * A null is inserted before each index that is a nonzero multiple of 4, unless that index is
     * the last one. For example, six items a–f become a,b,c,d,null,e,f, while five items stay
     * unchanged because index 4 is last.
     */
    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {
        val shiftedList = mutableListOf<Int?>()
        for (i in data.indices) {
            if (i != 0 && i % 4 == 0 && i != data.size - 1) {
                shiftedList.add(null)
            }
            shiftedList.add(data[i])
        }
        return shiftedList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the deprecated menu callbacks below are not called.
        setHasOptionsMenu(true)
    }

    // Navigates to the detail screen for the clicked item
    override fun onItemClick(position: Int) {
        // The position is used directly as an index into oldData; an index outside it throws
        // IndexOutOfBoundsException.
        val clickedItem: Arabromanticquotes = arabromanticquotesAdapter.oldData[position]
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item ${clickedItem.c_arabromanticquotes}")
        val action = ArabromanticquotesFragment6_5Directions.actionNav65ToNavArabromanticquotesDetail(
            clickedItem.c_category,
            clickedItem.c_arabromanticquotes_catlb,
            clickedItem.c_arabromanticquotes,
            clickedItem.id
        )
        findNavController().navigate(action)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after super removes any items already inflated into the menu, so this screen
        // shows none.
        menu.clear()
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // Consumed without any action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun searchDatabase(query: String?) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }

    fun saveConfigData(key: String, key_val: Double) {
        // SharedPreferences has no double type, so the value is stored as a long. apply writes
        // asynchronously. When the fragment is detached, activity is null and nothing is saved.
        activity?.getPreferences(Context.MODE_PRIVATE)?.edit()?.apply {
            // Doubles are stored as their raw long bits
            putLong(key, key_val.toRawBits())
            apply()
        }
    }

    /**
     * Mirrors saveConfigData, so stored values round-trip bit for bit. It returns 0.0 both when
     * the key is missing and when the fragment has no activity.
     */
    fun loadConfigData(key: String): Double {
        activity?.getPreferences(Context.MODE_PRIVATE)?.let { preferences ->
            val default = (0.0).toRawBits()
            return Double.fromBits(preferences.getLong(key, default))
        }
        return 0.0
    }

}
