/*
 * Rounds selected corners of a bitmap as a Glide BitmapTransformation. transform converts the
 * input to ARGB_8888, takes a result bitmap from the pool, scales the radii in corners to the
 * result's width and hands them, with a clamped BitmapShader paint, to drawRoundedCorners.
 * drawRoundedCorners covers the bitmap with overlapping round rects and plain rects so that only
 * corners with a positive radius come out curved. The scaled radii sit in the shared
 * scratchCorners, which is written and read while lock is held. equals, hashCode and
 * updateDiskCacheKey all derive from the four radii, so Glide caches and reuses results per corner
 * set.
 */
package app.ui.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import app.debug.DebugConfig as AppConfig
import app.imageloader.Corners
import app.imageloader.UiException
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.ceil
import kotlin.math.max

/**
 * corners holds radii meant for an output outWidth pixels wide; transform rescales them, and
 * drawRoundedCorners reads them to decide which corners to curve.
 */
class RoundedCornersTransformation(val corners: Corners) : BitmapTransformation() {

  /**
   * Writes the class-identifying string followed by the four radii, so transformations with
   * different radii get separate disk cache entries and equal ones share them.
   */
  override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.update(
      "com.rensavan.android.lib.ui.transformation.RoundedCornersTransformation${corners.topLeft}${corners.topRight}${corners.bottomLeft}${corners.bottomRight}".toByteArray(Key.CHARSET)
  )

  override fun transform(pool: BitmapPool, inBitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
    val bitmap: Bitmap

    // An ARGB_8888 input is used as the shader source directly; any other config is first drawn
    // into a pooled ARGB_8888 copy.
    if (Bitmap.Config.ARGB_8888 == inBitmap.config) {
      bitmap = inBitmap
    } else {
      bitmap = pool.get(inBitmap.width, inBitmap.height, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bitmap)
      canvas.drawBitmap(inBitmap, 0f, 0f, null)
    }

    // result has the source's size, not outWidth by outHeight; setHasAlpha is needed because the
    // areas outside the curved corners must stay transparent.
    val result = pool.get(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).apply {
      setHasAlpha(true)
    }

    val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    val paint = Paint().apply {
      isAntiAlias = true
      setShader(shader)
    }
    val rect = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())

    // Held while scratchCorners is written here and read in drawRoundedCorners, since that one
    // object serves every call on this instance.
    lock.lock()

    try {
      // Scale the radii from the requested output width to the actual bitmap width
      scratchCorners.apply {
        // Example: topLeft 10, outWidth 200 and a result 300 wide give ceil(10 * 1.5) = 15;
        // topLeft 7 with the same sizes gives ceil(10.5) = 11. Rounding up keeps a positive radius
        // at least 1 pixel for a positive ratio.
        topLeft = ceil(corners.topLeft * (result.width.toDouble() / outWidth)).toInt()
        topRight = ceil(corners.topRight * (result.width.toDouble() / outWidth)).toInt()
        bottomLeft = ceil(corners.bottomLeft * (result.width.toDouble() / outWidth)).toInt()
        bottomRight = ceil(corners.bottomRight * (result.width.toDouble() / outWidth)).toInt()
      }

      val canvas = Canvas(result)
      // Clears whatever pixels the pooled bitmap holds, so anything the shapes below do not cover
      // ends up transparent.
      canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

      // Passes the scaled radii, while the corner style is still chosen from the unscaled corners;
      // both give the same choice because ceil keeps zero at zero and positive radii positive.
      drawRoundedCorners(scratchCorners, rect, canvas, paint)

      // Detaches result from the canvas before the lock is released and result is returned.
      canvas.setBitmap(null)
    } finally {
      lock.unlock()
    }

    // Only the temporary ARGB_8888 copy goes back to the pool; inBitmap is not released here.
    if (bitmap != inBitmap) {
      pool.put(bitmap)
    }

    return result
  }

  /**
   * Fills rect through paint so that each corner with a positive radius in corners is curved with
   * the matching value from radii and every other corner stays square. Overlapping shapes draw the
   * same shader pixels.
   */
  fun drawRoundedCorners(radii: Corners, rect: RectF, canvas: Canvas, paint: Paint) {
    // Only positive radii count, so a negative radius is treated like zero.
    val hasTopLeft = corners.topLeft > 0
    val hasTopRight = corners.topRight > 0
    val hasBottomLeft = corners.bottomLeft > 0
    val hasBottomRight = corners.bottomRight > 0

    // Drawing style chosen from which corners have a positive radius
    val topLeftStyle = if (hasTopLeft && hasTopRight && hasBottomLeft && hasBottomRight) 0
    else if (hasTopLeft && !hasTopRight && !hasBottomLeft && !hasBottomRight) 1
    else if (!hasTopLeft && hasTopRight && !hasBottomLeft && !hasBottomRight) 2
    else if (hasTopLeft && hasTopRight && !hasBottomLeft && !hasBottomRight) 3
    else if (!hasTopLeft && !hasTopRight && hasBottomLeft && !hasBottomRight) 4
    else if (!hasTopLeft && !hasTopRight && !hasBottomLeft && hasBottomRight) 5
    else if (!hasTopLeft && !hasTopRight && hasBottomLeft && hasBottomRight) 6
    else if (hasTopLeft && !hasTopRight && hasBottomLeft && !hasBottomRight) 7
    else if (!hasTopLeft && hasTopRight && !hasBottomLeft && hasBottomRight) 8
    else if (hasTopLeft && !hasTopRight && !hasBottomLeft && hasBottomRight) 9
    else if (!hasTopLeft && hasTopRight && hasBottomLeft && !hasBottomRight) 10
    else if (hasTopLeft && hasTopRight && hasBottomLeft && !hasBottomRight) 11
    else if (hasTopLeft && hasTopRight && !hasBottomLeft && hasBottomRight) 12
    else if (hasTopLeft && !hasTopRight && hasBottomLeft && hasBottomRight) 13
    else if (!hasTopLeft && hasTopRight && hasBottomLeft && hasBottomRight) 14
    else if (AppConfig.isDebug) throw UiException("RoundedCornersTransformation: Unsupported unknown corner style")
    else 15

    // These are pixel offsets from rect's edges for the Canvas calls below.
    val tl = radii.topLeft.toFloat()
    val tr = radii.topRight.toFloat()
    val bl = radii.bottomLeft.toFloat()
    val br = radii.bottomRight.toFloat()

    when (topLeftStyle) {
      0 -> {
        // With four equal radii, a single round rect is enough.
        if (tl == tr && tl == bl && tl == br) {
          canvas.drawRoundRect(rect, tl, tl, paint)
        } else {
          // Each of the four round rects keeps one outer corner and is cut back on the opposite
          // sides by the larger neighbouring radius. Example: tl 10, tr 20, bl 30, br 40 on a 100
          // by 100 rect gives a first rect of 0,0,60,60 with radius 10, and the other three cover
          // its rounded inner corners.
          canvas.drawRoundRect(RectF(rect.left, rect.top, rect.right - max(tr, br), rect.bottom - max(bl, br)), tl, tl, paint)
          canvas.drawRoundRect(RectF(rect.left + max(tl, bl), rect.top, rect.right, rect.bottom - max(bl, br)), tr, tr, paint)
          canvas.drawRoundRect(RectF(rect.left, rect.top + max(tl, tr), rect.right - max(tr, br), rect.bottom), bl, bl, paint)
          canvas.drawRoundRect(RectF(rect.left + max(tl, bl), rect.top + max(tl, tr), rect.right, rect.bottom), br, br, paint)
        }
      }
      1 -> {
        // A round rect over the whole area, then two plain rects: the one below a tl-high band
        // squares both bottom corners, and the one right of a tl-wide band squares the top-right
        // corner.
        canvas.drawRoundRect(rect, tl, tl, paint)
        canvas.drawRect(RectF(rect.left, rect.top + tl, rect.right, rect.bottom), paint)
        canvas.drawRect(RectF(rect.left + tl, rect.top, rect.right, rect.bottom), paint)
      }
      2 -> {
        canvas.drawRoundRect(rect, tr, tr, paint)
        canvas.drawRect(RectF(rect.left, rect.top, rect.right - tr, rect.bottom), paint)
        canvas.drawRect(RectF(rect.left, rect.top + tr, rect.right, rect.bottom), paint)
      }
      3 -> {
        // Two full-height round rects, each cut short on the side of the other curved corner, form
        // the top corners; the rect below max(tl, tr) then squares both bottom corners.
        canvas.drawRoundRect(
            RectF(rect.left, rect.top, rect.right - tr, rect.bottom), tl, tl, paint
        )
        canvas.drawRoundRect(
            RectF(rect.left + tl, rect.top, rect.right, rect.bottom), tr, tr, paint
        )
        canvas.drawRect(RectF(rect.left, rect.top + max(tl, tr), rect.right, rect.bottom), paint)
      }
      4 -> {
        // Same pattern as case 1, mirrored to the bottom-left corner.
        canvas.drawRoundRect(rect, bl, bl, paint)
        canvas.drawRect(RectF(rect.left, rect.top, rect.right, rect.bottom - bl), paint)
        canvas.drawRect(RectF(rect.left + bl, rect.top, rect.right, rect.bottom), paint)
      }
      5 -> {
        canvas.drawRoundRect(rect, br, br, paint)
        canvas.drawRect(RectF(rect.left, rect.top, rect.right, rect.bottom - br), paint)
        canvas.drawRect(RectF(rect.left, rect.top, rect.right - br, rect.bottom), paint)
      }
      6 -> {
        // Mirror of case 3 for the bottom edge; the rect above bottom - max(bl, br) squares both
        // top corners.
        canvas.drawRoundRect(
            RectF(rect.left, rect.top, rect.right - br, rect.bottom), bl, bl, paint
        )
        canvas.drawRoundRect(
            RectF(rect.left + bl, rect.top, rect.right, rect.bottom), br, br, paint
        )
        canvas.drawRect(RectF(rect.left, rect.top, rect.right, rect.bottom - max(bl, br)), paint)
      }
      7 -> {
        // Two full-width round rects, stacked with an overlap, form the left corners; the rect
        // right of max(tl, bl) squares both right corners.
        canvas.drawRoundRect(RectF(rect.left, rect.top, rect.right, rect.bottom - bl), tl, tl, paint)
        canvas.drawRoundRect(
            RectF(rect.left, rect.top + tl, rect.right, rect.bottom), bl, bl, paint
        )
        canvas.drawRect(RectF(rect.left + max(tl, bl), rect.top, rect.right, rect.bottom), paint)
      }
      8 -> {
        canvas.drawRoundRect(
            RectF(rect.left, rect.top, rect.right, rect.bottom - br), tr, tr, paint
        )
        canvas.drawRoundRect(
            RectF(rect.left, rect.top + tr, rect.right, rect.bottom), br, br, paint
        )
        canvas.drawRect(RectF(rect.left, rect.top, rect.right - max(tr, br), rect.bottom), paint)
      }
      9 -> {
        // Diagonal corners: each round rect is trimmed away from the other curved corner, and the
        // two plain rects square the top-right and bottom-left corners.
        canvas.drawRoundRect(
            RectF(rect.left, rect.top, rect.right, rect.bottom - br), tl, tl, paint
        )
        canvas.drawRoundRect(
            RectF(rect.left, rect.top + tl, rect.right, rect.bottom), br, br, paint
        )
        canvas.drawRect(rect.left + tl, rect.top, rect.right, rect.bottom - br, paint)
        canvas.drawRect(
            rect.left, rect.top + tl, rect.right - br, rect.bottom, paint
        )
      }
      10 -> {
        canvas.drawRoundRect(
            RectF(rect.left, rect.top, rect.right, rect.bottom - bl), tr, tr, paint
        )
        canvas.drawRoundRect(
            RectF(rect.left, rect.top + tr, rect.right, rect.bottom), bl, bl, paint
        )
        canvas.drawRect(rect.left, rect.top, rect.right - tr, rect.bottom - bl, paint)
        canvas.drawRect(
            rect.left + bl, rect.top + tr, rect.right, rect.bottom, paint
        )
      }
      11 -> {
        // Three round rects form the top-left, top-right and bottom-left corners; the plain rect
        // right of bl and below max(tl, tr) squares the bottom-right corner.
        canvas.drawRoundRect(
            RectF(rect.left, rect.top, rect.right - tr, rect.bottom - bl), tl, tl, paint
        )
        canvas.drawRoundRect(
            RectF(rect.left + tl, rect.top, rect.right, rect.bottom - bl), tr, tr, paint
        )
        canvas.drawRoundRect(
            RectF(rect.left, rect.top + max(tl, tr), rect.right, rect.bottom), bl, bl, paint
        )
        canvas.drawRect(
            rect.left + bl, rect.top + max(tl, tr), rect.right, rect.bottom, paint
        )
      }
      12 -> {
        canvas.drawRoundRect(
            RectF(rect.left, rect.top, rect.right - tr, rect.bottom - br), tl, tl, paint
        )
        canvas.drawRoundRect(
            RectF(rect.left + tl, rect.top, rect.right, rect.bottom - br), tr, tr, paint
        )
        canvas.drawRoundRect(
            RectF(rect.left, rect.top + max(tl, tr), rect.right, rect.bottom), br, br, paint
        )
        canvas.drawRect(
            RectF(
                rect.left,
                rect.top + max(tl, tr),
                rect.right - br,
                rect.bottom
            ), paint
        )
      }
      13 -> {
        // Two round rects below tl form the bottom corners and one above max(bl, br) forms the
        // top-left; the plain rect squares the top-right corner.
        canvas.drawRoundRect(
            RectF(rect.left, rect.top + tl, rect.right - br, rect.bottom), bl, bl, paint
        )
        canvas.drawRoundRect(
            RectF(rect.left + bl, rect.top + tl, rect.right, rect.bottom), br, br, paint
        )
        canvas.drawRoundRect(
            RectF(
                rect.left, rect.top, rect.right, rect.bottom - max(bl, br)
            ), tl, tl, paint
        )
        canvas.drawRect(
            RectF(
                rect.left + tl, rect.top, rect.right,
                rect.bottom - max(bl, br)
            ), paint
        )
      }
      14 -> {
        // Same layout as case 13 with the top curve on the right; the plain rect squares the
        // top-left corner.
        canvas.drawRoundRect(
            RectF(rect.left, rect.top + tr, rect.right - br, rect.bottom), bl, bl, paint
        )
        canvas.drawRoundRect(
            RectF(rect.left + bl, rect.top + tr, rect.right, rect.bottom), br, br, paint
        )
        canvas.drawRoundRect(
            RectF(
                rect.left, rect.top, rect.right, rect.bottom - max(bl, br)
            ), tr, tr, paint
        )
        canvas.drawRect(
            RectF(
                rect.left, rect.top, rect.right - tr
                , rect.bottom - max(bl, br)
            ), paint
        )
      }
      // Reached only when no radius in corners is positive and AppConfig.isDebug is false; with
      // debug on, that case throws UiException before anything is drawn.
      15 -> canvas.drawRect(rect, paint)
    }
  }

  /**
   * Compares the four radii one by one, the same values that updateDiskCacheKey writes.
   */
  override fun equals(other: Any?): Boolean {
    return other is RoundedCornersTransformation &&
    corners.topLeft == other.corners.topLeft &&
    corners.topRight == other.corners.topRight &&
    corners.bottomLeft == other.corners.bottomLeft &&
    corners.bottomRight == other.corners.bottomRight
  }

  override fun hashCode(): Int {
    // Uses only the sum of the radii, so equal transformations hash alike, while sets with the
    // same sum, such as 4,0,0,0 and 0,0,0,4, share a hash and are told apart by equals.
    return (17 * 31 + (corners.topLeft + corners.topRight + corners.bottomLeft + corners.bottomRight)) * 31 - 1186279060
  }

  /**
   * Written and read only inside the locked block in transform.
   */
  val scratchCorners = Corners(0)

  // A real lock only on the listed models running API 22; a no-op lock elsewhere
  val lock: Lock = if (reentrantLockModels.contains(Build.MODEL) && Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) ReentrantLock() else NoOpLock()

  companion object {
    // Matched against Build.MODEL as exact strings with contains; any other model gets the
    // NoOpLock.
    val reentrantLockModels = listOf(
        "XT1085",
        "XT1092",
        "XT1093",
        "XT1094",
        "XT1095",
        "XT1096",
        "XT1097",
        "XT1098"
    )
  }

}
