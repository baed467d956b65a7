/*
 * Stand-in for the country data library's resource class (com.blongho.country_data.R): its flag
 * drawables are the stand-in's placeholder flags (flag_<alpha2>), found by World.init.
 */
package com.blongho.country_data

object R {
    object drawable {
        /**
         * Stays 0 until World.init runs.
         */
        val sa: Int get() = World.getCountryFrom("SA")!!.flagResource
    }
}
