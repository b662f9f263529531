/*
 * Room entity for one quote row that can also be passed through a Parcel. isFav stores the
 * favourite flag as an integer, which the DAO's queries compare with 1 and 0. created defaults to
 * the moment the object is built. An id of 0 asks Room to generate a key.
 */
package com.galvilia.arabic_romantic_love_quotes.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.DateFormat

@Entity(tableName = "arabromanticquotes")
class Arabromanticquotes(
    val isFav: Int = 0,
    val created: Long = System.currentTimeMillis(),
    val c_arabromanticquotes: String,
    val c_arabromanticquotes_catlb: String,
    val c_category: String,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
) : Parcelable {
    /**
     * The date is formatted with the default locale's date-time style each time it is read.
     */
    val createdDatedInHumanReadable: String
        get() = DateFormat.getDateTimeInstance().format(created)

    /**
     * Fields must be written in the same order that createFromParcel reads them back. Changing one
     * side alone scrambles the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(isFav)
        out.writeLong(created)
        out.writeString(c_arabromanticquotes)
        out.writeString(c_arabromanticquotes_catlb)
        out.writeString(c_category)
        out.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Arabromanticquotes> {
            // Each `!!` throws if a string was written as null.
            override fun createFromParcel(parcel: Parcel): Arabromanticquotes {
                return Arabromanticquotes(
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Arabromanticquotes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
