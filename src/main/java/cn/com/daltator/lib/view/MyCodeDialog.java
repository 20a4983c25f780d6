/*
 * A dialog fragment that shows a QR code image with an optional title and caption. The image comes
 * from either a bitmap or a downloaded URL; setCodeUrl and setBitmap each clear the other. Setters
 * are meant to be called before show. onCreateView inflates the layout, wires up clicks, hands the
 * views to the callback, and fills them in through doMain. A tap dismisses the dialog. A long
 * press, when a save path is set, opens SavePicDialog, which writes the bitmap to that path.
 * dismiss notifies the callback and clears the content fields, so reuse needs the setters called
 * again.
 */
package cn.com.daltator.lib.view;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.daltator.lib.callback.DrawableCallback;
import cn.com.daltator.lib.callback.MyCodeDialogCallback;
import cn.com.daltator.lib.qrcode.R;
import cn.com.daltator.lib.utils.DownImageHelper;
import cn.com.daltator.lib.utils.LibImageUtil;

/**
 * 二维码
 */
@SuppressLint("NewApi")
public class MyCodeDialog extends DialogFragment {

	/**
	 * Set by a constructor, or taken from getActivity in onCreateView when still null.
	 */
	private Context context;
	private TextView txtTitle;
	private TextView txtView;
	private ImageView imgView;
	private String codeTitle;// 标题
	private String codeUrl;// 图片url(和bitmap其中一个为空)
	private Bitmap bm;// 二维码bm(和url其中一个为空)
	private String codeString;
	private String savePath;
	private View view;
	private SavePicDialog savePicDialog;
	private TextView txtLoad;
	private String loadString;
	/**
	 * -1 keeps the layout's own background; opaque white is also -1 as an int colour, so passing
	 * it has the same effect.
	 */
	private int dialogColor = -1;

	/**
	 * Fragments need a no-argument constructor for the framework to recreate them; context is then
	 * filled in in onCreateView.
	 */
	public MyCodeDialog() {
	}

	public MyCodeDialog(Context context) {
		this.context = context;
	}
	
	public MyCodeDialog(Context context,MyCodeDialogCallback cb) {
		this.context = context;
		this.cb = cb;
	}
	
	private MyCodeDialogCallback cb;
	
	/**
	 * 设置对话框背景颜色
	 */
	public void setDialogColor(int DialogColor) {
		dialogColor = DialogColor;
	}

	public void setLoadString(String loadString) {
		this.loadString = loadString;
	}

	public void setTitle(String codeTitle) {
		this.codeTitle = codeTitle;
	}

	public void setCodeUrl(String codeUrl) {
		this.codeUrl = codeUrl;
		bm = null;
	}

	public void setString(String codeString) {
		this.codeString = codeString;
	}

	public void setBitmap(Bitmap bm) {
		this.bm = bm;
		codeUrl = null;
	}

	public void setSavePath(String savePath) {
		this.savePath = savePath;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		if (context == null) {
			context = getActivity();
		}
		view = inflater.inflate(R.layout.dialog_code, container, false);
		LinearLayout lin_dialog = (LinearLayout) view.findViewById(R.id.lin_dialog);
		if(dialogColor!=-1){
			lin_dialog.setBackgroundColor(dialogColor);
		}
		txtTitle = (TextView) view.findViewById(R.id.title_code);
		imgView = (ImageView) view.findViewById(R.id.img_code);
		txtView = (TextView) view.findViewById(R.id.txt_code);
		txtLoad = (TextView) view.findViewById(R.id.txt_load);
		view.setOnClickListener(onclick);
		imgView.setOnClickListener(onclick);
		imgView.setOnLongClickListener(onLongClick);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Removes the dialog title and makes the window background transparent, so only the
		// layout's background shows.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		if(cb!=null){
			// The callback gets the views before doMain runs, so any title or caption it sets is
			// overwritten, or the view is hidden, depending on the fields.
			cb.getViewGroup(txtTitle, txtView,imgView);
		}
		doMain();
		return view;
	}

	View.OnClickListener onclick = new View.OnClickListener() {// 关闭对话框
		@Override
		public void onClick(View v) {
			if (v == view || v == imgView) {
				dismiss();
			}
		}
	};
	View.OnLongClickListener onLongClick = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			boolean isOnlong = true;
			if (v == imgView) {
				if (savePath == null) {
					// Returning false leaves the long press unconsumed when there is nowhere to
					// save.
					isOnlong = false;
				} else {
					if (savePicDialog == null)
						savePicDialog = new SavePicDialog(context, listener);
					try {
						savePicDialog.getPic(v);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			return isOnlong;
		}
	};

	SavePicDialog.SavePicDialogListener listener = new SavePicDialog.SavePicDialogListener() {
		@Override
		public void savePic() {
			saveImage();
		}
	};

	/**
	 * 保存图片到手机
	 */
	private void saveImage() {
		if (savePath != null) {
			// bm is set only when the download's onSuccess runs; if that has not happened by the
			// next check, this call saves nothing.
			if (bm == null && codeUrl != null) {
				setImageUrl(codeUrl);
			}
			if (bm != null && savePath != null) {
				boolean ok = LibImageUtil.savaBitmap(bm, savePath);
				if (ok) {
					// Refreshes the image and shows the toast only after a successful write.
					LibImageUtil.refreshImg(context, savePath);
					Toast.makeText(context, "图片已保存", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	/**
	 * 设置数据
	 */
	private void doMain() {
		setTitleTxt();
		setStringTxt();
		if (bm != null) {// 本地图片
			imgView.setImageBitmap(bm);
		} else if (codeUrl != null) {// 网络图片
			setImageUrl(codeUrl);
		}
	}

	private void setTitleTxt() {
		if (codeTitle == null) {
			txtTitle.setVisibility(View.GONE);
		} else {
			txtTitle.setText(codeTitle);
		}
	}

	private void setStringTxt() {
		if (codeString == null) {
			txtView.setVisibility(View.GONE);
		} else {
			txtView.setText(codeString);
		}
	}

	private void setImageUrl(String url) {
		if (url == null) {
			Toast.makeText(context, "图片地址为空", Toast.LENGTH_SHORT).show();
		} else {
			DownImageHelper hp = new DownImageHelper();
			hp.loadImage(imgView, url, true, new DrawableCallback() {
				@Override
				public void onPreExec() {
					super.onPreExec();
					if (loadString != null) {
						txtLoad.setVisibility(View.VISIBLE);
						txtLoad.setText(loadString);
					} else {
						txtLoad.setVisibility(View.GONE);
					}
					
				}

				@Override
				public void onSuccess(Drawable draw) {
					try {
						// A drawable that is not a BitmapDrawable fails the cast; the failure is
						// caught, a toast is shown, and bm stays unchanged.
						bm = ((BitmapDrawable) draw).getBitmap();
					} catch (Exception e) {
						Toast.makeText(context, "获取数据失败", Toast.LENGTH_SHORT).show();
					}
				}
			
				@Override
				public void onPostExec() {
					super.onPostExec();
					txtLoad.setVisibility(View.GONE);
				}

				@Override
				public void onFailure(String error) {
					Toast.makeText(context, "获取数据失败", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Runs right after the show transaction is committed, which may be before onCreateView.
		super.show(manager, tag);
		
		if(cb!=null){
			cb.showResult();
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		if(cb!=null){
			cb.dismissResult();
		}
		// Clearing after super.dismiss also drops cb, so a later dismiss no longer notifies it.
		clear();
	}

	/**
	 * Resets the content and callback only; context, dialogColor and savePicDialog keep their
	 * values.
	 */
	private void clear() {
		bm = null;
		codeTitle = null;
		savePath = null;
		codeString = null;
		codeUrl = null;
		loadString = null;
		cb = null;
	}
	

}
