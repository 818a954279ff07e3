/*
 * Draws a row of page dots for a ViewPager and tracks the selected page. Sizes and colours come
 * from the ipi_ styleable attributes, with density-scaled defaults. setViewPager reads the page
 * count and current page, registers for page changes, and asks for layout and redraw. onMeasure
 * sizes the view to fit the dots plus padding, onDraw centres them, and onPageSelected repaints
 * with the new current page.
 */
package com.alritia.supervisor.util.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alritia.supervisor.R

/**
 * Page dots for a ViewPager: one dot per page, the current page's dot in the current-page colour.
 */
class InkPageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs),
    ViewPager.OnPageChangeListener {

    private val dotDiameter: Int
    private val gap: Int
    private val pageColor: Int
    private val currentPageColor: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Zero until setViewPager runs, so until then the view measures to its padding alone and draws
     * nothing.
     */
    private var pageCount = 0
    private var currentPage = 0

    init {
        val density = context.resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.InkPageIndicator)
        // Defaults are 8dp dots and a 12dp gap converted to pixels with the screen density. At
        // density 2, for example, that is 16px and 24px.
        dotDiameter = a.getDimensionPixelSize(R.styleable.InkPageIndicator_ipi_dotDiameter, (8 * density).toInt())
        gap = a.getDimensionPixelSize(R.styleable.InkPageIndicator_ipi_dotGap, (12 * density).toInt())
        // Default colours are ARGB: white at alpha 0x8A for the other pages and opaque white for
        // the current page.
        pageColor = a.getColor(R.styleable.InkPageIndicator_ipi_pageIndicatorColor, 0x8AFFFFFF.toInt())
        currentPageColor = a.getColor(R.styleable.InkPageIndicator_ipi_currentPageIndicatorColor, 0xFFFFFFFF.toInt())
        a.recycle()
    }

    fun setViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(this)
        // The count is read only here, so the dots change only when setViewPager is called again.
        pageCount = viewPager.adapter?.count ?: 0
        currentPage = viewPager.currentItem
        // requestLayout is needed because the width depends on pageCount, and invalidate repaints
        // the dots.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paddingRight + dotsWidth()
        val height = paddingTop + paddingBottom + dotDiameter
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    /**
     * Example: 3 pages with 16px dots and a 24px gap give 3*16 + 2*24 = 96px. coerceAtLeast keeps
     * zero pages at 0 instead of minus one gap.
     */
    private fun dotsWidth() = pageCount * dotDiameter + (pageCount - 1).coerceAtLeast(0) * gap

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = dotDiameter / 2f
        // The dots are centred inside the padding.
        val left = paddingLeft + (width - paddingLeft - paddingRight - dotsWidth()) / 2f
        val centreY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (page in 0 until pageCount) {
            paint.color = if (page == currentPage) currentPageColor else pageColor
            // Each centre sits one diameter plus one gap past the previous one. With left 10, 16px
            // dots and a 24px gap, the centres are at 18, 58 and 98.
            canvas.drawCircle(left + page * (dotDiameter + gap) + radius, centreY, radius, paint)
        }
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    /**
     * Only whole-page selection is tracked, so the highlight jumps between dots instead of
     * following the scroll.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
