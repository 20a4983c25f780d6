/*
 * Swaps one content view with loading, empty, error or default placeholders inside a FrameLayout
 * that takes the content's place in its parent. setupContentView must be called first, because
 * setState does nothing until it has run. Each placeholder is built on first request by this
 * layout's own creator, or by the shared companion creator when that is null, and is then cached
 * for reuse. Every state change clears all children and adds only the chosen view, and every state
 * except LOADING stops the loading animation first. Taps on the empty, error and default views
 * report currentStatus through onClick.
 */
package cn.com.daltator.delivery.module.wash.enterprise.searchsuer.pagestate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class PageStateLayout: FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) :super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Per-instance creators, each overriding the matching companion creator when non-null; a
     * creator is read only until its view has been created and cached.
     */
    var loadViewCreator: LoadStateViewCreator? = null
    var emptyViewCreator: EmptyViewCreator? = null
    var errorViewCreator: EmptyViewCreator? = null
    var defaultViewCreator: EmptyViewCreator? = null

    /**
     * Content view adopted by setupContentView and added back for Status.CONTENT.
     */
    var mContentView: View? = null

    /**
     * Last state accepted by setState after setup; the click callbacks read it at tap time.
     */
    var currentStatus: Status = Status.DEFAULT

    /**
     * Cached placeholders, each created once and then reused.
     */
    private var mLoadView: ILoadView? = null
    private var mEmptyView: IView? = null
    private var mErrorView: IView? = null
    private var mDefaultView: IView? = null

    /**
     * Set by setupContentView; until then setState returns without changing anything.
     */
    private var isSetup = false

    /**
     * Receives the current status when the empty, error or default view is tapped.
     */
    var onClick:((status: Status) -> Unit)? = null

    /**
     * Inserts this layout into the content view's parent at the content view's index with its
     * layout params, then adopts the content view and shows it. For example, content at index 2 of
     * a LinearLayout leaves this layout at index 2, holding the content.
     */
    fun setupContentView(contentView: View) {
        // 确保contentView有父类
        (contentView.parent as ViewGroup)?.let {
            // Read before removal so the wrapper keeps the content's sizing in the parent, using
            // match-parent when none is set.
            val layoutParams = contentView.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val index = it.indexOfChild(contentView)
            // The content view must leave its old parent before setState adds it here, since a
            // view can have only one parent.
            it.removeView(contentView)
            mContentView = contentView
            it.addView(this, index, layoutParams)
            // Set before setState, which would otherwise return at once.
            this.isSetup = true
            setState(Status.CONTENT)
        } ?: throw RuntimeException("内容view必须有父类")
    }


    /**
     * Clears all children and shows the view for the given state at full size, with placeholders
     * centered; calls made before setup leave currentStatus unchanged.
     */
    fun setState(state: Status) {

        if (!isSetup) {
            return
        }
        currentStatus = state

        when (state) {
            Status.DEFAULT -> {
                stopLoading()
                removeAllViews()
                this.addView(getDefaultView()?.view, LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT).apply {
                    gravity = Gravity.CENTER
                })
            }

            Status.CONTENT -> {
                stopLoading()
                this.removeAllViews()
                this.addView(mContentView, LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT))
            }
            // Only this branch starts the animation, after the view is added; the other branches
            // stop the same cached loading view.
            Status.LOADING -> {
                this.removeAllViews()
                this.addView(getLoadingView()?.view, LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT).apply {
                    gravity =  Gravity.CENTER
                })
                startLoading()
            }
            Status.EMPTY -> {
                stopLoading()
                this.removeAllViews()

                this.addView(getEmptyView()?.view,
                        LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.MATCH_PARENT).apply {
                            gravity =  Gravity.CENTER
                        })
            }
            Status.ERROR -> {
                stopLoading()
                this.removeAllViews()
                this.addView(getErrorView()?.view, LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT).apply {
                    gravity =  Gravity.CENTER
                })
            }
        }
    }

    private fun startLoading() {
        getLoadingView()?.startLoading()
    }

    private fun stopLoading() {
        getLoadingView()?.stopLoading()
    }

    /**
     * Returns the cached loading view, creating it on first use from loadViewCreator or else
     * sLoadViewCreator; it stays null while neither is set, so each later call tries again.
     */
    private fun getLoadingView(): ILoadView? {
        var creator = loadViewCreator
        if (creator == null) {
            creator = sLoadViewCreator
        }
        // The elvis keeps the first view created, so a creator changed after that has no effect.
        mLoadView = mLoadView ?: creator?.createView(context)
        return mLoadView
    }
    /**
     * Uses the same lazy lookup as getLoadingView, and sets the click listener again on every
     * call.
     */
    private fun getEmptyView(): IView? {
        var creator = emptyViewCreator
        if (creator == null) {
            creator = sEmptyViewCreator
        }
        mEmptyView = mEmptyView ?: creator?.createView(context)
        mEmptyView?.view?.setOnClickListener() {// 通用的点击回调
            onClick?.invoke(currentStatus)
        }
        return mEmptyView
    }
    /**
     * Error counterpart of getEmptyView, using errorViewCreator or else sErrorViewCreator.
     */
    private fun getErrorView(): IView? {
        var creator = errorViewCreator
        if (creator == null) {
            creator = sErrorViewCreator
        }
        mErrorView = mErrorView ?: creator?.createView(context)
        mErrorView?.view?.setOnClickListener() {// 通用的点击回调
            onClick?.invoke(currentStatus)
        }
        return mErrorView
    }

    /**
     * Default counterpart of getEmptyView, using defaultViewCreator or else sDefaultViewCreator.
     */
    private fun getDefaultView(): IView? {
        var creator = defaultViewCreator
        if (creator == null) {
            creator = sDefaultViewCreator
        }
        mDefaultView = mDefaultView ?: creator?.createView(context)
        mDefaultView?.view?.setOnClickListener() {// 通用的点击回调
            onClick?.invoke(currentStatus)
        }
        return mDefaultView
    }


    /**
     * CONTENT shows mContentView and the other four show placeholders; DEFAULT is the starting
     * value of currentStatus.
     */
    enum class Status  {
        CONTENT,LOADING,EMPTY,ERROR,DEFAULT
    }

    /**
     * App-wide fallback creators shared by every PageStateLayout, used only where the instance's
     * own creator is null.
     */
    companion object {
        var sLoadViewCreator: LoadStateViewCreator? = null
        var sEmptyViewCreator: EmptyViewCreator? = null
        var sErrorViewCreator: EmptyViewCreator? = null
        var sDefaultViewCreator: EmptyViewCreator? = null
    }
}
