/*
 * Declares the Room database that holds the quote and settings tables, and a callback that runs
 * when Room first creates the database file. The callback is built by Hilt and reaches the
 * database through a Provider, fetches both DAOs from it, and inserts the initial settings row on
 * the application coroutine scope.
 */
package com.galvilia.arabic_romantic_love_quotes.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galvilia.arabic_romantic_love_quotes.di.ApplicationScope
import com.galvilia.arabic_romantic_love_quotes.model.Arabromanticquotes
import com.galvilia.arabic_romantic_love_quotes.model.Settings
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Database(entities = [Arabromanticquotes::class, Settings::class], version = 2, exportSchema = true)
abstract class Arabic_romantic_love_quotesDatabase : RoomDatabase() {
    abstract fun arabromanticquotesDao(): ArabromanticquotesDao
    abstract fun settingsDao(): SettingsDao

    /**
     * The database is injected as a Provider because AppModule passes this callback into
     * provideDatabase, so injecting the database directly would make each depend on the other.
     */
    class Callback @Inject constructor(
        private val database: Provider<Arabic_romantic_love_quotesDatabase>,
        @ApplicationScope private val applicationScope: CoroutineScope
    ) : RoomDatabase.Callback() {

        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)

            // The DAOs are fetched inside onCreate rather than in the constructor, so the database
            // is only requested once Room is already opening it.
            val arabromanticquotesDao = database.get().arabromanticquotesDao()
            val settingsDao = database.get().settingsDao()

            // Seed the default settings row when the database is first created
            applicationScope.launch {


                // The fixed id 1 and the REPLACE insert overwrite the same row if this ever runs
                // again, rather than adding a second settings row.
                settingsDao.insert(Settings("Light", id = 1))


            }
        }
    }

}
