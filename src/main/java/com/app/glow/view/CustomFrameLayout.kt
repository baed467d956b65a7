package com.app.glow.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.app.glow.R
import com.app.glow.managers.AdGlow
import com.app.glow.utility.utils.Utils

class CustomFrameLayout(context: Context, val attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var customText: String = ""
    private var minHeight: Int = 10

    init {
        initialize()
    }

    private fun initialize() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFrameLayout)
        customText = typedArray.getString(R.styleable.CustomFrameLayout_customText) ?: ""
        // The adCategory attribute is read as the minimum height in dp, defaulting to 1.
        minHeight = typedArray.getInt(R.styleable.CustomFrameLayout_adCategory, 1)
        // Recycle only after every attribute has been read; the array can't be used afterwards.
        typedArray.recycle()
        // The centred label is added only for non-empty text, so the layout otherwise starts
        // empty.
        if (customText.isNotEmpty()) {
            val textView = TextView(context).apply {
                text = customText
                gravity = Gravity.CENTER
            }
            addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            })
        }

      // Rounds the dp value, so 1 dp is never less than 1 px.
      minimumHeight = with(Utils) { minHeight.dp(context) }
      // A view group without a background skips onDraw unless it is told it draws.
      setWillNotDraw(false)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Visibility is rechecked on every draw, so a shown view follows the premium flag without
        // another trigger.
        visibility = if(AdGlow.isUserPremium.get()) GONE else VISIBLE
    }

    // A hidden view is not drawn, so the flag is also read each time its window shows again.
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) this.visibility = if(AdGlow.isUserPremium.get()) GONE else VISIBLE
    }
}
