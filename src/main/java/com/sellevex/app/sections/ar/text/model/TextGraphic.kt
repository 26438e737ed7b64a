/*
 * Draws one detected text block on the camera overlay as a filled quadrilateral with its text
 * written along a line inside it. On each draw, the block's corner points are mapped to overlay
 * coordinates and reduced to edge lengths. The text size is then searched so the string fits the
 * narrower width and the shorter height. Which string is shown depends on the state of the
 * translation Deferred. Both paints are shared state that each draw changes: calculateTextSize
 * leaves textPaint at the fitted size, and setBackgroundColor recolours both paints just before
 * painting.
 */
package com.sellevex.app.sections.ar.text.model

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect

import com.sellevex.app.sections.ar.arcamera.common.objectgraphic.GraphicOverlay
import com.sellevex.extensions.calculateDistance
import com.sellevex.extensions.lineTo
import com.sellevex.extensions.measureText
import com.sellevex.extensions.moveTo
import com.sellevex.extensions.toPx

import kotlin.math.max
import kotlin.math.min

class TextGraphic(
    overlay: GraphicOverlay?,
    private val textTranslationDetected: TextTranslationDetected,
    private val textDefault: String,
    private val textError: String,
    private val textErrorShort: String,
) : GraphicOverlay.Graphic(overlay) {

    companion object {
        private const val TAG = "TextGraphic"
        /**
         * Candidate sizes in dp, converted to pixels and tried in ascending order by
         * calculateTextSize.
         */
        private val textSizes =
            listOf(2, 4, 6, 8, 10, 12, 14, 16, 20, 24, 30, 40, 50).map { it.toPx() }
        /**
         * Step used to keep growing the text after the largest listed size still fits.
         */
        private val TEXT_INCREMENTS = 50.toPx()
        private const val DEFAULT_TEXT_COLOR = Color.BLACK
        private const val DEFAULT_BACKGROUND = Color.WHITE
    }

    private class Points(
        val pointBottomStart: PointF,
        val pointBottomEnd: PointF,
        val pointTopStart: PointF,
        val pointTopEnd: PointF,
        val widthBottom: Double,
        val widthTop: Double,
        val heightStart: Double,
        val heightEnd: Double,
        val width: Double,
        val height: Double
    )

    // variable text paint
    private val textPaint = Paint()
        .apply {
            color = DEFAULT_TEXT_COLOR
            textSize = textSizes[0].toFloat()
        }

    // variable background paint
    private val backgroundPaint = Paint()
        .apply {
            color = DEFAULT_BACKGROUND
        }

    /**
     * Requests a redraw as soon as the graphic is created, so it appears without waiting for
     * another invalidation.
     */
    init {
        postInvalidate()
    }

    /**
     * Returns the measured bounds at the largest size that fits, and leaves paint.textSize at that
     * size. For example, if the text is 180 px wide at 20 dp and 216 px at 24 dp with maxWidth
     * 200, paint ends at 20 dp. If even the smallest size overflows, paint is reset to the
     * smallest size and the bounds measured at the incoming size are returned.
     */
    private fun calculateTextSize(
        paint: Paint,
        textToMeasure: String,
        maxWidth: Double,
        maxHeight: Double
    ): Rect {

        var currentRect = Rect()
        var aux = Rect()

        paint.measureText(textToMeasure, currentRect)

        var lastTextSize = textSizes[0].toFloat()

        textSizes.forEach { textSize ->

            paint.textSize = textSize.toFloat()

            paint.measureText(textToMeasure, aux)

            // The first listed size that overflows either limit ends the search, because the sizes
            // only grow from there.
            if (aux.width() > maxWidth || aux.height() > maxHeight) {
                paint.textSize = lastTextSize
                return currentRect
            } else {

                currentRect.set(aux)
                lastTextSize = textSize.toFloat()
            }
        }

        // Keep growing past the largest predefined size while the text still fits
        do {
            // Here the check is strict, so the step of TEXT_INCREMENTS is taken only while the
            // text is still smaller than the box.
            paint.measureText(textToMeasure, aux)
            if (aux.width() < maxWidth && aux.height() < maxHeight) {
                currentRect.set(aux)
                lastTextSize = paint.textSize
                paint.textSize = paint.textSize + TEXT_INCREMENTS
            } else {
                break
            }

        } while (true)

        // The loop leaves paint one step past the last fitting size, so the last fitting size is
        // restored here.
        paint.textSize = lastTextSize
        return currentRect
    }

    private fun drawText(canvas: Canvas) {

        val points = toPoints(translate(textTranslationDetected.cornerPoints))

        val path = Path()

        // Uses the finished translation if ready, the default text while it is still pending, and
        // the error text when there is no translation at all or it failed. The short error text is
        // chosen when the full one only fits below 4 dp.
        val textResult = textTranslationDetected.translationDeferred
            ?.takeIf { it.isCompleted && !it.isCancelled }?.getCompleted()?.toText
            ?: textTranslationDetected.translationDeferred?.takeIf { !it.isCancelled }?.let { textDefault }
            ?: calculateTextSize(textPaint, textError, points.width, points.height).let {
                // calculateTextSize has just set textPaint to the size at which the full error
                // text fits the box, so this compares that fitted size with 4 dp.
                if (textPaint.textSize < 4.toPx()) {
                    textErrorShort
                } else {
                    textError
                }
            }

        // The leading space pads the text away from the start edge of the box.
        val textToMeasure = " $textResult"

        // The size is fitted to the text plus " |", which reserves room at the end, but only
        // textToMeasure is drawn.
        positionText("$textToMeasure |", points, path)

        val pathBackground = processPointsBackground(Path(), points)

        setBackgroundColor()

        canvas.drawPath(pathBackground, backgroundPaint)

        canvas.drawTextOnPath(textToMeasure, path, 0.0f, 0.0f, textPaint)
    }

    private fun positionText(textToMeasure: String, points: Points, path: Path) {

        val size = calculateTextSize(
            textPaint,
            textToMeasure,
            points.width,
            points.height
        )

        // This is the spare height on each side once the fitted text height is taken out of that
        // side's edge length.
        val margintStart = points.heightStart - size.height()
        val margintTop = points.heightEnd - size.height()

        // Taking the inner x of each pair of corners keeps the line within both the top and bottom
        // edges.
        val marginHorizontal = max(
            points.pointTopStart.x,
            points.pointBottomStart.x
        )

        // The baseline is raised from the bottom corner by half the spare height. For example,
        // with a start edge of 60 px and text 40 px tall, the baseline sits 10 px above
        // bottom-left.
        val marginVertical = points.pointBottomStart.y - margintStart.toFloat() / 2

        val marginHorizontalEnd = min(points.pointTopEnd.x, points.pointBottomEnd.x)
        val marginVerticalEnd = points.pointBottomEnd.y - margintTop.toFloat() / 2

        path.moveTo(marginHorizontal, marginVertical)
        path.lineTo(marginHorizontalEnd, marginVerticalEnd)
    }

    private fun processPointsBackground(path: Path, points: Points) = path.apply {
        moveTo(points.pointTopStart)
        lineTo(points.pointTopEnd)
        lineTo(points.pointBottomEnd)
        lineTo(points.pointBottomStart)
        lineTo(points.pointTopStart)
    }

    /**
     * Both colours come from the detection and are applied after sizing, just before painting.
     */
    private fun setBackgroundColor() {
        backgroundPaint.color = textTranslationDetected.colors.colorBackground
        textPaint.color = textTranslationDetected.colors.colorText
    }

    /**
     * Corners are expected in the order top-left, top-right, bottom-right, bottom-left. The usable
     * width and height are the smaller of the two opposite edges, so the text fits the tighter
     * side of a skewed box.
     */
    private fun toPoints(pointList: List<PointF>): Points {

        val bottomLeft = pointList[3]
        val bottomRight = pointList[2]
        val topLeft = pointList[0]
        val topRight = pointList[1]

        val widthBottom = bottomLeft.calculateDistance(
            bottomRight
        )
        val widthTop = topLeft.calculateDistance(
            topRight
        )
        val heightStart = topLeft.calculateDistance(
            bottomLeft
        )
        val heightEnd = topRight.calculateDistance(
            bottomRight
        )

        return Points(
            pointList[3],
            pointList[2],
            pointList[0],
            pointList[1],
            widthBottom,
            widthTop,
            heightStart,
            heightEnd,
            min(widthBottom, widthTop),
            min(heightStart, heightEnd)
        )
    }

    /**
     * Each coordinate goes through the Float overloads of translateX and translateY.
     */
    private fun translate(point: Point) = PointF(
        translateX(point.x),
        translateY(point.y)
    )

    private fun translate(points: List<Point>) = points.map { translate(it) }

    private fun translateX(x: Int) = translateX(x.toFloat())

    private fun translateY(y: Int) = translateY(y.toFloat())

    override fun draw(canvas: Canvas) {

        // toPoints reads indices 0 to 3, so blocks with fewer than four corners are skipped.
        if (textTranslationDetected.cornerPoints.size >= 4) {
            drawText(canvas)
        }
    }
}
