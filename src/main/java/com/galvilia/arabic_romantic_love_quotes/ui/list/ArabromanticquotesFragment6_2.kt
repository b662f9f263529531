/*
 * Shows a list of quotes from the view model in a RecyclerView, adds native ads to the adapter,
 * and opens a detail screen when an item is tapped. onViewCreated runs the setup in order: it sets
 * the view model filter, attaches the adapter, starts an ad load, wires a left swipe to delete,
 * and sends each new data emission to the adapter. The adapter is created lazily because it needs
 * requireContext and requireActivity, which only work once the fragment is attached. The fragment
 * can also save and read double values in the activity's private preferences.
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
 * Hilt generates the base class, which is given the layout id so the fragment inflates the list
 * layout itself; the class is also the adapter's click listener, so taps arrive in onItemClick.
 */
@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment6_2 :Hilt_ArabromanticquotesFragment6_2(R.layout.fragment_arabromanticquotes_list),
    ArabromanticquotesAdapter.OnItemClickListener {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    private val viewModel: ArabromanticquotesViewModel by viewModels()

    private var binding: FragmentArabromanticquotesListBinding? = null

    private lateinit var adLoader: AdLoader

     /**
      * The cast means the host activity must be MainActivity, or the first use of the adapter
      * throws ClassCastException.
      */
     private   val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy {  ArabromanticquotesAdapter(this,viewModel,requireContext(),requireActivity() as MainActivity) }

   private fun addNullValueInsideArray(data: List<Int>): MutableList<Int?>{
        val list: MutableList<Int?> =  ArrayList()
        // Insert a null before every fourth element, except at the first and last positions
        val step = 4
        for (i in data.indices) {
            if (i % step == 0 && i != 0 && i != data.size - 1) {
                list.add(null)
            }
            list.add(data[i])
        }
        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the framework does not call onCreateOptionsMenu and
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Toolbar Configuration
        activity?.setTitle(R.string.arabromanticquotess_list)
        // The view was already inflated from the constructor's layout id, so it is bound here
        // rather than inflated.
        val binding = FragmentArabromanticquotesListBinding.bind(view)

        var filter: String?
        var limit: Int


            filter = "love"

            limit = 200

        // The view model is asked for quotes matching "love", with at most 200 results.
        viewModel.setFilter(filter, limit, 0)


         // Setup RecyclerView
        binding.recyclerViewArabromanticquotessAds.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = arabromanticquotesAdapter

        }

        // Each loaded native ad is appended to the adapter's mNativeAds list; because of the safe
        // call, an ad is dropped if that list is null. isLoading tells whether more callbacks will
        // still come for this request.
        adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd { nativeAd ->
                arabromanticquotesAdapter.mNativeAds?.add(nativeAd)

                if (adLoader.isLoading) {
                    // The AdLoader is still loading ads. Expect more adLoaded or onAdFailedToLoad callbacks.
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                } else {
                    // The AdLoader has finished loading ads.

                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                }
            }
            .build()


        // Load ads.
        adLoader.loadAds(AdRequest.Builder().build(), 5)




        // Swipe to delete
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.LEFT) {

            // Returning false means drags never reorder rows, so only the left swipe has an
            // effect.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The item is looked up by its adapter position and deleted through the view
                // model. The adapter is not changed here, so the row is only refreshed when the
                // observer below receives new data and calls setData.
                viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))
                // Show a toast confirming the deletion
                val deleteMessage = resources.getString(R.string.delete_arabromanticquotes)
                Toast.makeText(context, deleteMessage, Toast.LENGTH_SHORT
                ).show()
            }
        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // setData never runs against a destroyed view.
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner) { arabromanticquotess ->
            arabromanticquotesAdapter.setData(arabromanticquotess)


        }


        // Add New arabromanticquotes
        binding.addNewArabromanticquotes.setOnClickListener {
        }


        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

        // Access the BottomNavigationView of this fragment
        val bottomNav = binding.bottomNavigationListMenu
        // Reselecting the menu item toggles the navigation drawer
        bottomNav.setOnNavigationItemReselectedListener {
            // Only reselecting the list menu item toggles the drawer; other reselections are only
            // logged.
            if (it.itemId == R.id.nav_bottom_list_menu) {
                Log.i("BottomNavBar", "Opening menu")
                val mainActivity = activity as MainActivity

                mainActivity.openCloseNavigationDrawer(view)

            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }


    }



    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clearing removes any items added earlier, for example by the activity, so this screen
        // shows an empty options menu.
        menu.clear() // Clear previous menu items
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // The settings item is consumed without any action.
            R.id.action_settings -> true
            else ->
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
        }
    }

    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")

    }

    fun saveConfigData(key: String, key_val: Double) {
        // If no activity is attached, the value is silently not saved.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with (sharedPref.edit()) {
            // SharedPreferences has no double type, so the value is stored as its raw IEEE 754
            // bits in a long; for example, 1.0 is stored as 0x3FF0000000000000.
            putLong(key, key_val.toRawBits())
            apply()
        }

    }

    fun loadConfigData(key: String): Double {

        // Returns 0.0 when no activity is attached; a missing key also gives 0.0, because the
        // default bits decode back to 0.0.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        val defaultValue = 0.0
        val storedBits = sharedPref.getLong(key, defaultValue.toRawBits())

        return Double.fromBits(storedBits)

    }




    override fun onItemClick(position: Int) {
        val oldData = arabromanticquotesAdapter.oldData

        // position is used directly as an index into the adapter's oldData, so it must match that
        // list's indexing, and an out-of-range position throws.
        val currentItem = oldData[position]

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item " + currentItem.c_arabromanticquotes)

        val category = currentItem.c_category
        val arabromanticquotes_catlb = currentItem.c_arabromanticquotes_catlb
        val arabromanticquotes = currentItem.c_arabromanticquotes
        val id = currentItem.id

        // The generated directions pass the category, catlb, quote text and id as arguments to the
        // detail destination.
        val action =ArabromanticquotesFragment6_2Directions.actionNav62ToNavArabromanticquotesDetail(category, arabromanticquotes_catlb, arabromanticquotes, id)
        findNavController().navigate(action)


    }

}
