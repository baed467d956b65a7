/*
 * Holds a pair of name strings as one value type whose equality and hashing come from both fields.
 */
package com.obvorix.models

data class ParaModel(val arabicName: String, val englishName: String)
