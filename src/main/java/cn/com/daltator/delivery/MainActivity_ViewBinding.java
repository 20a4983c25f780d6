/*
 * Fills MainActivity's view fields and click handlers from a source view, and undoes both on
 * unbind. The constructor looks up each required view by id, casts it and stores it in the
 * activity. Four of those views get debounced click listeners that all forward to the activity's
 * onClick. The binding keeps those four views so that unbind can detach their listeners. unbind
 * works once; a second call throws.
 */
package cn.com.daltator.delivery;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.ui.AlwaysMarqueeTextView;
import cn.com.daltator.delivery.ui.searchTeacher.TeacherSearchHistoryView;
import cn.com.daltator.delivery.ui.searchTeacher.TeacherSearchView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private MainActivity target;

  /**
   * Held only so unbind can detach this view's click listener. The other three view fields below
   * serve the same purpose.
   */
  private View view7f08082d;

  private View view7f080287;

  private View view7f080294;

  private View view7f0802ef;

  /**
   * Searches from the activity window's decor view, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
    // txt_tips is both a field and a click source. It is found untyped first and then cast, so the
    // same view object also receives the listener.
    view = Utils.findRequiredView(source, R.id.txt_tips, "field 'txtTips' and method 'onClick'");
    target.txtTips = Utils.castView(view, R.id.txt_tips, "field 'txtTips'", AlwaysMarqueeTextView.class);
    view7f08082d = view;
    // Each listener captures the final target and calls its single onClick, which must tell the
    // views apart by the View it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.refreshHead = Utils.findRequiredViewAsType(source, R.id.refresh_head, "field 'refreshHead'", MaterialHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'banner'", Banner.class);
    target.vTeacherSearch = Utils.findRequiredViewAsType(source, R.id.v_teacher_search, "field 'vTeacherSearch'", TeacherSearchView.class);
    target.vTeacherSearchHistory = Utils.findRequiredViewAsType(source, R.id.v_teacher_search_history, "field 'vTeacherSearchHistory'", TeacherSearchHistoryView.class);
    view = Utils.findRequiredView(source, R.id.img_person, "method 'onClick'");
    view7f080287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    view7f080294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_logo, "method 'onClick'");
    view7f0802ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.txtTips = null;
    target.refreshHead = null;
    target.recyclerView = null;
    target.rvTab = null;
    target.layoutRefresh = null;
    target.banner = null;
    target.vTeacherSearch = null;
    target.vTeacherSearchHistory = null;

    // Removing the listeners stops these views from holding the captured activity through them.
    view7f08082d.setOnClickListener(null);
    view7f08082d = null;
    view7f080287.setOnClickListener(null);
    view7f080287 = null;
    view7f080294.setOnClickListener(null);
    view7f080294 = null;
    view7f0802ef.setOnClickListener(null);
    view7f0802ef = null;
  }
}
