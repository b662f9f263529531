/*
 * Shows a list of quotes in a RecyclerView, fed by the view model's readArabromanticquotessData
 * LiveData after a "friendship" filter is set. The same adapter also receives native ads loaded
 * through an AdLoader. Swiping a row left deletes it through the view model. Tapping a row
 * navigates to the detail screen with that row's fields. Reselecting a bottom navigation item can
 * toggle the activity's drawer. Two helpers store and read Double values in the activity's
 * preferences.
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
import com.galvilia.arabic_romantic_love_quotes.MainActivity
import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.FragmentArabromanticquotesListBinding
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesAdapter
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment0 : Hilt_ArabromanticquotesFragment0(R.layout.fragment_arabromanticquotes_list), ArabromanticquotesAdapter.OnItemClickListener {

    private var binding: FragmentArabromanticquotesListBinding? = null
    private val viewModel: ArabromanticquotesViewModel by viewModels()
    /**
     * The adapter is built on first access, and requireContext and requireActivity throw if the
     * fragment is detached, so that first access has to come after attachment; here it comes in
     * onViewCreated. The cast fails unless the host is MainActivity.
     */
    private val arabromanticquotesAdapter: ArabromanticquotesAdapter by lazy {
        ArabromanticquotesAdapter(
            this@ArabromanticquotesFragment0,
            viewModel,
            requireContext(),
            requireActivity() as MainActivity
        )
    }

    /**
     * This is assigned in onViewCreated before loadAds runs, so the forNativeAd callback can read
     * isLoading from it.
     */
    private lateinit var adLoader: AdLoader

    /**
     * Inserts a null before every index that is a multiple of 4, except index 0 and the last
     * index. With 10 items you get d0..d3, null, d4..d7, null, d8, d9. With 9 items the last index
     * is 8, so only one null is added, before d4. An empty list returns an empty list.
     */
    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {
        val tmpData = mutableListOf<Int?>()
        for ((index, _) in data.withIndex()) {
            if ((index % 4 == 0) && index != 0 && index != (data.size - 1))
                tmpData.add(null)

            tmpData.add(data[index])
        }
        return tmpData
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the options menu callbacks further down are never invoked.
        setHasOptionsMenu(true)

        viewModel.setFilter("friendship", 200, 0)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.arabromanticquotess_list)
        // This local binding shadows the nullable field, so all view access in this method goes
        // through the local one.
        val binding = FragmentArabromanticquotesListBinding.bind(view)

        viewModel.setFilter("friendship", 200, 0)

        binding.apply {
            recyclerViewArabromanticquotessAds.layoutManager =
                LinearLayoutManager(requireContext())

            recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter
            adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd {
                    // The safe call drops the ad if mNativeAds is null. Each loaded ad triggers
                    // its own call to this callback.
                    arabromanticquotesAdapter.mNativeAds?.add(it)
                    if (adLoader.isLoading) {
                        // The AdLoader is still loading ads.
                        // Expect more adLoaded or onAdFailedToLoad callbacks.
                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                    } else {
                        // This callback, is called after each ad was loaded and added in our NativeAds list
                        // The AdLoader has finished loading ads.
                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE");
                    }
                }.build()
            // Asks for up to 5 native ads in a single load.
            adLoader.loadAds(AdRequest.Builder().build(), 5)


            // The drag flags are set, but onMove returns false, so rows never reorder; only a left
            // swipe has an effect.
            ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT
            ) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // onSwiped does not change the adapter itself. The row disappears only if
                    // readArabromanticquotessData emits again and setData replaces the list.
                    val pos = viewHolder.adapterPosition
                    val currentArabromanticquotes = arabromanticquotesAdapter.getItemAt(pos)
                    viewModel.deleteData(currentArabromanticquotes)
                    Toast.makeText(
                        context,
                        resources.getString(R.string.delete_arabromanticquotes),
                        Toast.LENGTH_SHORT
                    )
                        .show()

                }

            }).attachToRecyclerView(recyclerViewArabromanticquotessAds)
        }



        // Binding the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second observer.
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner, Observer {
            arabromanticquotesAdapter.setData(it)
        })

        binding.addNewArabromanticquotes.setOnClickListener {
        }
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view created")

        // This fires only when the already selected item is tapped again.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener { item ->

            if (item.itemId == R.id.nav_bottom_list_menu) {
                Log.i("BottomNavBar", "Opening menu")
                (activity as MainActivity).openCloseNavigationDrawer(view)
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")

        }
    }

    override fun onItemClick(position: Int) {
        val data = arabromanticquotesAdapter.oldData
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item ${data[position].c_arabromanticquotes}")
        try {
            // Only a navigation failure reaches the catch, and then the click does nothing.
            val item_category = data[position].c_category
            val item_arabromanticquotes_catlb = data[position].c_arabromanticquotes_catlb
            val item_arabromanticquotes = data[position].c_arabromanticquotes
            // The navigation action carries the category, the catlb field, the quote text and the
            // row id to the detail destination.
            val action =
                ArabromanticquotesFragment0Directions.actionNav0ToNavArabromanticquotesDetail(
                    item_category, item_arabromanticquotes_catlb,item_arabromanticquotes,data[position].id
                )
            findNavController().navigate(action)
        }catch (e:Exception){
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The settings item is consumed with no other effect; every other item goes to the
        // superclass.
        return if (item.itemId == R.id.action_settings) true else
            super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing the menu removes every item, including any the activity added, so no options
        // show while this fragment is visible.
        menu.clear()
    }


    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }


    fun saveConfigData(key: String, key_val: Double) {
        // Nothing is saved if the fragment is detached. SharedPreferences has no double type, so
        // the value is stored as its raw 64-bit pattern, and apply writes it asynchronously.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()) {
            putLong(
                key, key_val.toRawBits()

            )
            apply()
        }
    }

    fun loadConfigData(key: String): Double {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE)
        // Returns 0.0 both when the fragment is detached and when the key is missing. fromBits
        // reverses toRawBits, so a stored 1.5 reads back as exactly 1.5.
        return if (sharedPref == null) 0.0 else
            Double.fromBits(
                sharedPref.getLong(
                    key,
                    0.0.toRawBits()

                )
            );
    }
}
