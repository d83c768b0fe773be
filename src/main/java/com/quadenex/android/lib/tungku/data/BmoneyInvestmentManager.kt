/*
 * Investment manager record that Gson fills from JSON and that can travel either as a Serializable
 * or as a Parcelable. Java serialization keeps every field. Through a Parcel, only the marker int
 * written by writeToParcel and read back by CREATOR passes. logo simply returns iconUrl.
 */
package com.quadenex.android.lib.tungku.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyInvestmentManager : Serializable, Parcelable {

    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("code")
    private var code: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("full_name")
    val fullName: String = ""

    @SerializedName("product_count")
    private var productCount: Long = 0

    @SerializedName("icon_url")
    var iconUrl: String = ""

    /** The icon URL, as the product rows read it. */
    val logo: String get() = iconUrl

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is parcelled; no field values are written
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<BmoneyInvestmentManager> {
            // Consumes the single int that writeToParcel wrote and returns a new instance. Every
            // field, name and iconUrl included, therefore comes back at its default.
            override fun createFromParcel(parcel: Parcel): BmoneyInvestmentManager {
                parcel.readInt()
                return BmoneyInvestmentManager()
            }

            override fun newArray(size: Int): Array<BmoneyInvestmentManager?> {
                return arrayOfNulls(size)
            }
        }
    }

}
