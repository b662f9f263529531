/*
 * A Hilt view model that exposes quote lists from the repository as LiveData and runs writes and
 * settings changes on the IO dispatcher inside viewModelScope. The current tag, limit and offset
 * are held in mutable fields. setFilter, disableFilter and getFavList each replace
 * readArabromanticquotessData with a new LiveData, so the UI must observe the new reference after
 * each call. Navigation lookups are suspend functions that hand the repository's result straight
 * back.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galvilia.arabic_romantic_love_quotes.data.ArabromanticquotesDao
import com.galvilia.arabic_romantic_love_quotes.model.Arabromanticquotes
import com.galvilia.arabic_romantic_love_quotes.model.Settings
import com.galvilia.arabic_romantic_love_quotes.repository.Arabic_romantic_love_quotesDataRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class ArabromanticquotesViewModel @Inject constructor(
    private val arabromanticquotesDao: ArabromanticquotesDao,
    internal val repository: Arabic_romantic_love_quotesDataRepository
) : ViewModel() {

    var tagOffset: Int = 0
    var tagFilterVal: String = "love"
    var tagLimit: Int = 200
    /**
     * Field initializers run top to bottom, so this first query uses the defaults above: tag
     * "love", limit 200, offset 0.
     */
    var readArabromanticquotessData: LiveData<List<Arabromanticquotes>> =
        repository.getFilteredArabromanticquotesslimitedoffsetted(tagFilterVal, tagLimit, tagOffset).asLiveData()
    val readAscArabromanticquotessData: LiveData<List<Arabromanticquotes>> = repository.readArabromanticquotessAscData().asLiveData()

    fun setFilter(filter: String, limit: Int, offset: Int) {
        tagFilterVal = filter
        tagLimit = limit
        tagOffset = offset
        // The property now points at a new LiveData; observers already attached to the old one
        // keep getting the old query's results.
        readArabromanticquotessData =
            repository.getFilteredArabromanticquotesslimitedoffsetted(filter, limit, offset).asLiveData()
    }

    fun disableFilter() {
        // tagFilterVal, tagLimit and tagOffset keep their last values here, so a later read of
        // those fields still reports the previous filter.
        readArabromanticquotessData = repository.readArabromanticquotessData().asLiveData()
    }
    fun getFavList() {
        readArabromanticquotessData = repository.getFavArabromanticquotess().asLiveData()
    }
    /**
     * Each call converts the flow again and returns a separate LiveData, unlike the cached
     * property above.
     */
    fun readArabromanticquotess(): LiveData<List<Arabromanticquotes>> = repository.readArabromanticquotessData().asLiveData();
    fun readASCArabromanticquotess(): LiveData<List<Arabromanticquotes>> = repository.readArabromanticquotessAscData().asLiveData();

    fun insertData(arabromanticquotes: Arabromanticquotes) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insertData(arabromanticquotes)
        }
    }

    fun updateData(arabromanticquotes: Arabromanticquotes) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(arabromanticquotes)
        }
    }

    fun deleteData(arabromanticquotes: Arabromanticquotes) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteData(arabromanticquotes)
        }
    }

    fun removefromFavData(arabromanticquotes: Arabromanticquotes) {
        // Copies the quote with its first constructor value set to 0 and its second set to its own
        // id as a Long, keeping text, label and category, then saves it as an update.
        val newdata = Arabromanticquotes(
            0,
            arabromanticquotes.id.toLong(),
            arabromanticquotes.c_arabromanticquotes,
            arabromanticquotes.c_arabromanticquotes_catlb,
            arabromanticquotes.c_category,
            arabromanticquotes.id
        )
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateData(newdata)
        }
    }

    fun updateSettings(settings: Settings) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateSettings(settings)
        }
    }

    // Blocks until the stored settings are read on the IO dispatcher; the defaults are only a
    // starting value.
    fun readSettings(): Settings {
        var currentSettings = Settings("Light", 0L, 1)
        runBlocking(Dispatchers.IO) {
            currentSettings = repository.readSettings()
        }
        return currentSettings
    }

    /**
     * Runs in the caller's coroutine; a null from the repository is passed through unchanged.
     */
    suspend fun getPreviousFilteredMessage(filterTag: String, numID: Int): Arabromanticquotes? {
        return repository.getPreviousFilteredMessage(filterTag, numID)
    }

    suspend fun getNextFilteredMessage(filterTag: String, numID: Int): Arabromanticquotes? {
        return repository.getNextFilteredMessage(filterTag, numID)
    }

    /**
     * Same lookup as the unfiltered pair, but through the repository's favourites queries.
     */
    suspend fun getPreviousFilteredMessageFav(filterTag: String, numID: Int): Arabromanticquotes? {
        return repository.getPreviousFilteredMessageFav(filterTag, numID)
    }

    suspend fun getNextFilteredMessageFav(filterTag: String, numID: Int): Arabromanticquotes? {
        return repository.getNextFilteredMessageFav(filterTag, numID)
    }

    /**
     * Calls the DAO directly rather than the repository, on the IO dispatcher, and returns before
     * the update finishes.
     */
    fun updateUnFav(numID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            arabromanticquotesDao.updateUnFav(numID)
        }
    }

    fun updateToFav(numID: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            arabromanticquotesDao.updateToFav(numID)
        }
    }

}
