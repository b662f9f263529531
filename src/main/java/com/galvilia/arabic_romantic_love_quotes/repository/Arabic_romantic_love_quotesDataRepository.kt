/*
 * Sits between callers and the two Room DAOs, holding no state besides the injected DAOs and one
 * Flow built at construction. Quote queries are handed back as Flows. Writes, favourite toggles
 * and next/previous lookups are suspend calls forwarded to the quote DAO. Settings are read and
 * updated through the settings DAO.
 */
package com.galvilia.arabic_romantic_love_quotes.repository

import android.util.Log

import com.galvilia.arabic_romantic_love_quotes.data.ArabromanticquotesDao
import com.galvilia.arabic_romantic_love_quotes.data.SettingsDao
import com.galvilia.arabic_romantic_love_quotes.model.Arabromanticquotes
import com.galvilia.arabic_romantic_love_quotes.model.Settings

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class Arabic_romantic_love_quotesDataRepository @Inject constructor(
    private val arabromanticquotesDao: ArabromanticquotesDao,
    private val settingsDao: SettingsDao) {

    /**
     * Built once when the repository is created, while readArabromanticquotessData runs the same
     * DAO query and returns a new Flow on each call.
     */
    val latestArabromanticquotess: Flow<List<Arabromanticquotes>> =
        arabromanticquotesDao.getArabromanticquotess()

    fun readArabromanticquotessData(): Flow<List<Arabromanticquotes>> {
        return arabromanticquotesDao.getArabromanticquotess()
    }

    fun readArabromanticquotessAscData(): Flow<List<Arabromanticquotes>> {
        return arabromanticquotesDao.getascArabromanticquotess()
    }

    fun getFavArabromanticquotess(): Flow<List<Arabromanticquotes>> {
        return arabromanticquotesDao.getFavArabromanticquotess()
    }

    fun getFilteredArabromanticquotess(filterTag: String):Flow<List<Arabromanticquotes>>{
        return arabromanticquotesDao.getFilteredArabromanticquotess(filterTag)
    }

    fun getFilteredArabromanticquotesslimitedoffsetted(
        filterTag: String,
        numLimit: Int,
        numOffset: Int
    ):Flow<List<Arabromanticquotes>>{
        return arabromanticquotesDao.getFilteredArabromanticquotesslimitedoffsetted(filterTag,numLimit, numOffset)
    }

    /**
     * The date is formatted only for the log line, and the quote reaches the DAO unchanged, so no
     * date is saved with it.
     */
    suspend fun insertData(arabromanticquotes: Arabromanticquotes) {
        val currentDate = Calendar.getInstance().time
        val convertedDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(currentDate)
        Log.i(">>CONGRATZZZ>>", "Adding new arabromanticquotes to database $convertedDate")
        arabromanticquotesDao.insert(arabromanticquotes)
    }

    suspend fun updateData(arabromanticquotes: Arabromanticquotes) {
        arabromanticquotesDao.update(arabromanticquotes)
    }

    suspend fun deleteData(arabromanticquotes: Arabromanticquotes) {
        arabromanticquotesDao.delete(arabromanticquotes)
    }

    suspend fun updateSettings(settings: Settings) {
        settingsDao.update(settings)
    }

    /**
     * Unlike the other DAO calls here this is not a suspend function, so it blocks the calling
     * thread until the DAO returns the settings row.
     */
    fun readSettings(): Settings {
        return settingsDao.readSettings()
    }


    /**
     * The result is nullable, so callers must handle the case where the DAO finds no quote for
     * this tag and id.
     */
    suspend fun getNextFilteredMessage(filterTag: String, numID: Int): Arabromanticquotes? {
        return arabromanticquotesDao.getNextFilteredMessage(filterTag, numID)
    }

    suspend fun getPreviousFilteredMessage(filterTag: String, numID: Int): Arabromanticquotes? {
        return arabromanticquotesDao.getPreviousFilteredMessage(filterTag, numID)
    }

    suspend fun getNextFilteredMessageFav(filterTag: String, numID: Int): Arabromanticquotes? {
        return arabromanticquotesDao.getNextFilteredMessageFav(numID)
    }

    suspend fun getPreviousFilteredMessageFav(filterTag: String, numID: Int): Arabromanticquotes? {
        return arabromanticquotesDao.getPreviousFilteredMessageFav(numID)
    }

    /**
     * Favourite status is changed by id alone, so callers need only the quote's id and not the
     * whole object.
     */
    suspend fun updateUnFav(numID: Int) {
        arabromanticquotesDao.updateUnFav(numID)
    }

    suspend fun updateToFav(numID: Int) {
        arabromanticquotesDao.updateToFav(numID)
    }


}
