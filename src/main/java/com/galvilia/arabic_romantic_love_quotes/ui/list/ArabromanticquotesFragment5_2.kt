/*
 * Shows a list of quotes in a RecyclerView, with native ads loaded into the same adapter. It sets
 * a filter on the view model and observes its LiveData, and each emission replaces the adapter's
 * data. Swiping a row left deletes that quote through the view model, and the refreshed list comes
 * back through the same observer. Tapping a row navigates to a detail screen. A pair of helpers
 * stores doubles in the activity's preferences as raw long bits and reads them back.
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
import com.galvilia.arabic_romantic_love_quotes.MainActivity
import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.FragmentArabromanticquotesListBinding
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesAdapter
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment5_2 : Hilt_ArabromanticquotesFragment5_2(R.layout.fragment_arabromanticquotes_list) , ArabromanticquotesAdapter.OnItemClickListener {

    private var binding: FragmentArabromanticquotesListBinding? = null
    private val viewModel: ArabromanticquotesViewModel by viewModels()
    private lateinit var adLoader: AdLoader
    /**
     * Lazy, so requireContext and requireActivity run only on first access in onViewCreated, after
     * attachment. The cast throws if the host is not MainActivity.
     */
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy { ArabromanticquotesAdapter(this, viewModel, requireContext(), requireActivity() as MainActivity) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.activity?.setTitle(R.string.arabromanticquotess_list)
        val binding = FragmentArabromanticquotesListBinding.bind(view)

        // The filter is set before the observer below is attached.
        viewModel.setFilter("yearning", 200, 0)
        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd {
            // Runs once for each native ad delivered. The ad is appended to the adapter's list,
            // and if mNativeAds is null the ad is dropped. isLoading stays true while more of the
            // batch is still pending.
            arabromanticquotesAdapter.mNativeAds?.add(it)
            if (adLoader.isLoading) {
                Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")

            } else {
                Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")


            }
        }
            .build()
        val numberOfAds = 5
        // Asks for up to five ads in one batch, and each one arrives through the forNativeAd
        // callback above.
        adLoader.loadAds(AdRequest.Builder().build(), numberOfAds)
        // Drag flags are given, but onMove returns false, so rows never reorder and only a left
        // swipe has an effect.
        ItemTouchHelper(object :
            ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The adapter position maps the swiped row to its item, and the deletion reaches
                // the screen through the readArabromanticquotessData observer.
                viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))
                val deleteString = resources.getString(R.string.delete_arabromanticquotes)
                Toast.makeText(context, deleteString, Toast.LENGTH_SHORT).show()
            }

        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

        val readArabromanticquotessData = viewModel.readArabromanticquotessData
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed while the
        // fragment lives on.
        readArabromanticquotessData.observe(viewLifecycleOwner){
            arabromanticquotesAdapter.setData(it)

        }


        val fab = binding.addNewArabromanticquotes
        fab.setOnClickListener{
        }
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

        // Fires only when the already selected bottom item is tapped again.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener {
            if(it.itemId == R.id.nav_bottom_list_menu){
                Log.i("BottomNavBar", "Opening menu")
                ((activity as MainActivity).openCloseNavigationDrawer(view))
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }
    }

    // Inserts a null placeholder before every fourth element, except at the first and last index.
    private fun addNullValueInsideArray(data:List<Int>): MutableList<Int?> {
        val data_updated: MutableList<Int?> = mutableListOf()
        for (i in data.indices){
            // For example, with nine items, nulls go before index 4 but not before index 8, which
            // is the last. The result is [d0,d1,d2,d3,null,d4,d5,d6,d7,d8].
            if (i%4 == 0 && i != 0 && i != data.size - 1){
                data_updated.add(null)
            }
            data_updated.add(data[i])
        }
        return data_updated
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the options-menu callbacks below.
        setHasOptionsMenu(true)
    }

    override fun onItemClick(position: Int) {
        // The position indexes oldData, so it must match the list the adapter is currently
        // showing.
        val data = arabromanticquotesAdapter.oldData[position]
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item " + data.c_arabromanticquotes)
        // Passes the category, the two quote fields and the id to the detail destination.
        val action = ArabromanticquotesFragment5_2Directions.actionNav52ToNavArabromanticquotesDetail(data.c_category,data.c_arabromanticquotes_catlb,data.c_arabromanticquotes,data.id)
        findNavController().navigate(action)

    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every inflated item, so this screen shows no options of its own.
        menu.clear()
    }

    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }

    fun saveConfigData(key:String,key_val:Double) {
        // Returns without saving when the fragment has no activity.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with (sharedPref.edit()) {
            // SharedPreferences has no double type, so the IEEE 754 bits are stored as a long. For
            // example, 1.5 is read back exactly by loadConfigData.
            putLong(key, java.lang.Double.doubleToRawLongBits(key_val))
            apply()
        }
    }

    fun loadConfigData(key:String) : Double {
        // Returns 0.0 when there is no activity. A missing key falls back to the bits of 0.0,
        // which decode to 0.0.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        val defaultValue:Double = 0.0
        return java.lang.Double.longBitsToDouble(sharedPref.getLong(key, java.lang.Double.doubleToRawLongBits(defaultValue)))
    }

}
