/*
 * Shows a list of quotes in a RecyclerView whose content comes from the view model's LiveData,
 * after a filter is set on it when the view is created. The same adapter also collects native ads
 * that AdLoader delivers one at a time. A left swipe deletes the swiped item through the view
 * model, and the refreshed data then flows back through the observer. A tap opens the detail
 * screen with the tapped item's fields, the add button opens the add screen, and reselecting the
 * bottom menu item toggles the drawer in MainActivity. Double values can also be stored in the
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
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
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
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesAdapter
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt-generated base class takes the layout id, so the Fragment inflates the view itself, and
 * onViewCreated only binds to that view.
 */
@AndroidEntryPoint(Fragment::class)
class ArabromanticquotesFragment : Hilt_ArabromanticquotesFragment(R.layout.fragment_arabromanticquotes_list),
    ArabromanticquotesAdapter.OnItemClickListener {

    private val viewModel: ArabromanticquotesViewModel by viewModels()
    /**
     * Lazy because requireContext and requireActivity throw before the fragment is attached; its
     * first use is in onViewCreated. The cast throws if the host activity is not MainActivity.
     */
    private val arabromanticquotesAdapter by lazy {

        ArabromanticquotesAdapter(
            listener = this@ArabromanticquotesFragment,
            viewModel,
            requireContext(),
            requireActivity() as MainActivity
        )
    }

    private var binding: FragmentArabromanticquotesListBinding? = null

    /**
     * Assigned in onViewCreated before any ad arrives, so the forNativeAd callback can read
     * isLoading on it safely.
     */
    private lateinit var adLoader: AdLoader

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(R.string.arabromanticquotess_list)

        val binding = FragmentArabromanticquotesListBinding.bind(view)


        binding.let { binding->

                      viewModel.setFilter("love", 50, 0)


            binding.recyclerViewArabromanticquotessAds.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = arabromanticquotesAdapter

            }

            // Loading AdLoader to show ads
            adLoader = AdLoader.Builder(requireContext(), "ca-app-pub-0000000000000000/0000000000") // native ad id
                .forNativeAd { ad: NativeAd ->
                    // Append newly loaded native ad to current ad set
                    arabromanticquotesAdapter.mNativeAds?.add(ad)

                    // isLoading turns false only once every ad in the batch has been delivered or
                    // failed, so this branch runs on the last callback of the batch.
                    if (!adLoader.isLoading) {

                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED LOADING NEW ADS WE SHOULD RENDER ADS FROM HERE")


                    } else {
                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " ADLOADER FAILED")
                    }

                }
                .build()

            // Load a set of 5 ads.
            val numAds = 5
            val adRequest = AdRequest.Builder().build()
            // Asks for five ads in one batch; each ad that loads triggers the forNativeAd callback
            // separately. If the adapter's mNativeAds is null, the ad is simply not kept.
            adLoader.loadAds(adRequest, numAds)


            //Swipe the item

            val callBack = object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                ItemTouchHelper.LEFT

            ) {
                // Returning false means a drag never moves an item, even though up and down drags
                // are enabled in the callback.
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // Only the view model is told to delete; the row leaves the list when the
                    // observer below passes the new data to setData.
                    viewModel.deleteData(arabromanticquotesAdapter.getItemAt(viewHolder.adapterPosition))
                    val body = resources.getString(R.string.delete_arabromanticquotes)
                    Toast.makeText(context,body, Toast.LENGTH_SHORT).show()
                }

            }

            val itemTouchHelper = ItemTouchHelper(callBack)

            itemTouchHelper.attachToRecyclerView(binding.recyclerViewArabromanticquotessAds)

            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
            // and is registered again when the view is recreated; each new emission replaces the
            // adapter's data.
            viewModel.readArabromanticquotessData.observe(viewLifecycleOwner){
                data->
                arabromanticquotesAdapter.setData(data)

            }


                binding.addNewArabromanticquotes.setOnClickListener {
                    findNavController().navigate(
                        ArabromanticquotesFragmentDirections.actionArabromanticquotesFragmentToArabromanticquotesAddFragment()
                    )
                }

            Log.i("XXXXXXXXXXXXXXXXXXXXXXX"," Fragment view list created")

            // Fires only when the user taps the item that is already selected, not on the first
            // selection.
            binding.bottomNavigationListMenu.setOnNavigationItemReselectedListener { item->
                when(item.itemId){
                    R.id.nav_bottom_list_menu->{

                        Log.i("BottomNavBar","Opening menu")

                        (activity as MainActivity).openCloseNavigationDrawer(view)

                    }
                }

                Log.i("XXXXXXXXXXXXXXXXXXXXXXX","Clicking menu")
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX"," Fragment view list created ff")



        }

    }

    /**
     * Puts a null before every element whose index is a nonzero multiple of 4, except the last
     * one. For example, nine values a..i become a,b,c,d,null,e,f,g,h,i, because index 8 is the
     * last index and gets no null.
     */
    private fun addNullValueInsideArray(data: List<Int>): MutableList<Int?> {
        val listItem = mutableListOf<Int?>()
        data.forEachIndexed { index, i ->

            if (index % 4 == 0 && index != 0 && index != data.size - 1) listItem.add(null)
            listItem.add(i)

        }
        return listItem
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }
    
    override fun onItemClick(position: Int) {

        val data = arabromanticquotesAdapter.oldData

        // Assumes the click position indexes oldData directly.
        val item = data[position]

        Log.i(
            "XXXXXXXXXXXXXXXXXXXXXXX",
            " Clicked on item ${item.c_arabromanticquotes}"
        )

        val c_category = item.c_category
        val c_arabromanticquotes_catlb = item.c_arabromanticquotes_catlb
        val c_arabromanticquotes = item.c_arabromanticquotes
        val id = item.id

        // The generated Safe Args action carries category, catlb, quote text and id to the detail
        // destination.
        val action =
            ArabromanticquotesFragmentDirections.actionNavArabromanticquotesToNavArabromanticquotesDetail(
                c_category,
                c_arabromanticquotes_catlb,
                c_arabromanticquotes,
                id
            )
        findNavController()

            .navigate(action)


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        // The settings item is consumed without doing anything, so it goes no further than this
        // method.
        return if (item.itemId == R.id.action_settings) true else {
            super.onOptionsItemSelected(item)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after the super call leaves the toolbar with no options, even though
        // setHasOptionsMenu is true.
        menu.clear()
    }


    private fun searchDatabase(query: String) {
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " Searching database from frag .....")
    }


    /**
     * SharedPreferences has no double type, so the value is stored as its IEEE 754 bit pattern in
     * a long, which reads back exactly. Nothing is saved while the fragment has no activity.
     */
    fun saveConfigData(key: String, key_val: Double) {
        val pref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with(pref.edit()) {
            putLong(key, key_val.toRawBits())
            apply()
        }
    }

    /**
     * Returns 0.0 when there is no activity or the key is missing, because the default passed in
     * is the bit pattern of 0.0.
     */
    fun loadConfigData(key: String):Double {
        val pref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0

        return Double.fromBits(pref.getLong(key,0.0.toRawBits()))

    }


}
