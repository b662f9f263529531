/*
 * Shows quotes in a RecyclerView fed by the view model's LiveData, after setting the view model's
 * filter to "love", 200 and 0. Native ads from an AdLoader are added to the adapter's ad list.
 * Swiping a row left deletes its item through the view model, and tapping a row opens the detail
 * screen with that row's fields. The adapter is built lazily on first use and shares this
 * fragment's view model instance. Two helpers keep doubles in the activity's private preferences
 * as raw long bits.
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
class ArabromanticquotesFragment6 : Hilt_ArabromanticquotesFragment6(R.layout.fragment_arabromanticquotes_list),
    ArabromanticquotesAdapter.OnItemClickListener {

    /**
     * viewModels() scopes the view model to this fragment, so the instance handed to the adapter
     * is the same one the fragment filters and observes.
     */
    private val viewModel: ArabromanticquotesViewModel by viewModels()
    /**
     * Built lazily because requireContext and requireActivity throw before the fragment is
     * attached, and the first access happens in onViewCreated, when both are available. The cast
     * throws ClassCastException if the host activity is not MainActivity.
     */
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy {
        ArabromanticquotesAdapter(
            this, viewModel, requireContext(),
            requireActivity() as MainActivity
        )
    }
    private var binding: FragmentArabromanticquotesListBinding? = null
    private lateinit var adLoader: AdLoader


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.arabromanticquotess_list)
        val binding = FragmentArabromanticquotesListBinding.bind(view)
        // set the cat generique is love for new arabromanticquotess
        viewModel.setFilter("love", 200, 0)

        binding.apply {

            recyclerViewArabromanticquotessAds.layoutManager = LinearLayoutManager(requireContext())
            recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter
            // Each native ad that arrives is appended to the adapter's mNativeAds, and the safe
            // call skips the add while that list is null. isLoading is checked after each ad to
            // tell whether more ads from the same request are still pending.
            adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd{
                nativeAd->
                    arabromanticquotesAdapter.mNativeAds?.add(nativeAd)
                    if (adLoader.isLoading) {
                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                    } else {
                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                    }
                }
                .build()
            // try prepare at last 5 ads to be shown
            adLoader.loadAds(AdRequest.Builder().build(),5)

            // Up and down drags are registered, but onMove returns false, so only the left swipe
            // has an effect.
            ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The holder's adapter position is mapped back to its item through the adapter
                    // before deletion. The rows are redrawn only through the observer below, which
                    // passes each emission to setData.
                    viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))
                    val msg = resources.getString(R.string.delete_arabromanticquotes)
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            }).attachToRecyclerView(recyclerViewArabromanticquotessAds)

            val readArabromanticquotessData =
                viewModel.readArabromanticquotessData
            // Tying the observer to viewLifecycleOwner stops it when the view is destroyed and
            // avoids a second observer when the view is recreated.
            readArabromanticquotessData.observe(viewLifecycleOwner) {
                arabromanticquotesAdapter.setData(it)
            }

            addNewArabromanticquotes.setOnClickListener {
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

            // Only reselection of the already selected item is handled. Reselecting
            // nav_bottom_list_menu opens or closes the drawer through MainActivity, and every
            // reselection is logged.
            bottomNavigationListMenu.setOnNavigationItemReselectedListener { item ->
                when (item.itemId) {
                    R.id.nav_bottom_list_menu -> {
                        Log.i("BottomNavBar", "Opening menu")
                        val mainActivity = activity as MainActivity
                        mainActivity.openCloseNavigationDrawer(view)
                    }
                }
                Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
            }

        }
    }

    /**
     * Puts a null before each element whose index is a positive multiple of 4, except at the last
     * index. For nine values, a null goes before index 4 but not before index 8, which is the
     * last, giving ten entries. For five values, index 4 is last, so no null is added.
     */
    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {
        val newList = mutableListOf<Int?>()
        data.forEachIndexed { idx, i ->
            if (idx%4 == 0){
                // add a null value each 4 values from the recyclerView begin from the first idx
                // if n%4==0, n!=0 and n!=datasize-1
                if (idx !=0 && idx != data.size-1){
                    newList.add(null)
                }
            }
            newList.add(i)
        }
        return newList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive the two options-menu callbacks below.
        setHasOptionsMenu(true)
    }

    override fun onItemClick(position: Int) {
        // when we click on item we should get the value of arabromanticquotes
        // and category so we can return the prepared items
        val quote = arabromanticquotesAdapter.oldData[position]
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item ${quote.c_arabromanticquotes}")
        val action_detail =
            ArabromanticquotesFragment6Directions.actionNav6ToNavArabromanticquotesDetail(
                quote.c_category,
                quote.c_arabromanticquotes_catlb,
                quote.c_arabromanticquotes,
                quote.id
            )
        findNavController().navigate(
            action_detail
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            // Returning true consumes the settings item, and every other item falls through to the
            // default handling.
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item already in the menu, so no option entries are shown while this
        // fragment is active.
        menu.clear()
    }

    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }

    /**
     * SharedPreferences has no double type, so the value is stored as its 64-bit pattern in a
     * long. apply writes asynchronously, and without an attached activity the call does nothing.
     */
    fun saveConfigData(key: String, key_val: Double) {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()){
            putLong(key, key_val.toRawBits())
            apply()
        }
    }
    /**
     * Reverses saveConfigData by rebuilding the double from the stored bits. A missing key or a
     * detached fragment yields 0.0, because the default is 0.0 encoded the same way.
     */
    fun loadConfigData(key: String) : Double {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        val storedBits = sharedPref.getLong(key, 0.0.toRawBits())
        return Double.fromBits(storedBits)
    }
}
