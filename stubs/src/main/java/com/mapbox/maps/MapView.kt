// Stands in for Mapbox's map view (com.mapbox.maps.MapView of the Maps SDK, a renderer not served here): a plain
// empty view that layouts can hold.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Only the layout-inflation constructor is given, while the real view can also be built from a
 * Context alone.
 */
class MapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
