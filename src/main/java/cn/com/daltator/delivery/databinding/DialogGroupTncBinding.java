/*
 * Base binding type for the dialog_group_tnc layout, exposing its close image, "got" text, title
 * text and WebView as final fields. It declares no variables, so it only gives typed access to
 * views. The inflate overloads without a component pass the default DataBindingComponent to the
 * overloads that inflate R.layout.dialog_group_tnc, and bind does the same for a view that is
 * already inflated.
 */
package cn.com.daltator.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.daltator.delivery.R;

public abstract class DialogGroupTncBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView got;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView wb;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass passes
   * 0.
   */
  protected DialogGroupTncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView got, TextView title, WebView wb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.got = got;
    this.title = title;
    this.wb = wb;
  }

  @NonNull
  public static DialogGroupTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupTncBinding>inflateInternal(inflater, R.layout.dialog_group_tnc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, layout parameters from a parent are not applied to the
    // inflated root.
    return ViewDataBinding.<DialogGroupTncBinding>inflateInternal(inflater, R.layout.dialog_group_tnc, null, false, component);
  }

  public static DialogGroupTncBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupTncBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view.
    return (DialogGroupTncBinding)bind(component, view, R.layout.dialog_group_tnc);
  }
}
