package com.obvorix.ui.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's plain screens.
 */
abstract class BaseActivity : AppCompatActivity()
