/*
 * Builds and caches the app's Gson instances: a shared default builder registers adapters for
 * dates, date-only values, strings, numbers, booleans, string lists and Uris, and then each queued
 * GsonConfigurator gets to modify the builder before create() is called. Two caches are kept:
 * gson, and savedGson, which also adds SavedExclusionStrategy in both directions. Each cache is
 * rebuilt when the number of queued configurators differs from the count it was built with, so an
 * added configurator takes effect on the next access. The primitive adapters turn JSON null and
 * unreadable tokens into defaults such as 0, false or "", logging the error and skipping the
 * token.
 */
package app.gson

import android.net.Uri
import com.rensavan.android.lib.core.util.DateParser
import com.rensavan.android.lib.core.util.IndonesianDateFormats
import com.rensavan.android.lib.core.util.SimpleDate
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import app.eventbus.LoggerUtils
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentLinkedQueue

object GsonConfig {
    /**
     * Entries here are applied, in queue order, to every Gson built below; the concurrent queue
     * lets other threads add entries while a getter copies it with toArray.
     */
    val configurators = ConcurrentLinkedQueue<GsonConfigurator>()

    fun generateDefaultBuilder(): GsonBuilder {
        val builder = GsonBuilder()

        // Pretty printing follows the configurator flag from PreferencesHolder; otherwise the
        // output is compact.
        if (PreferencesHolder.configurator.isEnabled) {
            builder.setPrettyPrinting()
        }

        // The config source's version becomes Gson's version, which decides which fields annotated
        // with @Since or @Until take part.
        builder.setVersion(PreferencesHolder.configurator.configSource.version.toDouble())

        builder.registerTypeAdapter(Date::class.java, DateAdapter())
        builder.registerTypeAdapter(SimpleDate::class.java, DateOnlyAdapter())
        builder.registerTypeAdapter(String::class.java, StringAdapter())
        // Int::class.java, like the other Kotlin primitive classes here, is the JVM primitive
        // class (int), so these adapters are registered for primitive-typed values.
        builder.registerTypeAdapter(Int::class.java, IntAdapter())
        builder.registerTypeAdapter(Long::class.java, LongAdapter())
        builder.registerTypeAdapter(Float::class.java, FloatAdapter())
        builder.registerTypeAdapter(Double::class.java, DoubleAdapter())
        builder.registerTypeAdapter(Boolean::class.java, BooleanAdapter())
        builder.registerTypeAdapter(StringArrayList::class.java, StringListAdapter())
        // A hierarchy adapter is used because Uri is abstract and real instances are subclasses;
        // registerTypeAdapter would match only the exact Uri class.
        builder.registerTypeHierarchyAdapter(Uri::class.java, UriTypeAdapter())

        // Skip transient and static fields
        builder.excludeFieldsWithModifiers(Modifier.TRANSIENT, Modifier.STATIC)

        return builder
    }

    @JvmStatic
    val gson: Gson
        get() {
            // The cached pair holds the Gson and the configurator count it was built from, and a
            // rebuild happens only when there is no cache yet or the count changed. Example: the
            // cache was built with 2 configurators and a third is added, so 3 != 2 and a new
            // builder gets all three applied. Swapping one configurator for another keeps the
            // count, so the cached Gson is kept.
            var internalGson: Pair<Gson, Int>? = internalGson
            // toArray takes a snapshot, so the count that is compared and the configurators that
            // are applied are the same set even if the queue changes meanwhile.
            val configurators = configurators.toArray()
            if (internalGson == null || configurators.size != internalGson.second) {
                val gsonBuilder = generateDefaultBuilder()
                configurators.map { it as GsonConfigurator }
                    .forEach { it.modifyGsonBuilder(gsonBuilder) }

                val gson = gsonBuilder.create()
                internalGson = Pair(gson, configurators.size)
                this.internalGson = internalGson
            }

            return internalGson!!.first
        }

    @JvmStatic
    val savedGson: Gson
        get() {
            var internalSavedGson: Pair<Gson, Int>? = internalSavedGson
            val configurators = configurators.toArray()
            // This uses the same count-based cache as gson but is stored separately, so the
            // exclusion strategies below never reach the default instance.
            if (internalSavedGson == null || configurators.size != internalSavedGson.second) {
                val gsonBuilder = generateDefaultBuilder()
                configurators.map { it as GsonConfigurator }
                    .forEach { it.modifyGsonBuilder(gsonBuilder) }

                // The strategy is added for both directions, so the fields it excludes are neither
                // written nor read.
                gsonBuilder.addSerializationExclusionStrategy(SavedExclusionStrategy())
                gsonBuilder.addDeserializationExclusionStrategy(SavedExclusionStrategy())
                val gson = gsonBuilder.create()
                internalSavedGson = Pair(gson, configurators.size)
                this.internalSavedGson = internalSavedGson
            }

            return internalSavedGson!!.first
        }

    /**
     * Reads dates through [DateParser] and writes them in ISO-8601 format with milliseconds.
     */
    class DateAdapter : TypeAdapter<Date>() {
        /**
         * JSON null maps to null; any string goes to DateParser, and any exception from it yields
         * Date(0), the epoch, instead of failing the whole document.
         */
        override fun read(`in`: JsonReader): Date? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            val stringDate = `in`.nextString()
            // Locking on the adapter instance serializes the parse and format calls made through
            // it from different threads.
            return synchronized(this) {
                try {
                    DateParser.parseDate(stringDate)
                } catch (e: Exception) {
                    Date(0)
                }
            }
        }

        override fun write(out: JsonWriter, value: Date?) {
            synchronized(this) {
                if (value == null) {
                    out.nullValue()
                } else {
                    // Passing true adds milliseconds to the output, which ISO8601Utils writes in
                    // UTC.
                    out.value(ISO8601Utils.format(value, true))
                }
            }
        }
    }

    /**
     * Converts SimpleDate to and from the short date format in IndonesianDateFormats, holding the
     * adapter's lock around each parse and format.
     */
    class DateOnlyAdapter : TypeAdapter<SimpleDate?>() {
        override fun read(`in`: JsonReader): SimpleDate? {
            if (`in`.peek() == JsonToken.NULL) {
                `in`.nextNull()
                return null
            }
            val stringDate = `in`.nextString()
            return synchronized(this) {
                try {
                    // The parsed Date is split into fields with Calendar. Calendar.MONTH is
                    // zero-based, hence the +1: a March date gives 2 and is stored as month 3.
                    val date = IndonesianDateFormats.shortDateFormat.parse(stringDate)
                    val cal = Calendar.getInstance()
                    cal.time = date
                    SimpleDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
                } catch (e: ParseException) {
                    SimpleDate(0, 0, 0)
                }
            }
        }

        override fun write(out: JsonWriter, value: SimpleDate?) {
            synchronized(this) {
                if (value == null) {
                    out.nullValue()
                } else {
                    out.value(IndonesianDateFormats.shortDateFormat.format(value.toDate()))
                }
            }
        }
    }

    class StringAdapter : TypeAdapter<String?>() {
        override fun write(writer: JsonWriter, value: String?) {
            if (value == null) {
                writer.nullValue()
            } else {
                writer.value(value)
            }
        }

        /**
         * JSON null reads as an empty string, so string fields get "" rather than null. nextString
         * also accepts numbers, so 42 becomes "42"; booleans, objects and arrays throw, are logged
         * and skipped, and read as "".
         */
        override fun read(reader: JsonReader): String =
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                ""
            } else {
                try {
                    reader.nextString()
                } catch (ex: Exception) {
                    LoggerUtils.e(ex.localizedMessage)
                    reader.skipValue()
                    ""
                }
            }
    }

    class IntAdapter : TypeAdapter<Int?>() {
        override fun write(writer: JsonWriter, value: Int?) {
            if (value == null) {
                writer.nullValue()
            } else {
                writer.value(value)
            }
        }

        /**
         * Null reads as 0. nextInt also accepts quoted numbers such as "12". A value that is not
         * an exact int, such as 1.5 or 3000000000, throws and becomes 0 after logging. skipValue
         * consumes the failed token so that the reader stays positioned for the next field.
         */
        override fun read(reader: JsonReader): Int? {
            return if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                0
            } else {
                try {
                    reader.nextInt()
                } catch (ex: Exception) {
                    LoggerUtils.e(ex.localizedMessage)
                    reader.skipValue()
                    0
                }
            }
        }
    }

    class LongAdapter : TypeAdapter<Long?>() {
        override fun write(writer: JsonWriter, value: Long?) {
            if (value == null) {
                writer.nullValue()
            } else {
                writer.value(value)
            }
        }

        /**
         * This works like IntAdapter but with nextLong: null or unreadable values give 0L.
         */
        override fun read(reader: JsonReader): Long? {
            return if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                0L
            } else {
                try {
                    reader.nextLong()
                } catch (ex: Exception) {
                    LoggerUtils.e(ex.localizedMessage)
                    reader.skipValue()
                    0L
                }
            }
        }
    }

    class StringListAdapter : TypeAdapter<StringArrayList>() {
        /**
         * Each element is written as a JSON string; JsonWriter.value(String) writes a null element
         * as JSON null.
         */
        override fun write(out: JsonWriter, value: StringArrayList) {
            out.beginArray()
            value.forEach {
                out.value(it)
            }
            out.endArray()
        }

        /**
         * If the value is not an array, such as null or a plain string, beginArray throws and the
         * outer catch skips the value, so an empty list is returned.
         */
        override fun read(`in`: JsonReader): StringArrayList {
            val strings = StringArrayList()

            try {
                `in`.beginArray()

                while (`in`.peek() != JsonToken.END_ARRAY) {
                    // Any non-string element throws IllegalStateException and is skipped on its
                    // own, so the rest of the array is still read.
                    try {
                        // nextString returns numbers as text, so [1, "a"] reads as ["1", "a"].
                        strings.add(`in`.nextString())
                    } catch (e: IllegalStateException) {
                        `in`.skipValue()
                    }
                }

                `in`.endArray()
            } catch (e: IllegalStateException) {
                // sometot not valid json
                `in`.skipValue()
            }

            return strings
        }
    }

    class FloatAdapter : TypeAdapter<Float?>() {
        override fun write(writer: JsonWriter, value: Float?) {
            if (value == null) {
                writer.nullValue()
            } else {
                // The cast selects JsonWriter.value(Number), which writes the number's own text:
                // 0.1f is written as 0.1 rather than the widened 0.10000000149011612.
                writer.value(value as Number)
            }
        }

        /**
         * The value is read as a double and narrowed to the nearest float; null or unreadable
         * values give 0f.
         */
        override fun read(reader: JsonReader): Float? {
            return if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                0f
            } else {
                try {
                    reader.nextDouble().toFloat()
                } catch (ex: Exception) {
                    LoggerUtils.e(ex.localizedMessage)
                    reader.skipValue()
                    0f
                }
            }
        }
    }

    class DoubleAdapter : TypeAdapter<Double?>() {
        override fun write(writer: JsonWriter, value: Double?) {
            if (value == null) {
                writer.nullValue()
            } else {
                writer.value(value)
            }
        }

        /**
         * Null and non-numeric tokens read as 0.0; nextDouble also accepts quoted numbers such as
         * "2.5".
         */
        override fun read(reader: JsonReader): Double? {
            return if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                0.0
            } else {
                try {
                    reader.nextDouble()
                } catch (ex: Exception) {
                    LoggerUtils.e(ex.localizedMessage)
                    reader.skipValue()
                    0.0
                }
            }
        }
    }

    class BooleanAdapter : TypeAdapter<Boolean?>() {
        override fun write(writer: JsonWriter, value: Boolean?) {
            if (value == null) {
                writer.nullValue()
            } else {
                writer.value(value)
            }
        }

        /**
         * Null reads as false. Only the literals true and false are accepted; a quoted "true" or a
         * number throws, is logged and skipped, and reads as false.
         */
        override fun read(reader: JsonReader): Boolean? {
            return if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                false
            } else {
                try {
                    reader.nextBoolean()
                } catch (ex: Exception) {
                    LoggerUtils.e(ex.localizedMessage)
                    reader.skipValue()
                    false
                }
            }
        }
    }

    class UriTypeAdapter : JsonSerializer<Uri?>, JsonDeserializer<Uri?> {
        /**
         * The Uri is written as its string form inside a JSON primitive.
         */
        override fun serialize(src: Uri?, typeOfSrc: Type, context: JsonSerializationContext) =
                JsonPrimitive(src.toString())

        /**
         * The Uri is rebuilt from the element's string form with Uri.parse; json.asString needs a
         * primitive element.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Uri = Uri.parse(json.asString)
    }

    /**
     * This concrete subclass gives the StringListAdapter registration a non-generic type to match.
     * Gson picks that adapter only for values declared as StringArrayList, not for values declared
     * as ArrayList<String>. Each override only delegates to ArrayList.
     */
    class StringArrayList : ArrayList<String>() {
        override fun contains(element: String) = super.contains(element)

        override fun indexOf(element: String) = super.indexOf(element)

        override fun lastIndexOf(element: String) = super.lastIndexOf(element)

        override fun remove(element: String) = super.remove(element)
    }

    /**
     * Holds the cached default Gson paired with the configurator count it was built from; it stays
     * null until gson is first read.
     */
    private var internalGson: Pair<Gson, Int>? = null

    /**
     * Holds the same kind of pair for savedGson.
     */
    private var internalSavedGson: Pair<Gson, Int>? = null
}
