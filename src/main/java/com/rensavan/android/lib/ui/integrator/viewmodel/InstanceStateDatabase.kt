/*
 * A Room database whose single abstract accessor hands out the InstanceStateDao alias.
 */
package com.rensavan.android.lib.ui.integrator.viewmodel

import androidx.room.RoomDatabase
import app.viewmodel.StateDao as InstanceStateDao

internal abstract class InstanceStateDatabase : RoomDatabase() {

  abstract fun instanceStateDao(): InstanceStateDao

}
