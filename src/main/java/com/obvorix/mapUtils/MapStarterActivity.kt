package com.obvorix.mapUtils

import com.obvorix.mapNav.NavigateToDestination

/** The map screen that starts a route: the same screen as NavigateToDestination. */
class MapStarterActivity : NavigateToDestination()
