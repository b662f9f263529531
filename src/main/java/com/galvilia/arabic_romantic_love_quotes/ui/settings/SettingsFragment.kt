/*
 * Shows a settings screen with one reading-mode switch and saves its state in the activity's
 * private preferences. When the view is created, the switch is first set from the view model and
 * then overwritten by the stored value, where 1.0 means on. Tapping save writes 1.0 or 0.0 under
 * the readingMode key and shows a toast. saveConfigData and loadConfigData must keep the same
 * encoding, or stored values will decode wrongly.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.settings

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.FragmentSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {
    private var binding: FragmentSettingsBinding? = null

    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val binding = FragmentSettingsBinding.bind(view)
        viewModel.readSettings().reading_mode

        binding.readingMode.setChecked(viewModel.return_reading_mode_position())
        // If the fragment has no activity or the key was never saved, this returns 0.0, so the
        // switch starts unchecked.
        val readingMode = loadConfigData("readingMode")
        // The exact comparison works because only 1.0 or 0.0 is ever written by the save button.
        if (readingMode==1.0) {
            binding.readingMode.setChecked(true)
        }else{
            binding.readingMode.setChecked(false)
        }
        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " SETTINGS UPDATE LOADED" + readingMode)


        binding.fbSave.setOnClickListener { v ->
            try {
                var switchValue:Double = 0.0
                if (binding.readingMode.isChecked()) {
                    switchValue=1.0
                }
                saveConfigData("readingMode", switchValue)
            }catch (e:Exception){
                Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " SETTINGS UPDATE FAILED")
            }
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " FINISHED UPDATE SETTINGS")
            // The toast appears even when saving threw, because it runs after the catch.
            Toast.makeText(context,"You updated the App settings", Toast.LENGTH_SHORT).show()
        }


    }
    // Doubles are stored in the activity preferences as their raw long bits
    fun saveConfigData(key: String, key_val:Double) {
        // If the fragment is not attached to an activity, the method returns without writing
        // anything.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()) {
            putLong(key, key_val.toRawBits())
            apply()
        }
    }

    fun loadConfigData(key: String):Double {
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return 0.0
        // The default is the bit pattern of 0.0, so an unset key decodes back to 0.0.
        return Double.fromBits(sharedPref.getLong(key, 0.0.toRawBits()))
    }
}
