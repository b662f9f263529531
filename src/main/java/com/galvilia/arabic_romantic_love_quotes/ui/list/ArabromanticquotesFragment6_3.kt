/*
 * Shows a list of quotes in a RecyclerView, loads native ads for the same adapter, and opens a
 * detail screen when an item is tapped. onViewCreated wires everything in order: it sets the view
 * model's filter, attaches the lazily built adapter, starts a batch ad load, installs
 * swipe-to-delete and observes the view model's list so each emission is pushed into the adapter.
 * Taps come back through onItemClick, which looks up the adapter's current list by position.
 * Double config values are kept in the activity's private preferences as raw long bits.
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

@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment6_3 : Hilt_ArabromanticquotesFragment6_3(R.layout.fragment_arabromanticquotes_list), ArabromanticquotesAdapter.OnItemClickListener {

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment's
     * removal.
     */
    private val viewModel: ArabromanticquotesViewModel by viewModels()

    private var binding: FragmentArabromanticquotesListBinding? = null

    /**
     * Assigned in onViewCreated before loadAds, so the native-ad callback can read it safely.
     */
    private lateinit var adLoader: AdLoader

    /**
     * Lazy because requireContext and requireActivity throw before the fragment is attached; the
     * first access happens in onViewCreated. The cast requires the host activity to be
     * MainActivity.
     */
    private val arabromanticquotesAdapter : ArabromanticquotesAdapter by lazy {
        ArabromanticquotesAdapter(
            this,
            viewModel, requireContext(), requireActivity() as MainActivity)
    }

    override fun onItemClick(position: Int) {
        // Navigate to the detail fragment and pass the clicked item's data as arguments
        val arabromanticquotesDataList: List<Arabromanticquotes> = arabromanticquotesAdapter.oldData
        // The position must be a valid index into the adapter's oldData, otherwise get throws
        // IndexOutOfBoundsException.
        val clicked_arabromanticquotes = arabromanticquotesDataList.get(position)
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item ${clicked_arabromanticquotes.c_arabromanticquotes}" )
        // Passes category, the catlb field, the quote text and the id as navigation arguments in
        // that order.
        val action = ArabromanticquotesFragment6_3Directions.actionNav63ToNavArabromanticquotesDetail(
            clicked_arabromanticquotes.c_category,
            clicked_arabromanticquotes.c_arabromanticquotes_catlb,
            clicked_arabromanticquotes.c_arabromanticquotes,
            clicked_arabromanticquotes.id

        )
         findNavController().navigate(action)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handle for actionbar
        activity?.setTitle(R.string.arabromanticquotess_list)

        val binding = FragmentArabromanticquotesListBinding.bind(view)

        // Set before the observer below is registered, so the first list delivered already
        // reflects this filter.
        viewModel.setFilter("love", 200, 0)

        // Setup RecyclerView
        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        // Each native ad that arrives is appended to the adapter's mNativeAds; the safe call skips
        // it if that list is null.
        adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { ad : NativeAd ->
                // Keep the loaded ad for the adapter
                arabromanticquotesAdapter.mNativeAds?.add(ad)
                // isLoading stays true while more ads of the requested batch are pending, so the
                // else branch runs only once the batch has finished.
                if (adLoader.isLoading){
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                }else{
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                }
            }.build()

        // Requests up to 5 native ads in a single batch.
        adLoader.loadAds(AdRequest.Builder().build(), 5)

        // implement delete when swipe left
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT) {
            // Up and down drag flags are registered, but returning false means no move is ever
            // applied; only a left swipe acts.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // No Move
                return false
            }

            // The deletion goes through the view model; the shrunken list then reaches the adapter
            // through the observer below rather than being removed here.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                //Delete
                viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))
                // After deletion, inform the user
                Toast.makeText(
                    context,
                    resources.getString(R.string.delete_arabromanticquotes),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)


        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; each emission
        // replaces the adapter's whole data set.
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner){ receivedDataList ->
            arabromanticquotesAdapter.setData(receivedDataList)
        }

        binding.addNewArabromanticquotes.setOnClickListener(){
        }



        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

        // Fires only when the already-selected bottom item is tapped again; only the list-menu
        // item opens or closes the drawer.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener {
            if (it.itemId == R.id.nav_bottom_list_menu) {
                Log.i("BottomNavBar", "Opening menu")
                (activity as MainActivity).openCloseNavigationDrawer(view)
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }





    }

    // Inserts a null placeholder before every 4th element,
    // except at the first and last positions.
    private fun addNullValueInsideArray(data : MutableList<Int> ) : List<Int?> {
        val outAllData = mutableListOf<Int?>()
        for (i in data.indices){
            // For 9 items (indices 0 to 8), a null goes in before index 4 but not before index 8
            // because it is the last, giving 10 entries; a list of size 5 gets none.
            if (i % 4 == 0 && i != 0 && i != data.size-1){
                outAllData.add(null)
            }
            outAllData.add(data[i])
        }
        return outAllData
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
    }

    // Toolbar menu handling
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.action_settings -> {
                // Settings item is consumed without further action
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }





    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)
        // Clears every item already in the menu, including any added by the activity, so this
        // screen's toolbar shows none.
        menu.clear()







    }

    private fun searchDatabase(query : String){
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }



    // Save config data to shared preference
    public fun saveConfigData(key: String, key_val: Double ) {

        // Returns without saving when the fragment is not attached to an activity.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with (sharedPref.edit()) {
            // SharedPreferences has no double type, so the exact bit pattern is stored as a long;
            // apply writes asynchronously.
            putLong(key, key_val.toRawBits())
            apply()
        }

    }

    // Load config data from storage
    public fun loadConfigData(key: String ) : Double {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        // Decodes with the same bit encoding as saveConfigData; a missing key or a detached
        // fragment yields 0.0.
        return Double.fromBits(sharedPref.getLong(key, 0.0.toRawBits()))
    }

}
