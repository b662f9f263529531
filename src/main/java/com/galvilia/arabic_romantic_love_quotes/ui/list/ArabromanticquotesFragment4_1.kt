/*
 * Shows a list of quotes with native ads mixed into a RecyclerView. The view model gets a fixed
 * filter, its LiveData feeds the adapter, and the adapter gets a batch of up to five ads from an
 * AdLoader. A left swipe deletes a row through the view model, and a tap navigates to the detail
 * screen with that quote's fields. The bottom bar can open the activity's drawer, and two helpers
 * save and load doubles in the activity's preferences.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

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
import com.galvilia.arabic_romantic_love_quotes.MainActivity
import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.FragmentArabromanticquotesListBinding
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesAdapter
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context

@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment4_1 : Hilt_ArabromanticquotesFragment4_1(R.layout.fragment_arabromanticquotes_list) ,ArabromanticquotesAdapter.OnItemClickListener{


    private val viewModel: ArabromanticquotesViewModel by viewModels()
    /**
     * The adapter is created lazily on first use in onViewCreated, when requireContext and
     * requireActivity are valid. The cast throws if the host activity is not MainActivity.
     */
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy { ArabromanticquotesAdapter(this, viewModel, requireContext(), (requireActivity() as MainActivity) ) }
    private var binding: FragmentArabromanticquotesListBinding? = null
    private lateinit var adLoader: AdLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.arabromanticquotess_list)

        val binding = FragmentArabromanticquotesListBinding.bind(view)
        // The view model gets its filter before its list LiveData is observed below.
        viewModel.setFilter("goodbye", 200, 0)


        //Setup recyclerview
        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        // Each native ad the loader delivers reaches the forNativeAd callback and is appended to
        // the adapter's ad list. If that list is null, the ad is dropped.
        adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd {
                    // Show the ad.
                    arabromanticquotesAdapter.mNativeAds?.add(it)
                    // isLoading stays true while other ads from the same batch are still pending,
                    // so the else branch logs after the last ad of the batch.
                    if (adLoader.isLoading) {
                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                    } else {
                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                    }

                }
            .build()


        // Asks for up to five native ads in a single request, so the callback above can run as
        // many as five times.
        adLoader.loadAds(AdRequest.Builder().build(), 5)
        //Swipe to delete
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT) {
            // Returning false means a row never moves, even though the callback enables UP and
            // DOWN drag directions.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The item at the swiped row's adapter position is deleted through the view model.
                // The adapter itself is not changed here.
                viewModel.deleteData(arabromanticquotesAdapter.getItemAt((viewHolder.adapterPosition)))
                Toast.makeText(context, resources.getString(R.string.delete_arabromanticquotes), Toast.LENGTH_SHORT).show()
            }
        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

        //Observe livedata
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner) {
            // Every emission replaces the adapter's data, so later changes to the data reach the
            // list through this observer.
            arabromanticquotesAdapter.setData(it)
        }

        //Adding new arabromanticquotes
        binding.addNewArabromanticquotes.setOnClickListener {
        }
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

        //Handling Click Drawer listener
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener { item ->
        if (item.itemId == R.id.nav_bottom_list_menu){
            // This listener fires only when the already selected bottom item is tapped again. Only
            // the menu item toggles the drawer, but every reselection logs.
            Log.i("BottomNavBar", "Opening menu")
            (activity as MainActivity).openCloseNavigationDrawer(view)
        }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }
    }

    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {
        // Inserts a null before every fourth item, except at the first and last position

        val newData : ArrayList<Int?> = arrayListOf()

        for (x in data.indices){
            // With nine items, x=4 adds a null before item 4, while x=8 is the last index and adds
            // none. The result has ten entries. Lists of four or fewer items come back without
            // nulls.
            if (x % 4 == 0 && x != 0 && x != data.size-1) newData.add(null)
            newData.add(data[x])
        }

        return newData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the options menu, but onCreateOptionsMenu below clears it.
        setHasOptionsMenu(true)
    }

    override fun onItemClick(position: Int) {
        // The position indexes the adapter's oldData list directly.
        val quote = arabromanticquotesAdapter.oldData[position]
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item ${quote.c_arabromanticquotes}")
        val action = ArabromanticquotesFragment4_1Directions
            .actionNav41ToNavArabromanticquotesDetail(
                quote.c_category,
                quote.c_arabromanticquotes_catlb,
                quote.c_arabromanticquotes,
                quote.id, )
        // Passes category, the second text field, the quote text and the id, in that order, as the
        // destination's arguments.
        findNavController().navigate(action)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // Settings is consumed without doing anything.
            R.id.action_settings -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item the superclass or activity added, so this screen shows an empty
        // options menu.
        menu.clear()
    }

    private fun searchDatabase(query:String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }

    fun saveConfigData(key: String ,key_val: Double) {
       // Nothing is saved when the fragment has no activity. apply() writes asynchronously.
       val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with (sharedPref.edit()) {
            // SharedPreferences has no double type, so the value is stored as its raw 64-bit
            // pattern, which round-trips exactly.
            putLong(key, key_val.toRawBits())
            apply()
        }
    }

    fun loadConfigData(key: String) : Double {
        // Returns 0.0 when detached or when the key is absent. The default's raw bits decode back
        // to 0.0.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        val value = Double.fromBits(sharedPref.getLong(key, 0.0.toRawBits()))
        return value
    }
}
