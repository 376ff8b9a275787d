/*
 * Fades and shrinks ViewPager2 pages by their distance from the centre. Alpha is 0.5 + (1 -
 * |position|) * 0.5, and scale is 1 - |position| but never below 0.8. For position -0.5, alpha is
 * 0.75 and scale is max(0.8, 0.5) = 0.8.
 */
package landanix.juju.com.widget.viewpager2

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class GalleryTransformer : ViewPager2.PageTransformer{
    companion object GalleryTransformerFactory
    override fun transformPage(page: View, position: Float) {
        // Pages more than one page away get the minimum alpha and scale.
        if (position < -1 || position > 1) {
            page.alpha = 0.5f
            page.scaleX = 0.8f
            page.scaleY = 0.8f
        } else if (position <= 0) {
            page.alpha = 0.5f + (1 + position) * 0.5f
            val scaleFactor = 1 - Math.abs(position)
            val rate = Math.max(0.8f, scaleFactor)
            page.scaleX = rate
            page.scaleY = rate
        } else {
            page.alpha = 0.5f + (1 - position) * 0.5f
            val scaleFactor = 1 - Math.abs(position)
            val rate = Math.max(0.8f, scaleFactor)
            page.scaleX = rate
            page.scaleY = rate
        }
    }
}
