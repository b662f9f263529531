/*
 * Shows the user's favourite quotes in a RecyclerView: rows can be swiped left to remove them, and
 * tapping a row navigates to the detail screen with that quote's fields. onViewCreated wires
 * everything up in one pass. It binds the layout, asks the view model for favourites, attaches the
 * adapter, and starts a native ad load whose ads are appended to the adapter. It then installs the
 * swipe handler and starts observing the view model's LiveData, which is the only path by which
 * rows reach the adapter. Two helpers persist Double values in the activity's private preferences
 * as raw Long bits.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.snackbar.Snackbar
import com.galvilia.arabic_romantic_love_quotes.MainActivity
import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.FragmentArabromanticquotesListBinding
import com.galvilia.arabic_romantic_love_quotes.model.Arabromanticquotes
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesAdapter
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragmentFav : Hilt_ArabromanticquotesFragmentFav(R.layout.fragment_arabromanticquotes_list),
    ArabromanticquotesAdapter.OnItemClickListener {

    private var binding: FragmentArabromanticquotesListBinding? = null
    private val viewModel by viewModels<ArabromanticquotesViewModel>()
    private lateinit var adLoader: AdLoader

    /**
     * Built on first access, which happens in onViewCreated while the fragment is attached, so
     * requireContext and requireActivity succeed there. The cast throws ClassCastException if the
     * host activity is not MainActivity.
     */
    private val arabromanticquotesAdapter by lazy {
        ArabromanticquotesAdapter(
            this,
            viewModel,
            requireContext(),
            requireActivity() as MainActivity
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.nav_fav)


        val binding = FragmentArabromanticquotesListBinding.bind(view)


        // This only requests the favourites; the adapter receives rows solely through the
        // readArabromanticquotessData observer registered further down.
        viewModel.getFavList()

        // Setup recyclerView
        binding.recyclerViewArabromanticquotessAds.layoutManager =
            LinearLayoutManager(requireContext())

        binding.recyclerViewArabromanticquotessAds.adapter = arabromanticquotesAdapter

        // Each native ad is appended to the adapter's mNativeAds through a safe call, so ads are
        // silently dropped while that list is null. The callback reads the lateinit adLoader,
        // which is already assigned by the time any ad arrives.
        adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            .forNativeAd { ad: NativeAd ->
                // Hand the ad to the adapter.
                arabromanticquotesAdapter.mNativeAds?.add(ad)
                if (adLoader.isLoading) {
                    // The AdLoader is still loading ads.
                    // Expect more adLoaded or onAdFailedToLoad callbacks.

                    Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")

                } else {
                    // The AdLoader has finished loading ads.

                    Log.i(
                        "XXXXXXXXXXXXXXXXXXXXXXX",
                        " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE"
                    )
                }

            }
            .build()

        // Requests up to five native ads in one call; forNativeAd runs once for each ad delivered.
        adLoader.loadAds(AdRequest.Builder().build(), 5)

        // Up and down drag flags are declared, but onMove returns false, so rows are never
        // reordered; only a left swipe acts.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Delete item

                val itemToDelete: Arabromanticquotes =
                    arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition)
                // The row is removed through the view model rather than the adapter, so it
                // disappears only when the observed LiveData emits the updated list.
                viewModel.removefromFavData(itemToDelete)
                val message = resources.getString(R.string.delete_arabromanticquotes)

               val snackBar = Snackbar.make(
                    requireActivity().findViewById(
                        android.R.id.content
                    ), "لقد تمت ازالة هده الرسالة من قائمة رسالاتي المفضلة"
                    , Snackbar.LENGTH_LONG
                )
                snackBar.show()
            }

        }).attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

        // Scoped to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // re-registered on the next onViewCreated. Each emission replaces the adapter's data
        // wholesale.
        viewModel.readArabromanticquotessData.observe(viewLifecycleOwner, { data ->
            arabromanticquotesAdapter.setData(data)
        })

        binding.addNewArabromanticquotes.setOnClickListener {

        }

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view list created")

        // Fires only when the already-selected bottom item is tapped again; a tap on the menu item
        // asks MainActivity to toggle its navigation drawer.
        binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener { item ->
            when {

                item.itemId == R.id.nav_bottom_list_menu -> {
                    Log.i("BottomNavBar", "Opening menu")
                    (activity as MainActivity).openCloseNavigationDrawer(it = view)


                }

            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", "Clicking menu")
        }
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Fragment view list created ff")

        // This hint is shown every time the view is created, including when returning from the
        // detail screen.
        val snackBar: Snackbar = Snackbar.make(
            requireActivity().findViewById(
                android.R.id.content
            ), "المس الرسالة و حرك باصبعك من اليمين الى اليسار لتقوم بحدف الرسالة من قائمة الرسائل المفضلة اليك",
            Snackbar.LENGTH_LONG
        )
        snackBar.show()
    }

    /**
     * This throws when position is outside the adapter's oldData.
     */
    override fun onItemClick(position: Int) {

        //Hold the Selected Item data
        var quote = arabromanticquotesAdapter.oldData[position]

        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Clicked on item ${quote.c_arabromanticquotes}")

        val c_category = quote.c_category
        val c_arabromanticquotes_catlb = quote.c_arabromanticquotes_catlb
        val c_arabromanticquotes = quote.c_arabromanticquotes


        val id = quote.id

        // Build navigation
        val action =
            ArabromanticquotesFragmentFavDirections.actionNavFavToNavArabromanticquotesDetail(
                c_category,
                c_arabromanticquotes_catlb,
                c_arabromanticquotes,
                id, 1

            )

        // Passes the category, label, quote text, id and the literal 1 as arguments to the detail
        // destination.
        findNavController().navigate(action)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        //Handle menu item Selected
        return when (item.itemId) {
            // The settings item is reported as handled but triggers no action.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never invokes onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The super call runs first, and the clear that follows removes every item in the menu at
        // that point, including any the activity inflated.
        super.onCreateOptionsMenu(menu, inflater)
        // Remove all options menu items
        menu.clear()

    }

    private fun searchDatabase(query: String) {


        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")

    }

    // Inserts a null slot before every fourth entry, except at the start and the last entry
    private fun addNullValueInsideArray(data: List<Int>): List<Int?> {
        var resultId: MutableList<Int?> = mutableListOf<Int?>()


        for (index in 0 until data.size) {
            // For example, with six entries a null goes before index 4, giving d0 d1 d2 d3 null d4
            // d5. With five entries, index 4 is the last, so no null is added.
            if (index % 4 == 0 && index != 0 && index != data.size - 1) {
                resultId.add(null)
            }
            resultId.add(data[index])

        }
        return resultId
    }

    //========================= Save Value =======================================
    fun saveConfigData(key: String, key_val: Double) {

        // If the fragment is detached, activity is null and nothing is saved.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()) {
            // SharedPreferences has no Double setter, so the exact IEEE-754 bits are stored as a
            // Long and loadConfigData reverses them without loss.
            putLong(key, key_val.toRawBits())
            apply()
        }
    }


    //========================= Load Value =======================================
    fun loadConfigData(key: String): Double {

        // Returns 0.0 when detached. A missing key falls back to 0.0's raw bits, which also decode
        // to 0.0.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0

        return Double.fromBits(sharedPref.getLong(key, 0.0.toRawBits()))


    }
}
