package com.obvorix.ui.adapters

// Data class to hold simplified data
data class SimplifiedData(val arabic: String, val english: String)
