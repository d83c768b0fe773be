/*
 * An empty activity; all behaviour comes from AppCompatActivity itself.
 */
package com.rensavan.android.lib.bazaar.test

import androidx.appcompat.app.AppCompatActivity

class ComponentTestActivity : AppCompatActivity()
