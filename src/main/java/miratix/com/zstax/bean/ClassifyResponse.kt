/*
 * Category item passed between Android components as a Parcelable. writeToParcel writes each field
 * in a fixed order, and CREATOR reads them back in that same order to rebuild the object.
 */
package miratix.com.zstax.bean

import android.os.Parcel
import android.os.Parcelable

data class ClassifyResponse(
    var children: List<String> = emptyList(),
    var courseId: Int = 0,
    var id: Int = 0,
    var name: String = "",
    var order: Int = 0,
    var parentChapterId: Int = 0,
    var userControlSetTop: Boolean = false,
    var visible: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(children)
        parcel.writeInt(courseId)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeInt(parentChapterId)
        // The boolean is written as the Int 1 or 0, and is read back as true for any nonzero
        // value.
        parcel.writeInt(if (userControlSetTop) 1 else 0)
        parcel.writeInt(visible)
    }

    /**
     * Returns 0 because the object carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassifyResponse> {
            override fun createFromParcel(parcel: Parcel): ClassifyResponse {
                // Arguments must follow the write order exactly. Reordering any read would assign
                // values to the wrong fields, and the !! throws if the list or name is read back
                // as null.
                return ClassifyResponse(
                    parcel.createStringArrayList()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ClassifyResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
