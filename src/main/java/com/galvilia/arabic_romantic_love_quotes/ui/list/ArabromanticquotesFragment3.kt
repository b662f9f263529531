/*
 * Shows quotes from the view model's "praise" filter in a RecyclerView and loads native ads into
 * the adapter's ad list. Data reaches the list only through the LiveData observer, which refills
 * the adapter whenever the view model's data changes. Swiping a row left deletes that item through
 * the view model. Tapping a row sends four of its fields to the detail destination. Reselecting
 * the bottom menu item opens the activity's drawer, and two helpers store and read doubles in the
 * activity's preferences.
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

/**
 * Hilt injects through the generated base class, which also receives the layout to inflate.
 */
@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment3: Hilt_ArabromanticquotesFragment3(R.layout.fragment_arabromanticquotes_list), ArabromanticquotesAdapter.OnItemClickListener {

    /**
     * Assigned in onViewCreated before any ad callback can run, so the callback's read of
     * isLoading finds it set.
     */
    private lateinit var adLoader: AdLoader
    private lateinit var binding: FragmentArabromanticquotesListBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.arabromanticquotess_list)

        val binding = FragmentArabromanticquotesListBinding.bind(view);


        // Set before the observer is attached, so the first data delivered already follows this
        // filter.
        viewModel.setFilter("praise", 200, 0)
        // Setup RecyclerView
        binding.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext());
        // This is the first read of the lazy adapter, so it is built here; that needs an attached
        // context and a host activity that is a MainActivity.
        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter;



        // The native ad callback runs once per loaded ad; the safe call skips the add when
        // mNativeAds is null.
        adLoader = AdLoader.Builder(requireContext(),"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd { nativeAd ->
                arabromanticquotesAdapter.mNativeAds?.add(nativeAd)
                // isLoading stays true while more ads from the same batch are still pending, so
                // the else branch runs after the batch's last ad.
                if (adLoader.isLoading) {
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                } else {
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                }
            }
            .build()

        val adRequest = AdRequest.Builder().build()
        // Requests up to five native ads in a single load.
        adLoader.loadAds(adRequest, 5)


        // Up and down are set as drag directions and only left as the swipe direction.
        val swipeCallback = object: ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT
        ){
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // Returning false means a drag never moves a row.
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position comes from the adapter, so the adapter's current data decides which
                // item is deleted.
                val position = viewHolder.adapterPosition
                val arabromanticquotesForDeletion = arabromanticquotesAdapter.getItemAt(position);
                // Nothing is removed from the adapter here; the row disappears when the observer
                // below delivers the updated data.
                viewModel.deleteData(arabromanticquotesForDeletion)
                Toast.makeText(context, resources.getString(R.string.delete_arabromanticquotes), Toast.LENGTH_SHORT).show()

            }
        }
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

        // Tied to the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner) { data ->
            arabromanticquotesAdapter.setData(
                data
            )
        }


        binding.addNewArabromanticquotes.setOnClickListener{

        }
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created");


        // This listener fires only when the already selected item is tapped again.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener {
            if(it.itemId == R.id.nav_bottom_list_menu){
                Log.i("BottomNavBar", "Opening menu");
                (this.activity as MainActivity).openCloseNavigationDrawer(view);
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")

        }

    }


    /**
     * Inserts a null before every fourth index except the first and last. With 9 values, null goes
     * before index 4 but not before index 8, which is last, giving 10 entries.
     */
    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {

        val newData = mutableListOf<Int?>()
        data.forEachIndexed{ idx, value ->
            if(idx % 4 == 0 && idx != 0 && idx != data.size -1){
                newData.add(null)
            }
            newData.add(value)
        }
        return newData;
    }

    private val viewModel by viewModels<ArabromanticquotesViewModel>();
    /**
     * Lazy, so the context and activity are read only on first use.
     */
    private val arabromanticquotesAdapter by lazy { ArabromanticquotesAdapter(this,viewModel,requireContext(), requireActivity() as MainActivity) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for the fragment's options menu callbacks to be called.
        setHasOptionsMenu(true);

    }


    override fun onItemClick(position: Int) {
        // The position indexes oldData directly.
        val arabromanticquotes = arabromanticquotesAdapter.oldData[position];
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item ${arabromanticquotes.c_arabromanticquotes}");

        val c_category = arabromanticquotes.c_category;
        val c_arabromanticquotes_catlb = arabromanticquotes.c_arabromanticquotes_catlb;
        val c_arabromanticquotes = arabromanticquotes.c_arabromanticquotes;
        val id = arabromanticquotes.id;
        // The generated directions carry these four values as arguments to the detail destination.
        val action = ArabromanticquotesFragment3Directions.actionNav3ToNavArabromanticquotesDetail(c_category,c_arabromanticquotes_catlb,c_arabromanticquotes,id)
        findNavController().navigate(action);
    }



    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The settings item is consumed and nothing else is done.
        if (item.itemId == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)


    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears the menu, so this fragment shows no option items.
        menu.clear()
    }

    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }


    fun saveConfigData(key: String, key_val: Double) {
        // SharedPreferences has no double type, so the value is stored as its raw long bits and
        // fromBits restores it exactly; with no activity, nothing is saved.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with (sharedPref.edit()) {
            putLong(key, key_val.toBits())
            apply()
        }
    }

    fun loadConfigData(key: String): Double {

        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        // Both a missing key and a missing activity give 0.0.
        val mDefaultValue = 0.0.toBits()
        return Double.fromBits(
            sharedPref.getLong(key, mDefaultValue)
        )
    }

}
