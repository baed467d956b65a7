/*
 * Checks that the library's view calls put ads into host containers: banners of every kind, each
 * native template and the CustomFrameLayout slot. JUnit makes a new instance per test method, so
 * every test gets its own startAds activity and its own heard list. frame() attaches a fresh
 * FrameLayout to the activity's container and the ad calls fill it. settle lets the posted loads
 * finish, and the assertions then read the view tree and the booleans the listener heard, in call
 * order.
 */
package com.app.glow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.app.glow.inventory.AdInventoryNative
import com.app.glow.managers.AdGlow
import com.app.glow.view.CustomFrameLayout
import com.app.glow.view.NativeCategoryParent
import com.app.glow.view.NativeGoogleExample
import com.app.glow.view.NativeLargeCatA
import com.app.glow.view.NativeLargeCatB
import com.app.glow.view.NativeLargeCatC
import com.app.glow.view.NativeLargeCatD
import com.app.glow.view.NativeLargeCatDS
import com.app.glow.view.NativeSmallCatA
import com.app.glow.view.NativeSmallCatB
import com.app.glow.view.NativeSmallCatC
import com.app.glow.view.NativeSmallCatD
import com.app.glow.view.NativeSmallCatE
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdGlowViewsTest {
    /**
     * startAds runs as a field initializer, so it resets the library before each test method.
     */
    private val activity = startAds()
    private val heard = mutableListOf<Boolean>()
    private val listener: (Boolean) -> Unit = { heard += it }
    /**
     * Frames are attached to the live activity so ads are added into a laid-out window.
     */
    private fun frame() = FrameLayout(activity).also { activity.container.addView(it) }

    @Test
    fun bannersLandInTheirContainers() {
        // commitNow attaches the fragment at once, before the fragment-hosted collapsible banner
        // uses it.
        val host = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }
        // Four frames take the load-and-show calls and the fifth is shared by the two banners
        // loaded first and shown later.
        val frames = List(5) { frame() }
        AdGlow.loadAndShowAdaptiveBanner(activity, "banner", frames[0], listener)
        AdGlow.loadAndShowAdaptiveBannerInSupFrag(activity, "banner", frames[1], listener)
        AdGlow.loadAndShowCollapsibleBanner(activity, "bottom", "collapsible", frames[2], listener)
        AdGlow.loadAndShowCollapsibleBannerFragment(activity, host, "bottom", "collapsible", frames[3], listener)
        // These two calls only load, keeping the banners under the names "split" and
        // "splitCollapsible" until shown after settle.
        AdGlow.loadAdaptiveBanner(activity, "split", listener)
        AdGlow.loadCollapsibleBanner(activity, "top", "splitCollapsible", listener)
        settle()
        AdGlow.showAdaptiveBanner("split", frames[4], listener)
        AdGlow.showCollapsibleBanner("splitCollapsible", frames[4], listener)
        // Eight reports: six loads and two shows, all succeeding.
        assertEquals(List(8) { true }, heard)
        // Each frame's first child is expected to be an AdView holding exactly one child.
        assertTrue(frames.all { it.getChildAt(0) is AdView && (it.getChildAt(0) as AdView).childCount == 1 })

        // Destroying the collapsible banner is expected to report true and to empty frames[4].
        AdGlow.destroyBanner("splitCollapsible", frames[4], listener)
        // a destroyed banner is gone from the inventory: showing it again fails and adds nothing
        AdGlow.showCollapsibleBanner("splitCollapsible", frames[4], listener)
        // A premium user is expected to get false from load-and-show with nothing added to the
        // frame.
        AdGlow.isUserPremium.set(true)
        AdGlow.loadAndShowAdaptiveBanner(activity, "banner", frame(), listener)
        // The reports after the first eight: the destroy, the failed reshow and the premium
        // refusal.
        assertEquals(listOf(true, false, false), heard.drop(8))
        assertEquals(0, frames[4].childCount)
    }

    @Test
    fun nativeAdsFillEachTemplate() {
        // Eleven templates, all NativeCategoryParent subclasses, so the same getters can be
        // checked on each.
        val templates: List<NativeCategoryParent<*>> = listOf(
            NativeSmallCatA(activity), NativeSmallCatB(activity), NativeSmallCatC(activity), NativeSmallCatD(activity),
            NativeSmallCatE(activity), NativeLargeCatA(activity), NativeLargeCatB(activity), NativeLargeCatC(activity),
            NativeLargeCatD(activity), NativeLargeCatDS(activity), NativeGoogleExample(activity)
        )
        // Every template gets its own frame and its own load under the ad name "native".
        val frames = templates.map { template -> frame().also { AdGlow.loadAndPopulateNativeAd(activity, it, template, "native", listener) } }
        settle()
        assertEquals(List(templates.size) { true }, heard)
        templates.forEachIndexed { i, template ->
            assertEquals(template, frames[i].getChildAt(0))
            // "Test Ad" and "Install" are the headline and call to action the test ad delivers.
            assertEquals("Test Ad", template.getAdHeadline()?.text.toString())
            assertEquals("Install", template.getAdCallToAction()?.text.toString())
            assertEquals(View.VISIBLE, template.getAdAppIcon()?.visibility)
            // Not every template has a price view; where one exists it is expected to stay
            // invisible.
            template.getAdPrice()?.let { assertEquals(View.INVISIBLE, it.visibility) }
        }
        val background = android.graphics.drawable.ColorDrawable(0)
        (templates[0] as NativeSmallCatA).apply { setCustomBackground(background); changeStrokeColor(0xFF00FF00.toInt()) }
        // The background is compared by identity with the drawable passed to setCustomBackground;
        // the stroke color change is not asserted.
        assertEquals(background, (templates[0] as NativeSmallCatA).getBinding()?.layoutParent?.background)

        var loaded: NativeAd? = null
        // loadNativeAd hands the loaded NativeAd to its callback after settle.
        AdGlow.loadNativeAd(activity, "native") { loaded = it }
        // The inventory keeps this ad under the key "home", which populateNativeAdFromInventory
        // and removeNative use.
        AdGlow.loadNativeAdInInventory(activity, "home", "native") { }
        settle()
        val populated = mutableListOf<Boolean>()
        // loaded!! throws if the earlier load never called back.
        AdGlow.populateNativeAd(loaded!!, frame(), NativeSmallCatB(activity)) { populated += it }
        AdGlow.populateNativeAdFromInventory(activity, frame(), NativeSmallCatC(activity), "home", "native", false) { populated += it }
        assertEquals(listOf(true, true), populated)
        // removeNative is expected to drop the "home" entry, which hasAd then reports.
        AdGlow.removeNative("home")
        assertFalse(AdInventoryNative.hasAd("home"))
    }

    @Test
    fun customFrameLayoutLabelsTheAdSlot() {
        // Robolectric's attribute set lets the constructor read these values as if they came from
        // XML.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.customText, "Ad loading")
            .addAttribute(R.attr.adCategory, "50")
            .build()
        val slot = CustomFrameLayout(activity, attrs)
        assertEquals("Ad loading", (slot.getChildAt(0) as android.widget.TextView).text)
        // adCategory is read as a height in dp and converted to pixels with rounding: at density
        // 1.0, 50*1 + 0.5 truncates to 50, at 2.0 it gives 100.
        assertEquals((50 * activity.resources.displayMetrics.density + 0.5f).toInt(), slot.minimumHeight)

        // the slot hides at its next draw once the user is premium, and shows again when its
        // screen is back after the flag was cleared
        activity.container.addView(slot)
        // Settling lays out the slot so the decor view has a nonzero size to draw into a bitmap.
        settle()
        AdGlow.isUserPremium.set(true)
        val decor = activity.window.decorView
        // Drawing the whole window runs the slot's draw, where it is expected to notice the
        // premium flag.
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        assertEquals(View.GONE, slot.visibility)
        AdGlow.isUserPremium.set(false)
        // Going GONE then VISIBLE mimics the screen going away and coming back.
        decor.dispatchWindowVisibilityChanged(View.GONE)
        decor.dispatchWindowVisibilityChanged(View.VISIBLE)
        assertEquals(View.VISIBLE, slot.visibility)
    }
}
