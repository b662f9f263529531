/*
 * Shows a filtered list of quote records in a RecyclerView backed by a view model, alongside
 * native ads, and handles swipe-to-delete, item taps and bottom-bar reselection. onViewCreated
 * does all the wiring in order: it sets the view model's filter, attaches the lazily built
 * adapter, starts a native ad request that appends each loaded ad to the adapter, and observes the
 * view model's data to push every emitted list into the adapter. Taps read the adapter's current
 * list by position and navigate to the detail screen with that record's fields. Doubles are also
 * kept in the activity's preferences as raw long bits.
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
class ArabromanticquotesFragment2_1 : Hilt_ArabromanticquotesFragment2_1(R.layout.fragment_arabromanticquotes_list),
    ArabromanticquotesAdapter.OnItemClickListener
{



    private val viewModel : ArabromanticquotesViewModel by viewModels()
    private lateinit var binding: FragmentArabromanticquotesListBinding
    private lateinit var adLoader : AdLoader
    // Built on first access, which happens in onViewCreated while the fragment is attached;
    // requireContext and requireActivity throw if it is reached earlier, and the cast fails if the
    // host is not MainActivity.
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy {
        ArabromanticquotesAdapter(
            this,
            viewModel,
            requireContext(),
            this.requireActivity() as MainActivity
        )
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.arabromanticquotess_list)

        val binding = FragmentArabromanticquotesListBinding.bind(view)

        // Runs before the observer below is registered, so the data it receives reflects these
        // values: filter "sad", limit 200, offset 1.
        viewModel.setFilter(filter = "sad", limit = 200, offset = 1 )
        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerViewArabromanticquotessAds.adapter =  arabromanticquotesAdapter

        // The callback runs once per loaded ad, and the safe call skips the add when the adapter's
        // mNativeAds is null.
        adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { ad : NativeAd ->

                arabromanticquotesAdapter.mNativeAds?.add(ad)
                // AdLoader.isLoading stays true while more ads from the same request are still
                // pending, so only the last ad of a batch reaches the else branch.
                if(adLoader.isLoading){
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")

                }else{
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                }
            }
            .build()
        // Asks for up to five ads in a single request, each delivered separately through
        // forNativeAd above.
        adLoader.loadAds(AdRequest.Builder().build(), 5)




        // Set up a swipe callback to delete items
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT) {
            // Returning false means no drag ever reorders rows, despite the UP and DOWN drag
            // flags; only a left swipe has an effect.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            // The row is not removed from the adapter here; the list only changes when
            // readArabromanticquotessData emits again and setData is called.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Get the item that was swiped
                val itemToDelete = arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition)
                // Delete the item from the database
                viewModel.deleteData(itemToDelete)
                // Show a message
                val delete_msg = resources.getString(R.string.delete_arabromanticquotes)
                Toast.makeText(context, delete_msg, Toast.LENGTH_SHORT).show()
            }
        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)


        // Tied to the view lifecycle, so the observer stops when the view is destroyed, and a
        // recreated view registers a fresh one without duplicates.
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner) {
            arabromanticquotesAdapter.setData(it)

        }

        val addNewArabromanticquotes = binding.addNewArabromanticquotes
        fun addNewArabromanticquotesListener(){
        }
        addNewArabromanticquotes.setOnClickListener {
            addNewArabromanticquotesListener()


        }

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")


        // Set a reselected listener to the BottomNavigationView
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener { item ->
            // The user has tapped on the already-selected item
            // Open the navigation drawer if it is the menu item
            if (item.itemId == R.id.nav_bottom_list_menu){
                Log.i("BottomNavBar", "Opening menu")
                (activity as MainActivity).openCloseNavigationDrawer(view)
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }


    }

    // Inserts a null before every index divisible by 4, except index 0 and the last index. For 10
    // items, nulls go before indices 4 and 8, giving 12 entries; for 9 items, index 8 is last, so
    // only one null is added.
    private fun addNullValueInsideArray(data: List<Int>): List<Int?>
    {
        /**
         * Adds null value inside the array indicating areas where the ad will be filled in
         */
        val newData = mutableListOf<Int?>()
        for (index in data.indices)
        {
            if(index % 4 == 0 && index != 0 && index != data.size - 1)
            {
                newData.add(null)
            }
            newData.add(data[index])
        }
        return newData
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu below to be called at all, where the menu is then
        // cleared.
        setHasOptionsMenu(true)
    }


    // An out-of-range position throws, because oldData is indexed with no bounds check; the chosen
    // item's category, catlb text, quote text and id become the navigation action's arguments.
    override fun onItemClick(position: Int) {

        // Get the current item from the QuotesArray at the clicked position
        val currentQuotesArray = arabromanticquotesAdapter.oldData
        // The position indexes the adapter's current list directly.
        val currentItem = currentQuotesArray[position]

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item ${currentItem.c_arabromanticquotes}")


        // Navigate to the detail view and pass all the data to it

        val action =
        ArabromanticquotesFragment2_1Directions.actionArabromanticquotesFragment21ToNavArabromanticquotesDetail(currentItem.c_category, currentItem.c_arabromanticquotes_catlb, currentItem.c_arabromanticquotes, currentItem.id)
    findNavController().navigate(action)
    }


    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Settings is consumed with no action, and every other item falls through to the default
        // handling.
        when(item.itemId){
            R.id.action_settings -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Hide the options menu on this screen
        menu.clear()


    }

    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }

    // SharedPreferences has no double type, so the value is stored as its exact IEEE bit pattern
    // in a long; apply writes asynchronously, and nothing is saved when the fragment has no
    // activity.
    fun saveConfigData(key: String, key_val: Double) {
            val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return

            with(sharedPref.edit()) {
                putLong(key, java.lang.Double.doubleToRawLongBits(key_val))
                apply()
            }


    }

    // Returns 0.0 when detached or when the key is missing, because the default is the bit pattern
    // of 0.0; a key stored under a non-long type makes getLong throw.
    fun loadConfigData(key: String): Double {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        val defaultValue = java.lang.Double.doubleToRawLongBits(0.0)
        val storedBits = sharedPref.getLong(key, defaultValue)
        return java.lang.Double.longBitsToDouble(storedBits)
    }
}
