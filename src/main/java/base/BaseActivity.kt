package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the integrator's activities (the second sheet host): an AppCompatActivity.
 */
open class BaseActivity : AppCompatActivity()
