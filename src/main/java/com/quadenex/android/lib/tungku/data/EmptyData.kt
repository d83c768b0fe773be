/*
 * Has no fields, so deserializing any JSON object into it yields an instance and ignores every
 * key.
 */
package com.quadenex.android.lib.tungku.data

import java.io.Serializable

class EmptyData: Serializable {
}
