/*
 * An EditText that shows a clear icon at its right end while it is focused and non-empty, and
 * empties the text when that icon area is tapped. A TextWatcher takes a snapshot of the text and
 * caret before each edit. In a limit mode, onTextChanged checks only the inserted span and
 * restores the snapshot, with a toast, if the span is rejected. afterTextChanged trims text longer
 * than maxLength, refreshes the icon and then notifies the optional callback. The setText override
 * filters the content by limit mode only on its first call.
 */
package cn.com.daltator.lib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.com.daltator.lib.qrcode.R;
import cn.com.daltator.lib.utils.LibLogUtils;
import cn.com.daltator.lib.utils.LibPublicUtil;
import cn.com.daltator.lib.utils.LibStringUtil;

/**
 * 支持清除的EditText，两张删除图片，
 * 支持中英文名称限制和表情符号限制
 */
public class ClearableEditText2 extends EditText {
	private String TAG="CleanableEditText";
	// 限制名称
	public static final int MODE_NAME = 0;
	// 限制表情
	public static final int MODE_EMOJI = 1;

	/**
	 * Icon shown while the view is focused and non-empty.
	 */
	private Drawable mDrawable;
	/**
	 * Icon shown otherwise; it is null by default, so no icon appears, and setDelGone can swap in
	 * a placeholder image.
	 */
	private Drawable mDrawable2;
	private Context mContext;
	private boolean isFirstSetText = true;
	/**
	 * 限制模式
	 */
	private int limitMode = -1;

	/**
	 * 是否有删除模式
	 */
	private boolean isCleanable = true;

	/**
	 * Works with the filter from setMaxLength: the filter lets one extra character in, so
	 * afterTextChanged can see the overflow and warn.
	 */
	private int maxLength = 500;

	/**
	 * 文本变化后的回调
	 */
	private TextWatcherCallBack mCallback;
	/**
	 * Caret position and text captured in beforeTextChanged; onTextChanged restores them when an
	 * insertion is rejected.
	 */
	private int cursorPos;
	private String tmp;

	/**
	 * 重置标志防止onTextChanged死循环
	 */
	private boolean resetText;

	public ClearableEditText2(Context context) {
		super(context);
		mContext = context;
		// mContext must be assigned before init, because init loads the icon through it.
		init();
	}

	public ClearableEditText2(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public ClearableEditText2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	public void setCallBack(TextWatcherCallBack callback) {
		this.mCallback = callback;
	}

	/**
	 * Loads the clear icon, installs the text watcher and focus listener, then sets the icon for
	 * the starting text and focus.
	 */
	public void init() {
		mDrawable = mContext.getResources().getDrawable(
				R.drawable.login_delete_normal);
		mDrawable2 =null;
		TextWatcher watcher = new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				LibLogUtils.v(TAG,"4afterTextChanged===="+s.toString());
				// Example: with maxLength 5, "abcdef" becomes "abcde" and the caret moves to the
				// end. The nested setText call runs the watcher again on the shorter text, so this
				// branch does not fire twice.
				if (s.length() > maxLength) {
					LibPublicUtil.showToast(mContext, "长度不能超过"+maxLength+"个字");
					setText(s.subSequence(0, maxLength));
					setSelection(length());
				}
				// Passes true for focus, so the clear icon appears after any edit that leaves
				// text.
				updateCleanable(length(), true);
				if (mCallback != null) {
					mCallback.afterTextChanged(s);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				LibLogUtils.v(TAG,"2beforeTextChanged===="+s.toString());
				if (limitMode != -1 && !resetText) {
					// Snapshot taken before each edit so onTextChanged can restore the old text
					// and caret; skipped while resetText is set so the restore
					// itself does not overwrite the snapshot.
					cursorPos = getSelectionEnd();
					tmp = s.toString();
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				LibLogUtils.v(TAG,"3onTextChanged===="+s.toString());
				if (limitMode != -1) {
					if (!resetText) {
						// Only insertions are checked; deletions and same-length replacements pass
						// through. With tmp = "ab", start = 1, count = 2 and new text "aXYb", the span
						// checked is substring(1, 3) = "XY".
						if(s.toString().length()-tmp.length() > 0){
							// trim drops surrounding spaces, so an insertion made only of
							// whitespace is checked as "".
							String str = s.toString().substring(start,start+count).trim();
							System.out.println("=========str:"+str);
							if(limitMode == MODE_NAME){
								// Hyphen, underscore, en dash and em dash are removed before the
								// check, so inserting "a-b" is checked as "ab".
								if(str.contains("-") || str.contains("_") || str.contains("–") || str.contains("—") ){
									str = str.replaceAll("-", "").replaceAll("_", "").replaceAll("—", "").replaceAll("–", "");
								}
								// An empty branch means the insertion is accepted.
								if(LibStringUtil.isChinese(str) || LibStringUtil.isNumeric(str) || LibStringUtil.isLetter(str) ){
									
								}else{
									LibPublicUtil.showToast(mContext, mContext.getString(R.string.content_no_name));
									// Setting the flag first makes the nested beforeTextChanged
									// from setText(tmp) keep the snapshot. The nested
									// onTextChanged then takes the outer else branch and clears
									// the flag.
									resetText = true;
									setText(tmp);
									setSelection(cursorPos);
									invalidate();
								}
							}else{
								if(MODE_EMOJI == limitMode){
									if(LibStringUtil.containsEmoji(str)){
										LibPublicUtil.showToast(mContext, mContext.getString(R.string.content_no_emoji));
										resetText = true;
										setText(tmp);
										setSelection(cursorPos);
										invalidate();
									}
								}
							}
						}else{
							resetText = false;
						}
					} else {
						resetText = false;
					}
				}
			}
		};
		addTextChangedListener(watcher);
		setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				updateCleanable(length(), hasFocus);
			}
		});
		updateCleanable(length(), isFocused());
	}

	/**
	 * Ignores the length argument and reads length() itself. It keeps the left drawable and clears
	 * the top and bottom ones. When isCleanable is false, the drawables are left untouched.
	 */
	public void updateCleanable(int length, boolean isFocused) {
		if (isCleanable) {
			Drawable[] drawable = getCompoundDrawables();
			if (length() > 0 && isFocused)
				setCompoundDrawablesWithIntrinsicBounds(drawable[0], null,
						mDrawable, null);
			else
				setCompoundDrawablesWithIntrinsicBounds(drawable[0], null,
						mDrawable2, null);
		}
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		LibLogUtils.v(TAG,"0setText=="+isFirstSetText+"=="+text.toString());
		// Filtering applies only if setLimitMode was called before the first setText.
		if (isFirstSetText) {// 只在第一次设置文本时按限制模式过滤内容
			if (limitMode == MODE_NAME) {
				text = LibStringUtil.getStringForName(text.toString());
			}else if(limitMode == MODE_EMOJI){
				text = LibStringUtil.getStringNotEmoji(text.toString());
			}
			isFirstSetText = false;
		}
		LibLogUtils.v(TAG,"1setText=="+isFirstSetText+"=="+text.toString());
		super.setText(text, type);
	}

	/**
	 * 是否显示删除键
	 * 
	 * @param isCleanable
	 */
	public void isCleanable(boolean isCleanable) {
		// Turning this off only stops later icon updates; an icon already shown stays.
		this.isCleanable = isCleanable;
	}

	/**
	 * 是否隐藏删除键，点击删除键文件本全部删除
	 * 
	 * @param isGone
	 */
	public void setDelGone(boolean isGone) {
		// When not gone, the placeholder image is installed as the idle icon and shown at once.
		// Because onTouchEvent clears on any non-null right drawable, tapping it also empties the
		// text.
		if (isGone) {
			mDrawable2 = null;
		} else {
			mDrawable2 = mContext.getResources().getDrawable(
					R.drawable.login_delete_null);
			Drawable[] drawable = getCompoundDrawables();
			setCompoundDrawablesWithIntrinsicBounds(drawable[0], null,
					mDrawable2, null);
		}
	}

	/**
	 * 设置限制模式
	 * 
	 * @param limitMode
	 */
	public void setLimitMode(int limitMode) {
		this.limitMode = limitMode;
	}

	/**
	 * 设置最大长度
	 * 
	 * @param maxLength
	 */
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		// Example: with maxLength 10, a pasted 20-character string is cut to 11 by the filter,
		// then trimmed to 10 by the watcher with a toast.
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength + 1) });
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Index 2 of the compound drawables is the right one.
		Drawable drawableRight = getCompoundDrawables()[2];
		if (drawableRight != null && event.getAction() == MotionEvent.ACTION_UP) {
			// The clear icon's left edge, from the view's width, right padding and icon width; any
			// ACTION_UP at or past it empties the text. Both sides are in the view's own
			// coordinates.
			int leftEdgeOfRightDrawable = getWidth() - getPaddingRight()
					- drawableRight.getBounds().width();
			if (event.getX() >= leftEdgeOfRightDrawable) {
				// This goes through the setText override and the watcher, which refreshes the
				// icon; the event still reaches super afterwards.
				setText("");
			}
		}
		return super.onTouchEvent(event);
	}

	public interface TextWatcherCallBack {
		public void afterTextChanged(Editable s);
	}

	@Override
	protected void finalize() throws Throwable {
		if (mDrawable != null)
			mDrawable = null;
		super.finalize();
	}
}
