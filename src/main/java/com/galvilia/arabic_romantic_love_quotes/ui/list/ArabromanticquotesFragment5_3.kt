/*
 * Shows a list of quotes in a RecyclerView, filtered by "yearning", with native ads fed into the
 * same adapter, swipe-left deletion and navigation to a detail screen on tap. onViewCreated sets
 * everything up: it sets the view model filter, attaches the lazily built adapter, requests five
 * native ads that are appended to the adapter's ad list, and observes the view model's data to
 * push each new list into the adapter. Taps come back through onItemClick, which reads the
 * adapter's oldData, so the adapter needs data before a tap can resolve. Two helpers store and
 * read Double values in the activity's private preferences as raw long bits.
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

@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment5_3: Hilt_ArabromanticquotesFragment5_3(R.layout.fragment_arabromanticquotes_list), ArabromanticquotesAdapter.OnItemClickListener {
    private var binding: FragmentArabromanticquotesListBinding? = null
    private lateinit var adLoader: AdLoader

    private val viewModel: ArabromanticquotesViewModel by viewModels()
    /**
     * Built on first access, which happens in onViewCreated once the context and activity exist;
     * the cast requires the host activity to be MainActivity.
     */
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy {
        ArabromanticquotesAdapter(this,viewModel, requireContext(), requireActivity() as MainActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.arabromanticquotess_list)
        val binding = FragmentArabromanticquotesListBinding.bind(view)

        viewModel.setFilter("yearning",200,0)
        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        // Each loaded ad is appended to the adapter's mNativeAds, and the safe call skips this
        // when that list is null. isLoading stays true while more of the batch is still coming, so
        // the else branch logs once the last ad has arrived.
        adLoader = AdLoader.Builder(requireContext(),"ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { ad : NativeAd ->
                arabromanticquotesAdapter.mNativeAds?.add(ad)
                if(adLoader.isLoading){
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                }else{
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                }

            }
            .build()
        // Requests up to five native ads with a single request.
        adLoader.loadAds(AdRequest.Builder().build(), 5)

        // Swipe to delete
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.LEFT

        ) {

            // Returning false means drags never reorder rows, even though the up and down drag
            // flags are accepted.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped row's current adapter position is mapped to its item and handed to
                // the view model; the adapter is not changed here, so the row is redrawn through
                // the observer below.
                viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))
                Toast.makeText(
                    context,
                    resources.getString(R.string.delete_arabromanticquotes),
                    Toast.LENGTH_SHORT
                ).show()

            }

        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; each emission
        // replaces the adapter's data.
        viewModel.readArabromanticquotessData.observe(
            viewLifecycleOwner,
            {
                arabromanticquotesAdapter.setData(it)
            })

        binding.addNewArabromanticquotes.setOnClickListener{
        }

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

        // Fires only when the already selected bottom item is tapped again.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener{ item->
            when(item.itemId){
                R.id.nav_bottom_list_menu -> {
                    Log.i("BottomNavBar", "Opening menu")
                    (activity as MainActivity).openCloseNavigationDrawer(view)
                }
            }


            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }
    }
    /**
     * Inserts a null before each index that is a positive multiple of four, except the last index.
     * For ten values this gives nulls before indices 4 and 8, or twelve entries in total. For nine
     * values index 8 is last, so only one null is added.
     */
    private fun addNullValueInsideArray(pData: List<Int>):ArrayList<Int?>{
        val allData = ArrayList<Int?>()
        for(i in pData.indices){
            if (i % 4 == 0 && i != 0 && i != pData.size - 1) {

                allData.add(null)
            }
            allData.add(pData[i])
        }
        return allData
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onItemClick(position: Int) {

        // The position indexes oldData directly, so it must be within the range of the list the
        // adapter last received.
        val clickedItem = arabromanticquotesAdapter.oldData[position]
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item " + clickedItem.c_arabromanticquotes)
        val action = ArabromanticquotesFragment5_3Directions.actionNav53ToNavArabromanticquotesDetail(
            clickedItem.c_category,
            clickedItem.c_arabromanticquotes_catlb,
            clickedItem.c_arabromanticquotes,
            clickedItem.id
        )

        findNavController().navigate(action)
    }
    
   @Deprecated("Deprecated in Java")
   override fun onOptionsItemSelected(item: MenuItem): Boolean{

        when (item.itemId) {
            R.id.action_settings -> return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after the super call removes every item, including any added by the activity,
        // so no options menu appears.
        menu.clear()
    }


    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")

    }


    fun saveConfigData(key: String, key_val: Double){
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with (sharedPref.edit()) {
            // SharedPreferences has no Double type, so the raw bit pattern is stored as a Long,
            // which gives an exact round trip.
            putLong(key, java.lang.Double.doubleToRawLongBits(key_val))
            apply()

        }

    }

    // This function takes the key and returns the key value stored in the shared prefs file
    fun loadConfigData(key: String): Double{
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0 // If something went wrong with locating the file we return 0
        // A missing key falls back to the bits of 0.0, so it reads back as 0.0.
        val defaultValue = java.lang.Double.doubleToRawLongBits(0.0)
        return Double.fromBits(sharedPref.getLong(key, defaultValue))
    }
}
