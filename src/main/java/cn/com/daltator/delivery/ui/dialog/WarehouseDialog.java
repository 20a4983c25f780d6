/*
 * Shows a list of storehouses from a fetched result and lets the user pick one, showing its charge
 * mobile number and address. newInstance keeps the result and context and stores the dialog id in
 * the arguments. Before the view is built, the caller must set a listener and may set a storehouse
 * code to preselect. onCreateView builds one text label per storehouse, highlights the preselected
 * row and makes row taps change the selection. The OK and Cancel buttons only call the listener,
 * which reads the choice back through getCurrentStoreHouse.
 */
package cn.com.daltator.delivery.ui.dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.entity.GetStorehousesJsonResult;
import cn.com.daltator.delivery.entity.GetStorehousesJsonResult.Storehouse;
import cn.com.daltator.delivery.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class WarehouseDialog extends DialogFragment {

    private static WarehouseDialog alertDialogFragment;

    private static final String KEY_DIALOG_ID = "DIALOG_ID";
    private IDialogListener listener;
    private View view;
    private TextView phoneText;
    private TextView addressText;
    private Button diaLogOkbBtn;
    private Button dialogCancleBtn;
    private static Context mContext;
    private WarehouseAdapter adapter;
    private static GetStorehousesJsonResult result;
    private ListView listView;
    private List<Storehouse> storehouses;
    /**
     * Read only while onCreateView builds the list, so a code set after the view exists has no
     * effect until the view is rebuilt.
     */
    private String currentStoreHouseCode;
    /**
     * Stays null until the preset code matches a storehouse or a row is tapped, so
     * getCurrentStoreHouse can return null when OK is pressed.
     */
    private Storehouse currentStoreHouse;
    /**
     * Context and result are held in static fields, so a later call replaces them for every
     * instance.
     */
    public static WarehouseDialog newInstance(int dialogId, Context mContext,
                                              GetStorehousesJsonResult result) {
        alertDialogFragment = new WarehouseDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_DIALOG_ID, dialogId);
        alertDialogFragment.setArguments(bundle);
        WarehouseDialog.mContext = mContext;
        WarehouseDialog.result = result;
        return alertDialogFragment;
    }

    public Storehouse getCurrentStoreHouse() {
        return currentStoreHouse;
    }

    /**
     * Must be called before the dialog is shown, because the match against storehouse codes
     * happens only in onCreateView.
     */
    public void setcurrentStoreHouseCode(String currentStoreHouseCode) {
        this.currentStoreHouseCode = currentStoreHouseCode;
    }



    public interface IDialogListener {
        void doPositiveClick();

        void doNegativeClick();
    }

    /**
     * Must be set before the view is created, or onCreateView closes the dialog at once.
     */
    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void setStyle(int style, int theme) {
        super.setStyle(style, theme);
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A dialog that the system restores has lost its listener, and its list too once the
        // process was killed: it closes.
        if (listener == null) {
            setShowsDialog(false);
            dismiss();
            return null;
        }
        Bundle bundle = getArguments();
        // 获取ID
        int dialogId = bundle.getInt(KEY_DIALOG_ID);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
        view = inflater.inflate(R.layout.dialog_warehouse, container, false);
        diaLogOkbBtn = (Button) view.findViewById(R.id.dialog_ok);
        dialogCancleBtn = (Button) view.findViewById(R.id.dialog_cancle);
        phoneText = (TextView) view.findViewById(R.id.phone);
        addressText = (TextView) view.findViewById(R.id.address);
        listView = (ListView) view.findViewById(R.id.listview_warehouse);

        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The position can index storehouses directly because the loop below adds exactly
                // one label per storehouse, in the same order.
                currentStoreHouse = storehouses.get(position);
                String phone = currentStoreHouse.getStorechargeMobileno();
                // A null or empty mobile number shows a placeholder text instead.
                if (phone != null && !"".equals(phone)) {
                    phoneText.setText(currentStoreHouse.getStorechargeMobileno());
                } else {
                    phoneText.setText("无");
                }
                addressText.setText(currentStoreHouse.getAddress());
                adapter.setCurrentItem(position);
                // Setting the adapter again redraws every row, so the highlight moves from the old
                // row to the tapped one.
                listView.setAdapter(adapter);
            }
        });

        diaLogOkbBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The listener was non-null when these handlers were attached, since onCreateView
                // returns early otherwise.
                listener.doPositiveClick();
            }
        });

        dialogCancleBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                listener.doNegativeClick();
            }
        });

        // 去掉标题栏，窗口背景设为透明
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // -1 matches no row position, so no row is highlighted when no code was set or none
        // matched.
        int currentItem=-1;
         storehouses = result.itemList;
        List<String> list = new ArrayList<>();
        for (int i=0;i< storehouses.size();i++) {
            Storehouse item= storehouses.get(i);
            StringBuffer strBuff=new StringBuffer();
            // For example, code "W1", name "North", an empty charge name and a default flag of 1
            // give "W1-North" followed by the default marker.
            strBuff.append(item.getStorehouseCode()).append("-").append(item.getStorehouseName());

            String storehouseChargeName = item.getStorechargeName();
            if(!StringUtil.isEmptyString(storehouseChargeName)){
                strBuff.append("-");
                strBuff.append(storehouseChargeName);
            }

            if(item.getIsDefaultstore()==1){
                strBuff.append("-默认");
            }
            // If several storehouses share the code, the last match sets both the selection and
            // the highlighted row.
            if(currentStoreHouseCode!=null&&currentStoreHouseCode.equals(item.getStorehouseCode())){
                this.currentStoreHouse=item;
                currentItem=i;
            }
            list.add(strBuff.toString());
        }

        // With no storehouses no adapter is created, the list stays empty and no tap can reach the
        // adapter.
        if(list.size()>0){
            adapter=new WarehouseAdapter(mContext,R.layout.warehouse_item, list);
            adapter.setCurrentItem(currentItem);
            listView.setAdapter(adapter);
        }
        
        // The details are filled only when a selection exists, here usually the preset code's
        // match, so they are not left blank in that case.
        if(currentStoreHouse!=null){
            String phone = currentStoreHouse.getStorechargeMobileno();
            if (phone != null && !"".equals(phone)) {
                phoneText.setText(currentStoreHouse.getStorechargeMobileno());
            } else {
                phoneText.setText("无");
            }
            addressText.setText(currentStoreHouse.getAddress());
        }
        return view;
    }

    /**
     * Shows the prepared labels as rows and gives the row at currentItem a different background.
     */
    class WarehouseAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private int layoutID;
        private List<String> list;
        private int currentItem;
        public WarehouseAdapter(Context context, int layoutID,
                List<String> list) {

            this.list = list;
            this.mInflater = LayoutInflater.from(context);
            this.layoutID = layoutID;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Rows are resolved by position through the label list, so nothing here returns an
            // item object.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {
            ViewHolder viewHolder = null;

            // New row views keep their TextView in a holder in the view's tag, so recycled rows
            // skip findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(layoutID, null);
                viewHolder.txt = (TextView) convertView.findViewById(R.id.txt);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.txt.setText(list.get(position));
            // Both branches set the background because a recycled row view still has the
            // background of the row it showed before.
            if(position==currentItem){
                convertView.setBackgroundResource(R.color.page_background);
            }else{
                convertView.setBackgroundResource(R.color.white);
            }
            return convertView;
        }


        /**
         * Takes effect at the next redraw, and a value of -1 leaves every row white.
         */
        public void setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
        }

        class ViewHolder {
            TextView txt;
        }
    }
}
