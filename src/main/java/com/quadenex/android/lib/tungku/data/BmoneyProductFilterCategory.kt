/*
 * Holds one filter category from JSON: how its list is shown (button or checkbox), its name and
 * key, a selection mode (single or multiple) and its tags. Gson writes the fields by reflection
 * even though the setters are private. A missing key keeps the initializer's value.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductFilterCategory : Serializable {
    @ListType
    @SerializedName("list_type")
    var listType: String = BUTTON
        private set

    @SerializedName("category_name")
    var categoryName: String = ""
        private set

    @SerializedName("category_key")
    private var categoryKey: String = ""

    @SelectionType
    @SerializedName("selection_type")
    var selectionType: String = SINGLE
        private set

    @SerializedName("tags")
    var tags: List<BmoneyProductFilterTag> = emptyList()
        private set

    /**
     * Both annotations only guide lint, so Gson stores any string the JSON holds in listType or
     * selectionType.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
            BUTTON,
            CHECKBOX
    )
    annotation class ListType

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(
            SINGLE,
            MULTIPLE
    )
    internal annotation class SelectionType

    companion object {

        internal const val BUTTON = "button"
        internal const val CHECKBOX = "checkbox"

        internal const val SINGLE = "single"
        internal const val MULTIPLE = "multiple"
    }
}
