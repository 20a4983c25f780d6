package org.kymjs.kjframe;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for KJFrame's picture loader (not served by any registry), on Glide.
 */
public class KJBitmap {

    /**
     * Loads through Glide, not through KJFrame's own loader.
     */
    public void display(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
