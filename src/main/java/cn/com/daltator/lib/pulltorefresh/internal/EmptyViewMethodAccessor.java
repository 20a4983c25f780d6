/*
 * Gives callers access to both the public and internal empty-view setters.
 */
package cn.com.daltator.lib.pulltorefresh.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

    public void setEmptyViewInternal(View emptyView);

    public void setEmptyView(View emptyView);

}
