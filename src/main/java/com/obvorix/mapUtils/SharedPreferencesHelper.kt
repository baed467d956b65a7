/*
 * Persists two independent lists, Place and GuideJee objects, each as one Gson JSON array string
 * in its own private SharedPreferences file. Every save or delete reads the whole list through the
 * matching getter, changes it in memory and writes the full array back with apply, so the disk
 * write happens asynchronously.
 */
package com.obvorix.mapUtils

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvorix.models.GuideJee
import com.obvorix.models.Place

import java.lang.reflect.Type

object SharedPreferencesHelper {

    private const val PREF_NAME = "PlacesPref"

    private const val KEY_PLACES = "places"

    fun savePlace(context: Context, place: Place) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = Gson()

        val currentPlaces = getPlaces(context).toMutableList()
        // Duplicates are judged by name only, so a later Place with the same name but different
        // fields is dropped rather than replacing the stored one.
        if (!currentPlaces.any { it.name == place.name }) {
            currentPlaces.add(place)
        }

        val placesJson = gson.toJson(currentPlaces)
        editor.putString(KEY_PLACES, placesJson) // Store as a JSON array
        editor.apply()
    }

    fun getPlaces(context: Context): List<Place> {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val placesJson = sharedPreferences.getString(KEY_PLACES, null)

        // Before the first save the key is absent and an empty list is returned; the TypeToken
        // keeps the List element type that erasure would otherwise lose.
        return if (placesJson != null) {
            val gson = Gson()
            val type: Type = object : TypeToken<List<Place>>() {}.type
            gson.fromJson(placesJson, type)
        } else {
            emptyList()
        }
    }

    fun deletePlace(context: Context, place: Place) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        val currentPlaces = getPlaces(context).toMutableList()
        // remove relies on Place's equals and deletes only the first match; with no match the list
        // is unchanged but still rewritten.
        currentPlaces.remove(place)

        val placesJson = Gson().toJson(currentPlaces)
        editor.putString(KEY_PLACES, placesJson)
        editor.apply()
    }


    private const val PREF_NAME_UMR = "GuidePref"

    private const val KEY_GUIDES_UMR = "guides"

    fun saveGuide(context: Context, guide: GuideJee) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME_UMR, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        val gson = Gson()

        val currentGuides = getGuides(context).toMutableList()
        // Guides are deduplicated by title alone, mirroring the name check used for places.
        if (!currentGuides.any { it.title == guide.title }) {
            currentGuides.add(guide)
        }

        val guidesJson = gson.toJson(currentGuides)
        editor.putString(KEY_GUIDES_UMR, guidesJson) // Store as a JSON array
        editor.apply()
    }

    fun getGuides(context: Context): List<GuideJee> {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME_UMR, Context.MODE_PRIVATE)
        val guidesJson = sharedPreferences.getString(KEY_GUIDES_UMR, null)

        return if (guidesJson != null) {
            val gson = Gson()
            val type: Type = object : TypeToken<List<GuideJee>>() {}.type
            gson.fromJson(guidesJson, type)
        } else {
            emptyList()
        }
    }

    fun deleteGuide(context: Context, guide: GuideJee) {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME_UMR, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        val currentGuides = getGuides(context).toMutableList()
        // As with places, a guide that is not found still causes the unchanged array to be written
        // back.
        currentGuides.remove(guide)

        val guidesJson = Gson().toJson(currentGuides)
        editor.putString(KEY_GUIDES_UMR, guidesJson)
        editor.apply()
    }
}
