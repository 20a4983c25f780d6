/*
 * Builds a placeholder that centers a search image on a full-size solid background and returns
 * itself as its IView. All three constructors repeat the same steps: add the background frame,
 * then pass it with a new image view to setImageView. Subclasses can override setImageView to
 * place the image differently. It runs during construction, so a subclass's own property
 * initializers have not run yet when it is called.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import cn.com.daltator.delivery.R

open class SearchDefaultView: FrameLayout, IView {
    constructor(context: Context) : super(context){
        val bgView = FrameLayout(context)
        // The hex literal is a Long because full alpha exceeds Int's positive range; toInt keeps
        // the same 32 bits as the ARGB color.
        bgView.setBackgroundColor(0xFFF2F2F2.toInt())
        addView(bgView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val imageView = ImageView(context)
        imageView.setImageResource(R.mipmap.search_img)
        setImageView(bgView, imageView)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val bgView = FrameLayout(context)
        bgView.setBackgroundColor(0xFFF2F2F2.toInt())
        addView(bgView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val imageView = ImageView(context)
        imageView.setImageResource(R.mipmap.search_img)
        setImageView(bgView, imageView)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val bgView = FrameLayout(context)
        bgView.setBackgroundColor(0xFFF2F2F2.toInt())
        addView(bgView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val imageView = ImageView(context)
        imageView.setImageResource(R.mipmap.search_img)
        setImageView(bgView, imageView)
    }

    /**
     * Returns the layout itself, so PageStateLayout adds this whole frame.
     */
    override val view: View
        get() = this

    /**
     * Adds the image at its own size, centered in the container; every constructor calls it.
     */
    protected open fun setImageView(container: FrameLayout, img: ImageView) {
        container.addView(img, LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
    }

}
