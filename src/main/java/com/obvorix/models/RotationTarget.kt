package com.obvorix.models

/** One turn of a compass image, from the angle shown last to the new one, in degrees. */
data class RotationTarget(val from: Float, val to: Float)
