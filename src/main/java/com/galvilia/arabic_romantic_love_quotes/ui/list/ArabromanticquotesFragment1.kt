/*
 * Shows a filtered list of quotes in a RecyclerView, mixed with native ads, and lets the user
 * swipe a row left to delete it or tap a row to open its detail screen. In onViewCreated the
 * fragment sets the view model's filter and attaches the lazily built adapter. It then starts an
 * AdLoader whose callback pushes each ad into the adapter, and observes the view model's LiveData
 * so every new list replaces the adapter's data. Reselecting the list item in the bottom
 * navigation bar toggles the host activity's drawer, and two helpers keep doubles in the
 * activity's preferences as raw long bits.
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
class ArabromanticquotesFragment1 : Hilt_ArabromanticquotesFragment1(R.layout.fragment_arabromanticquotes_list), ArabromanticquotesAdapter.OnItemClickListener{
    private var binding: FragmentArabromanticquotesListBinding? = null



    private val viewModel : ArabromanticquotesViewModel by viewModels()
    /**
     * Lazy, so requireContext and requireActivity run only on first use in onViewCreated, when the
     * fragment is attached; the cast throws if the host is not MainActivity.
     */
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy {ArabromanticquotesAdapter(this, viewModel,requireContext(),
        requireActivity() as MainActivity
    )}
    /**
     * Read inside the native-ad callback, so it must be assigned before any ad arrives; it is
     * built before loadAds is called.
     */
    private lateinit var adLoader: AdLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment receives neither onCreateOptionsMenu nor
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.arabromanticquotess_list)

        val bindingLocal = FragmentArabromanticquotesListBinding.bind(view)

        viewModel.setFilter("apology",200,0)
        // Setup Recycler View
        bindingLocal.recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
        bindingLocal.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        // The lambda runs once for each native ad that loads, so a batch of 5 can call it up to
        // five times.
        var adLoaderBuilder = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { mNativeAd ->
                // mNativeAd is an object that can be displayed by rendering views

                // Add the new ad to the adapter's list of native ads
                arabromanticquotesAdapter.mNativeAds?.add(mNativeAd)
                // isLoading stays true while the batch still has pending ads, so the else branch
                // logs only after the last ad of the batch.
                if(adLoader.isLoading){
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX",  " ADLOADER FAILED")
                }else{
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX",  " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                }
            }
            // build the loader
            adLoader = adLoaderBuilder.build()
        // Preload 5 ads
        adLoader.loadAds(AdRequest.Builder().build(),5)



        // Delete  arabromanticquotess swipping item
        val option: Int  =  ItemTouchHelper.LEFT
        // Up and down are passed as drag directions, but onMove returns false, so rows never
        // reorder; only a left swipe has an effect.
        ItemTouchHelper(object  : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            option){
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The swiped row's adapter position is mapped to its item and handed to the view
                // model; the row leaves the screen only when the observed LiveData delivers a list
                // without it.
                viewModel.deleteData(
                    arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition)
                )
                val deleteMessage = this@ArabromanticquotesFragment1.resources.getString(R.string.delete_arabromanticquotes)
                Toast.makeText(
                    this@ArabromanticquotesFragment1.context,
                    deleteMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }).attachToRecyclerView(bindingLocal.recyclerViewArabromanticquotessAds)

        //Observe LiveData List
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner) { data ->
            arabromanticquotesAdapter.setData(data)
        }


        // Add New arabromanticquotess button currently has no action
        val addNewArabromanticquotes = bindingLocal.addNewArabromanticquotes
        addNewArabromanticquotes.setOnClickListener {
        }


        Log.i("XXXXXXXXXXXXXXXXXXXXXXX",  " Fragment view created")



        // Fires only when the already selected bottom item is tapped again, not on the first
        // selection.
        bindingLocal.bottomNavigationListMenu.setOnNavigationItemReselectedListener {
            if(it.itemId == R.id.nav_bottom_list_menu) {
                Log.i("BottomNavBar", "Opening menu")
                val mainactivity = activity as MainActivity
                mainactivity.openCloseNavigationDrawer(view)
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX",  "Clicking menu")
        }


    }// On view Created
    /**
     * Inserts a null before every index that is a positive multiple of 4, except the last index: 9
     * items (indices 0 to 8) give [0,1,2,3,null,4,5,6,7,8], because 8 is last; 5 items get no
     * null, and an empty list stays empty.
     */
    private fun addNullValueInsideArray (data:List<Int>):List<Int?>{
        val newList: MutableList<Int?> = mutableListOf()
        for (i in 0 until data.size){
            if(i % 4 ==0 && i!=0 && (i != data.size-1) ){
                newList.add(null)
            }
            newList.add(data[i])
        }
        return newList
    }


            override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the settings click as handled, though nothing else happens.
            R.id.action_settings ->  {
                true

            }
            else ->  {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item already added by the activity or other fragments, leaving this
        // screen's options menu empty.
        menu.clear()
    }
    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }
    /**
     * Save the user configuration into sharedPreferences of the android
     */
    fun saveConfigData(key : String, key_val:Double) {
        // Silently does nothing when the fragment is detached; getPreferences uses a file private
        // to the host activity.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with (sharedPref.edit()) {
            // SharedPreferences has no double type, so the exact 64-bit pattern is stored as a
            // Long; loadConfigData reverses it with no loss.
            putLong(key, key_val.toRawBits())
            apply()
        }
    }

    fun loadConfigData(key : String):Double {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        // A missing key, or a detached fragment, yields 0.0.
        return Double.fromBits(sharedPref.getLong(key, 0.0.toRawBits()))
    }


    override fun onItemClick(position: Int) {
        // check the data position inside the list
        val data = arabromanticquotesAdapter.oldData[position]
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX",  " Clicked on item "+ data.c_arabromanticquotes)
        val c_category = data.c_category
        val catlb = data.c_arabromanticquotes_catlb
        val data_val =  data.c_arabromanticquotes
        val data_id = data.id
        // Passes the row's category, catlb, quote text and id as arguments to the detail
        // destination.
        val dir = ArabromanticquotesFragment1Directions.actionNav1ToNavArabromanticquotesDetail(c_category,catlb,data_val, data_id)
        findNavController().navigate(dir)
    }

}
