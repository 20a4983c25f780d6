/*
 * Binds the PhotoActivity's ivImage and pbImage fields to views found by id and sends taps on the
 * image to the activity's onClick. unbind undoes all of this, and calling it twice throws.
 */
package cn.com.daltator.delivery.module.inventory;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.daltator.delivery.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  private View ivImageView;

  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // With no source view given, the views are looked up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The image view is kept here so unbind can still remove its click listener after the target's
    // field is cleared.
    ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.pbImage = Utils.findRequiredViewAsType(source, R.id.pb_image, "field 'pbImage'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.ivImage = null;
    target.pbImage = null;

    ivImageView.setOnClickListener(null);
    ivImageView = null;
  }
}
