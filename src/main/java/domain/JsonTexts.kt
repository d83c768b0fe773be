package domain

import com.google.gson.JsonElement

/**
 * The text of a response meta field as the use cases read it: null when the field is absent or
 * JSON null.
 */
internal fun JsonElement?.asText(): String? = if (this == null || isJsonNull) null else asString
