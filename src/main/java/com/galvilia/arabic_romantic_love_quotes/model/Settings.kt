/*
 * Stores one row of app settings (the reading mode and a creation time in epoch milliseconds) as a
 * Room entity that can also be passed inside a Parcel.
 */
package com.galvilia.arabic_romantic_love_quotes.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.text.DateFormat

@Entity(tableName = "settings")
class Settings(
    var reading_mode: String = "Light",
    @ColumnInfo(name = "created")   val created: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true)   val id: Int = 0,
) : Parcelable {

    /**
     * Recomputed on every read from created, using the device's default locale and date-time
     * style.
     */
    val createdDatedInHumanReadable: String
        get() = DateFormat.getDateTimeInstance().format(created)

    /**
     * Writes mode, creation time and id in that order, and createFromParcel must read them back in
     * exactly that order or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reading_mode)
        parcel.writeLong(created)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Settings>{
        override fun createFromParcel(parcel: Parcel): Settings {
            return Settings(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }


}
