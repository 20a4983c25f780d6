/*
 * Creates a WeChat API handle in onCreate and passes it each launching intent, which invokes
 * onResp or onReq on this activity. A card result is wrapped in a DataParam, serialized with
 * toString and posted on the default EventBus as a GetWXInoviceEvent.
 */
package cn.com.daltator.delivery.wxapi;

import android.content.Intent;
import android.os.Bundle;

import bluemoon.com.lib_x5.bean.DataParam;
import bluemoon.com.lib_x5.event.GetWXInoviceEvent;

import cn.com.daltator.delivery.R;
import cn.com.daltator.liblog.LogUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.ChooseCardFromWXCardPackage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat callback screen: forwards the result of choosing cards from the
 * WeChat card package as an event, then closes.
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {


	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() returning the newest intent, in line with the intent handed
		// to the SDK.
		setIntent(intent);
		api.handleIntent(intent, this);


	}

	@Override
	public void onResp(BaseResp resp) {
		// 16: response to choosing cards from the WeChat card package
		if (resp.getType() == 16 && resp instanceof ChooseCardFromWXCardPackage.Resp) {
			ChooseCardFromWXCardPackage.Resp card = (ChooseCardFromWXCardPackage.Resp) resp;
			// Packs the chosen card list, error code, error text and response type, so subscribers
			// see failures as well as selections.
			String data = new DataParam(true, null, new DataParam.Data(card.cardItemList, card.errCode, card.errStr, card.getType())).toString();
			EventBus.getDefault().post(new GetWXInoviceEvent(data));

            LogUtils.d(data);
		}
		// Runs for every response type, so the screen closes even when the response is not a card
		// result.
		finish();
	}

	/**
	 * Requests from WeChat are ignored here.
	 */
	@Override
	public void onReq(BaseReq req) {

	}
}
