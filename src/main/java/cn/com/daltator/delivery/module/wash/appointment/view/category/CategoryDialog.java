/*
 * Builds and shows a full-screen dialog listing category items whose list grows open with a height
 * animation. Builder collects the context, items, cancel flag and selection listener. create
 * inflates the layout, wires the list and background, and sizes the window. show calls create,
 * displays the dialog, then animates the list from zero to a height computed from the item count.
 * Picking an item forwards the list and position to the caller's listener and closes the dialog.
 */
package cn.com.daltator.delivery.module.wash.appointment.view.category;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.com.daltator.delivery.R;

import java.util.List;

public class CategoryDialog extends Dialog {

    public CategoryDialog(Context context) {
        super(context);
    }

    public CategoryDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private List<Item> list;
        /**
         * Defaults to false, so unless setCanCancelable(true) is called neither the back key nor a
         * tap on the background closes the dialog.
         */
        private boolean isCancelable = false;
        private CategoryListView.OnSelectedChangeListener listener;

        /**
         * Filled in by create and used by show to size and animate the list.
         */
        private CategoryListView clv;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<Item> list) {
            this.list = list;
            return this;
        }

        public Builder setListener(CategoryListView.OnSelectedChangeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCanCancelable(boolean isCancel) {
            isCancelable = isCancel;
            return this;
        }

        public CategoryDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CategoryDialog dialog = new CategoryDialog(context, R.style.CategoryDialog);
            dialog.setCancelable(isCancelable);
            View root = inflater.inflate(R.layout.dialog_mall_category, null);
            View flMain = root.findViewById(R.id.fl_main);
            if (isCancelable) {
                flMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
            clv = root.findViewById(R.id.clv);
            clv.setListener(new CategoryListView.OnSelectedChangeListener() {
                @Override
                public void onCategorySelectedChange(CategoryListView clv, int pos) {
                    // With no listener set the selection is ignored and the dialog stays open.
                    if (listener != null) {
                        listener.onCategorySelectedChange(clv, pos);
                        dialog.dismiss();
                    }
                }
            });
            clv.setData(list);
            dialog.setContentView(root);
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
            attributes.copyFrom(dialog.getWindow()
                    .getAttributes());
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(attributes);
            return dialog;
        }

        public CategoryDialog show() {
            try {
                CategoryDialog dialog = create();
                dialog.show();
                // Target height is the item count times the item height plus the top padding; e.g.
                // 4 items at 50 px with 10 px padding give 4*50+10 = 210 px. A null list throws
                // here and lands in the catch.
                int Layoutheight = list.size() * clv.getResources()
                        .getDimensionPixelOffset(R.dimen.category_item_height) +
                        clv.getResources()
                                .getDimensionPixelOffset(R.dimen.category_padding_top);
                ResizeHeightAnimation animation = new ResizeHeightAnimation(clv, Layoutheight);
                animation.setDuration(300);
                clv.startAnimation(animation);
                return dialog;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new CategoryDialog(context);
        }
    }
}
