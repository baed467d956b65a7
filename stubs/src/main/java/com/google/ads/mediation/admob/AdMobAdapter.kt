// Stands in for Google Mobile Ads' AdMob adapter (com.google.ads.mediation.admob.AdMobAdapter):
// the class that network extras (such as a collapsible banner's) are keyed by in an AdRequest.
package com.google.ads.mediation.admob

class AdMobAdapter
