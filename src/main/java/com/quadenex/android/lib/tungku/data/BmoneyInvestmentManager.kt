package com.quadenex.android.lib.tungku.data

import android.os.Parcel
import android.os.Parcelable
import fi.b_2
import java.io.Serializable

class BmoneyInvestmentManager : Serializable, Parcelable {

    @b_2("id")
    private var id: Long = 0

    @b_2("code")
    private var code: String = ""

    @b_2("name")
    val name: String = ""

    @b_2("full_name")
    val fullName: String = ""

    @b_2("product_count")
    private var productCount: Long = 0

    @b_2("icon_url")
    var iconUrl: String = ""

    /**
     * Zero because the parcel carries no file descriptors.
     */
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
            override fun createFromParcel(parcel: Parcel): BmoneyInvestmentManager {
                // Reads the single int writeToParcel wrote so the parcel position stays aligned.
                // The returned object holds only default field values.
                parcel.readInt()
                return BmoneyInvestmentManager()
            }

            // Slots start null and are filled by the caller.
            override fun newArray(size: Int): Array<BmoneyInvestmentManager?> {
                return arrayOfNulls(size)
            }
        }
    }

}
