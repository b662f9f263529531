/*
 * Room DAO over the quotes table. Flow queries return the whole list, one category (optionally
 * paged with LIMIT and OFFSET) or the favourites, and emit again when the table changes. Suspend
 * lookups step to the neighbouring quote by id within a category or among favourites. Writes
 * either flip the isFav flag by id or insert, update or delete whole rows.
 */
package com.galvilia.arabic_romantic_love_quotes.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galvilia.arabic_romantic_love_quotes.model.Arabromanticquotes
import kotlinx.coroutines.flow.Flow

@Dao
interface ArabromanticquotesDao {

    @Query("SELECT * FROM arabromanticquotes ORDER BY id")
    fun getArabromanticquotess(): Flow<List<Arabromanticquotes>>

    /**
     * Returns null when no quote in that category has an id above numID. The lookups below do not
     * wrap around to the other end.
     */
    @Query("SELECT * FROM arabromanticquotes WHERE c_category = :filterTag AND id > :numID LIMIT 1")
    suspend fun getNextFilteredMessage(filterTag: String, numID: Int):Arabromanticquotes?

    @Query("SELECT * FROM arabromanticquotes WHERE c_category = :filterTag AND id < :numID ORDER BY id DESC LIMIT 1")
    suspend fun getPreviousFilteredMessage(filterTag: String, numID: Int):Arabromanticquotes?

    @Query("SELECT * FROM arabromanticquotes WHERE isFav = 1 AND id > :numID LIMIT 1")
    suspend fun getNextFilteredMessageFav(numID: Int):Arabromanticquotes?

    @Query("SELECT * FROM arabromanticquotes WHERE isFav = 1 AND id < :numID ORDER BY id DESC LIMIT 1")
    suspend fun getPreviousFilteredMessageFav(numID: Int):Arabromanticquotes?

    @Query("SELECT * FROM arabromanticquotes ORDER BY id DESC")
    fun getascArabromanticquotess(): Flow<List<Arabromanticquotes>>

    @Query("SELECT * FROM arabromanticquotes WHERE c_category = :filterTag ORDER BY id")
   fun getFilteredArabromanticquotess(filterTag: String): Flow<List<Arabromanticquotes>>


    /**
     * In SQLite a negative limit means no limit, so passing -1 returns the whole category.
     */
    @Query("SELECT * FROM arabromanticquotes WHERE c_category = :filterTag ORDER BY id LIMIT :numLimit")
    fun getFilteredArabromanticquotesslimited(filterTag: String,numLimit:Int): Flow<List<Arabromanticquotes>>

    /**
     * With numLimit 10 and numOffset 20 this returns the 21st to 30th matching rows in id order.
     */
    @Query("SELECT * FROM arabromanticquotes WHERE c_category = :filterTag ORDER BY id LIMIT :numLimit OFFSET :numOffset")
    fun getFilteredArabromanticquotesslimitedoffsetted(filterTag: String,numLimit:Int,numOffset:Int): Flow<List<Arabromanticquotes>>


    /**
     * Favourites are listed with the highest id first, unlike the ascending category queries.
     */
    @Query("SELECT * FROM arabromanticquotes WHERE isFav = 1 ORDER BY id DESC")
    fun getFavArabromanticquotess(): Flow<List<Arabromanticquotes>>

    /**
     * Returns the number of rows changed, which is 0 when no quote has that id. updateUnFav
     * behaves the same way.
     */
    @Query("UPDATE arabromanticquotes SET isFav = 1 WHERE id = :numID")
    suspend fun updateToFav(numID:Int):Int

    @Query("UPDATE arabromanticquotes SET isFav = 0 WHERE id = :numID")
    suspend fun updateUnFav(numID:Int):Int

    /**
     * An id of 0 lets Room generate a new key. An existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(arabromanticquotes: Arabromanticquotes)

    @Update
    suspend fun update(arabromanticquotes: Arabromanticquotes)

    @Delete
    suspend fun delete(arabromanticquotes: Arabromanticquotes)


}
