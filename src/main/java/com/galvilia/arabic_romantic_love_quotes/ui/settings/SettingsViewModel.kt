/*
 * Serves the settings screen: writes go to the repository in a background coroutine owned by the
 * ViewModel, and reads block the calling thread on the IO dispatcher until the repository returns.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvilia.arabic_romantic_love_quotes.data.SettingsDao
import com.galvilia.arabic_romantic_love_quotes.model.Settings
import com.galvilia.arabic_romantic_love_quotes.repository.Arabic_romantic_love_quotesDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsDao: SettingsDao,
    internal val repository: Arabic_romantic_love_quotesDataRepository
) : ViewModel() {


    fun updateSettings(settings: Settings) {
        // Returns before the write finishes; the coroutine is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateSettings(settings)
        }
    }

    fun return_reading_mode_position(): Boolean {
        // Only an exact "Light" gives false; any other mode string gives true.
        return readSettings().reading_mode != "Light"
    }

    fun readSettings(): Settings {
        var currentSettings: Settings =
            Settings("Light", 0, 1)
        // runBlocking holds the caller's thread until the read completes, so the returned value
        // comes from the repository.
        runBlocking(Dispatchers.IO) {
            currentSettings = repository.readSettings()
        }
        return currentSettings
    }
}
