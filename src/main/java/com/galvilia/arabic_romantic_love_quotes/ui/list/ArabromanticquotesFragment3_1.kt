/*
 * Shows a list of quotes in a RecyclerView, mixing in native ads and supporting swipe-left
 * deletion, item clicks that open a detail screen, and a bottom-bar reselect that toggles the
 * activity's drawer. In onViewCreated the fragment sets the view model's filter, attaches the
 * adapter, starts an ad request, and observes the view model's LiveData. Each list the LiveData
 * emits goes into the adapter, and onItemClick reads items back from the adapter's oldData.
 * Deletions go to the view model, and the list on screen only changes when the observer delivers
 * the next list. Two helpers store and read doubles in the activity's private preferences.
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
class ArabromanticquotesFragment3_1() : Hilt_ArabromanticquotesFragment3_1(R.layout.fragment_arabromanticquotes_list),
    ArabromanticquotesAdapter.OnItemClickListener {
    private var binding: FragmentArabromanticquotesListBinding? = null

    private val viewModel: ArabromanticquotesViewModel by viewModels()

    /**
     * Built on first access, which happens in onViewCreated. It needs the fragment attached, and
     * it throws a ClassCastException if the host activity is not MainActivity.
     */
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy {
        ArabromanticquotesAdapter(this, viewModel, requireContext(), requireActivity() as MainActivity)
    }

    /**
     * Assigned before loadAds runs, so the ad callback can read it safely while the ads arrive.
     */
    private lateinit var adLoader: AdLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.arabromanticquotess_list)

        val binding = FragmentArabromanticquotesListBinding.bind(view)
        viewModel.setFilter("praise", 200, 0)
        // recyclerview
        binding.recyclerViewArabromanticquotessAds.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerViewArabromanticquotessAds.setAdapter(arabromanticquotesAdapter)

        // The forNativeAd callback runs once for each ad delivered and appends that ad to the
        // adapter's mNativeAds list. Nothing is added if that list is null.
        adLoader =
            AdLoader.Builder(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd { ad: NativeAd ->
                    arabromanticquotesAdapter.mNativeAds?.add(ad)

                    // isLoading stays true while ads from this batch are still pending, so the
                    // else branch runs only for the last ad of the batch.
                    if (adLoader.isLoading) {
                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                    } else {
                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                    }
                }
                .build()


        // Asks for up to 5 native ads in a single request. Each ad that is delivered triggers the
        // callback above.
        adLoader.loadAds(AdRequest.Builder().build(), 5)

        // Swipe delete
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT){
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning false means an up or down drag never reorders rows.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Maps the swiped row's position to its item and asks the view model to delete it.
                // The row stays in the adapter until the observer below supplies a list without
                // it.
                viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))
                // Toast
                val deleteMessage = resources.getString(R.string.delete_arabromanticquotes)
                Toast.makeText(context, deleteMessage, Toast.LENGTH_SHORT).show()
            }
        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

        // Observe Livedata
        val readArabromanticquotessData = viewModel.readArabromanticquotessData


        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Each
        // emission replaces the adapter's whole data set.
        readArabromanticquotessData.observe(viewLifecycleOwner, object : Observer<List<Arabromanticquotes>> {
            // Set the data
            override fun onChanged(arabromanticquotess: List<Arabromanticquotes>) {
                arabromanticquotesAdapter.setData(arabromanticquotess)
            }
        })

        binding.addNewArabromanticquotes.setOnClickListener() {
        }

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

        // Fires only when the user taps the item that is already selected, not on the first
        // selection.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener { item ->
            if (item.itemId == R.id.nav_bottom_list_menu) {
                Log.i("BottomNavBar", "Opening menu")
                (activity as MainActivity).openCloseNavigationDrawer(view)
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }
    }

    // Insert a null placeholder before every fourth item, except the first and the last
    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {
        val newData: MutableList<Int?> = ArrayList()
        for (i in data.indices) {
            // For example, 9 items give one null before index 4 and none before index 8, because
            // index 8 is the last one. The result is 10 entries.
            if (i % 4 == 0 && i != 0 && i != data.size - 1) {
                newData.add(null)
            }
            newData.add(data[i])
        }
        return newData
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onItemClick(position: Int) {
        // The position comes from the adapter and must be a valid index into oldData, or this
        // lookup throws.
        val arabromanticquotes = arabromanticquotesAdapter.oldData[position]
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item ${arabromanticquotes.c_arabromanticquotes}")

        // The pos argument receives the item's id, not its position in the list.
        val directions = ArabromanticquotesFragment3_1Directions.actionNav31ToNavArabromanticquotesDetail(
            categorySlug = arabromanticquotes.c_category,
            category = arabromanticquotes.c_arabromanticquotes_catlb,
            arabromanticquotes = arabromanticquotes.c_arabromanticquotes,
            pos = arabromanticquotes.id
        )
        findNavController().navigate(directions)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clears every item, including any that the activity added, so no option items show while
        // this fragment is active.
        menu.clear()
    }

    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }

    public fun saveConfigData(key: String, key_val: Double) {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        val editor = sharedPref.edit()

        // SharedPreferences has no double type, so the value's 64-bit pattern is stored as a long.
        // For example, 1.5 is stored as 0x3FF8000000000000. If there is no activity, nothing is
        // saved.
        editor.putLong(key, java.lang.Double.doubleToRawLongBits(key_val));
        editor.apply()
    }

    public fun loadConfigData(key: String): Double {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0

        // Reverses saveConfigData. A missing key falls back to the bit pattern of 0.0, so both a
        // missing key and a missing activity give 0.0.
        return java.lang.Double.longBitsToDouble(sharedPref.getLong(key, java.lang.Double.doubleToRawLongBits(0.0)));
    }

}
