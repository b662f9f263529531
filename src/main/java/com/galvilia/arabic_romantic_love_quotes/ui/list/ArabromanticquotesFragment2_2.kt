/*
 * Shows a list of quotes from the view model in a RecyclerView, with native ads mixed in,
 * swipe-left deletion, and taps that open a detail screen. onViewCreated wires it all together: it
 * sets the view model filter, attaches the lazily built adapter, and starts an ad load that pushes
 * each ad into the adapter's mNativeAds. It then attaches the swipe helper and observes the view
 * model's data to feed the adapter's setData. The single adapter instance is shared by the ad
 * callback, the swipe callback, the observer and onItemClick. Double settings are kept in the
 * activity's private preferences as raw long bits.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galvilia.arabic_romantic_love_quotes.MainActivity
import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.FragmentArabromanticquotesListBinding
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesAdapter
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ superclass that performs injection, and the layout id passed to it
 * makes the Fragment inflate fragment_arabromanticquotes_list itself.
 */
@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment2_2 : Hilt_ArabromanticquotesFragment2_2(R.layout.fragment_arabromanticquotes_list),
    ArabromanticquotesAdapter.OnItemClickListener {

    private lateinit var binding: FragmentArabromanticquotesListBinding

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * while the fragment stays on the back stack.
     */
    private val viewModel: ArabromanticquotesViewModel by viewModels()

    /**
     * Assigned in onViewCreated; the ad callback reads it safely because callbacks arrive only
     * after build() has returned and the field is set.
     */
    private lateinit var adLoader: AdLoader

    /**
     * Lazily initializes RecyclerView adapter
     */
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy {
        // First touched in onViewCreated, when the fragment is attached, since construction calls
        // requireContext and requireActivity; the cast throws ClassCastException if the host is
        // not MainActivity.
        ArabromanticquotesAdapter(this, viewModel, requireContext(),
                                  requireActivity() as MainActivity
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.arabromanticquotess_list)
        val binding = FragmentArabromanticquotesListBinding.bind(view)

        viewModel.setFilter("sad", 200,2)

        // Setup RecyclerView
        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        // Load native ads into the adapter
        adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { ad : NativeAd ->
                arabromanticquotesAdapter.mNativeAds?.add(ad)

                // With five ads requested, earlier callbacks see isLoading still true and take the
                // second branch; only the last callback of the batch sees false.
                if(!adLoader.isLoading) {
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                } else{
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                }
            }.build()

        // Requests up to five native ads in one call, and each one that loads arrives separately
        // through forNativeAd.
        adLoader.loadAds(AdRequest.Builder().build(), 5)

        // Setup Swipe Delete
        val swipeCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.LEFT
        ) {
            // Up and down drags are enabled in the flags, but returning false here means rows are
            // never reordered.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The row is not removed here; the list on screen changes only when the observer
                // below receives the updated data and calls setData.
                viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))

                val deleteMessage = resources.getString(R.string.delete_arabromanticquotes)
                Toast.makeText(
                    context, deleteMessage, Toast.LENGTH_SHORT).show()
            }

        }
        // Attach touchHelper to RecyclerView
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)


        // Observe ArabromanticquotesData
        viewModel.readArabromanticquotessData.observe(
            viewLifecycleOwner) { data ->
            arabromanticquotesAdapter.setData(data)

        }

        // The floating action button does nothing
        val fab: FloatingActionButton = binding.addNewArabromanticquotes
        fab.setOnClickListener {
        }

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

        // Reselecting the menu item toggles the navigation drawer
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener { menuItem ->
            when(menuItem.itemId){
                // Only reselecting the list menu item toggles the drawer; every reselection still
                // reaches the log below.
                R.id.nav_bottom_list_menu -> {
                    Log.i("BottomNavBar", "Opening menu")
                    (activity as MainActivity).openCloseNavigationDrawer(view)
                }
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }

    }


    /**
     * Inserts null before indices 4, 8, 12 and so on, unless that index is the last one. For
     * example, nine items get one null before item 4, and none before item 8 because it is last,
     * giving ten entries.
     */
    private fun addNullValueInsideArray(
        data: List<Int>
    ): MutableList<Int?> {
        val newArray = mutableListOf<Int?>()

        for(index in data.indices){
            // insert a null placeholder before every fourth element, except the first and last
            if(index % 4 == 0 && index != 0 && index != data.size - 1){
                newArray.add(null)
            }
            newArray.add(data[index])
        }

        return newArray
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu below is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onItemClick(position: Int) {
        // item at the clicked position
        val quote = arabromanticquotesAdapter.oldData[position]

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item ${quote.c_arabromanticquotes}")
        // The arguments are passed positionally to the generated directions class, so their order
        // must match the destination's argument order in the navigation graph.
        val action = ArabromanticquotesFragment2_2Directions.actionArabromanticquotesFragment22ToNavArabromanticquotesDetail(
            quote.c_category,
            quote.c_arabromanticquotes_catlb,
            quote.c_arabromanticquotes, quote.id
        )
        findNavController().navigate(action)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The settings item is consumed without taking any action here.
        return if (item.itemId == R.id.action_settings){
            true
        } else super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing removes items the activity or other fragments added, so this screen shows no
        // options menu.
        menu.clear() //to remove menu from this list fragment
    }

    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }

    fun saveConfigData(key: String, key_val: Double) {
        // Does nothing when the fragment is detached. SharedPreferences has no putDouble, so the
        // exact bit pattern is stored as a long.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with (sharedPref.edit()) {
            putLong(key, key_val.toBits())
            apply()
        }
    }

    fun loadConfigData(key: String): Double {
        // Both a detached fragment and a missing key yield 0.0, because the default is the bit
        // pattern of 0.0. A stored 1.5 round-trips through fromBits as exactly 1.5.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        val storedBits = sharedPref.getLong(key,
            0.0.toBits())
        return Double.fromBits(storedBits)
    }
}
