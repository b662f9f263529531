/*
 * Room DAO for the settings table. It offers an observable list, a blocking single-row read, and
 * insert, update and delete.
 */
package com.galvilia.arabic_romantic_love_quotes.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galvilia.arabic_romantic_love_quotes.model.Settings
import kotlinx.coroutines.flow.Flow

@Dao
interface SettingsDao {

    @Query("SELECT * FROM settings")
    fun getSettings(): Flow<List<Settings>>

    /**
     * Not a suspend function, so it runs the query on the calling thread. If the table holds
     * several rows, only one is mapped.
     */
    @Query("SELECT * FROM settings")
    fun readSettings(): Settings


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(settings: Settings)

    @Update
    suspend fun update(settings: Settings)

    @Delete
    suspend fun delete(settings: Settings)


}
