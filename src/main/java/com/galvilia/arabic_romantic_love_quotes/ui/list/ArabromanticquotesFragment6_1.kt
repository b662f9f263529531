/*
 * Shows a filtered list of quotes in a RecyclerView, mixes native ads into the adapter, deletes a
 * row when it is swiped left and opens a detail screen when an item is clicked. onViewCreated sets
 * the view model filter, attaches the adapter, starts the ad loader, attaches the swipe helper and
 * observes the view model's data, which it passes to the adapter. The adapter calls back into
 * onItemClick, which reads the adapter's oldData to build the navigation arguments. Two helpers
 * store and read doubles in the activity's private preferences.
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
class ArabromanticquotesFragment6_1 : Hilt_ArabromanticquotesFragment6_1(R.layout.fragment_arabromanticquotes_list),
    ArabromanticquotesAdapter.OnItemClickListener {
    private val viewModel: ArabromanticquotesViewModel by viewModels()
    private lateinit var adLoader: AdLoader
    private var binding: FragmentArabromanticquotesListBinding? = null
    /**
     * Lazy because requireContext and requireActivity throw before the fragment is attached; the
     * first access comes in onViewCreated. The cast fails if the host activity is not
     * MainActivity.
     */
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy {
        ArabromanticquotesAdapter(
            this,
            viewModel,
            requireContext(),
            requireActivity() as MainActivity,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.arabromanticquotess_list)
        val binding = FragmentArabromanticquotesListBinding.bind(view)

        binding.recyclerViewArabromanticquotessAds.apply {
            viewModel.setFilter("love", 200, 0)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = arabromanticquotesAdapter
        }

        // Every loaded native ad is handed to the adapter
        adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
            .forNativeAd { nativeAd ->
                arabromanticquotesAdapter.mNativeAds?.add(nativeAd)
                // Runs once per delivered ad; isLoading stays true while other ads of the batch
                // are still pending, so normally only the last ad of a batch takes the else
                // branch.
                if (adLoader.isLoading) {
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                } else {
                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX",
                        " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")
                }
            }
            .build()

        // Requests up to five native ads in a single call; each one arrives through forNativeAd
        // above.
        adLoader.loadAds(AdRequest.Builder().build(), 5)

        //Deleting a data by swiping left

        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.LEFT
        ) {
            // Returning false means the up and down drag directions never reorder rows; only the
            // left swipe has an effect.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The row is only removed from the view model's data here; the adapter updates
                // when the observed data emits again.
                viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))
                val deleteMessage: String =
                    resources.getString(R.string.delete_arabromanticquotes)
                Toast.makeText(context, deleteMessage, Toast.LENGTH_SHORT).show()
            }

        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)


        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner, { data ->
            arabromanticquotesAdapter.setData(data)
        })


        val addNewArabromanticquotes = binding.addNewArabromanticquotes
        addNewArabromanticquotes.setOnClickListener {
        }

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

        // The reselected listener fires only when the already selected item is tapped again, not
        // on the first selection.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener {
            if (it.itemId == R.id.nav_bottom_list_menu) {
                Log.i("BottomNavBar", "Opening menu")
                (activity as MainActivity).openCloseNavigationDrawer(view)
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }
    }


    // Called by the adapter when a list item is clicked
    override fun onItemClick(position: Int) {
        // Position indexes oldData directly.
        val currentItem = arabromanticquotesAdapter.oldData[position]
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX",
            " Clicked on item ${currentItem.c_arabromanticquotes}")
        //Navigate to the detail fragment to show the details of the clicked item

        val action = ArabromanticquotesFragment6_1Directions
            .actionNav61ToNavArabromanticquotesDetail(categorySlug = currentItem.c_category,
            category = currentItem.c_arabromanticquotes_catlb,
            arabromanticquotes = currentItem.c_arabromanticquotes,
            pos = currentItem.id)
        findNavController().navigate(action)
    }

    /**
     * Inserts a null before every index that is a multiple of four, except index 0 and the last
     * index. For nine values a0 to a8 the result is a0 to a3, null, a4 to a8: index 4 gets a null
     * and index 8 does not, because it is last. An empty list gives an empty result.
     */
    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {

        val result: MutableList<Int?> = ArrayList()

        for (i in data.indices) {

            if (i % 4 == 0 && i != 0 && i != data.size - 1) {
                result.add(null)
            }
            result.add(data[i])
        }
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework would not call onCreateOptionsMenu and
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the settings item as consumed, and nothing else happens.
            R.id.action_settings -> true
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)


        // Clears every item added to the menu so far, including those added by super, so this
        // screen shows no options items.
        menu.clear()
    }

    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }

    fun saveConfigData(key: String, key_val: Double) {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()) {
            // SharedPreferences has no double type, so the raw bit pattern is stored as a long;
            // this round trips every value exactly.
            putLong(key, java.lang.Double.doubleToRawLongBits(key_val))
            apply()
        }
    }

    fun loadConfigData(key: String): Double {
        // Returns 0.0 both when the fragment has no activity and when the key was never saved.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0

        return java.lang.Double.longBitsToDouble(sharedPref.getLong(key,
            java.lang.Double.doubleToRawLongBits(0.0)))
    }
}
