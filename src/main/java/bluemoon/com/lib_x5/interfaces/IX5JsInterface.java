/*
 * Declares the operations an implementation must supply; every method returns void, most take
 * mainly string arguments, and 31 of the 45 take the com.tencent.smtt.sdk WebView as their first
 * parameter. Many methods end with a UI configuration string, spelled uiConfig, UIConfig or
 * UICconfig, yet always in that final position. Since nothing is returned, any outcome an
 * implementation produces must travel through the WebView it is handed or through its own state.
 */
package bluemoon.com.lib_x5.interfaces;

import com.tencent.smtt.sdk.WebView;

import java.util.Map;

public interface IX5JsInterface {

	/**
	 * Unlike most methods here, this one gets no WebView, so an implementation works only from the
	 * URL and the configuration string.
	 */
	void nativeJump(String url, String uiConfig);

	void call(WebView webView, String phone, String message);

	/**
	 * Its ten string fields match the last ten parameters of configShare, which adds only a params
	 * string ahead of them.
	 */
	void share(WebView webView, String title, String content, String link, String imgUrl, String playletId, String appId, String appName, String pathUrl, String webpageUrl);

	void scan(WebView webView, String isUrl, boolean isAreaScan, boolean isIdentify, String feedbackAudioUrl, String feedbackImageUrl);

	void scanFeedback(WebView webView, boolean bShakeFeedback, boolean bVoiceFeedback, String params);

	void logout(WebView webView, String UICconfig);

	void setTitle(WebView webView, String title, String subtitle);

	void setAppInfo(WebView webView, String token, String name);

	void setToken(WebView webView, String params, String UICconfig);

	void intention(WebView webView, String title, String titleColor, String bgColor, String UICconfig);

	void webview(WebView webView, String url, String title, boolean wx, boolean isChange, String appId, String typeId, String UICconfig, String params, String shareSwitch);

	/**
	 * This is the only method that takes a Map, passed alongside the plain params string.
	 */
	void closeWebView(WebView webView, String params, Map<String, String> map);

	/**
	 * Start and close take identical parameters.
	 */
	void startLBSTrack(String param, String UIConfig);

	void closeLBSTrack(String param, String UIConfig);

	void otherUrlLoading(WebView webView, String url);

	void pay(WebView webView, String params, String isContinue, String UICconfig, String path);

	void getPhotosByMd5(String url, String params);

	void getPhoneBook(WebView webView, String UIConfig);

	void getInvoice(WebView webView, String url, String UIConfig);

	void scanBankCardIdentify(WebView webView, String params);

	void scanIDCardIdentify(WebView webView, String url, String front);

	void showCustomerService(WebView webView, String UIConfig);

	void copyToClipboard(String content, String UIConfig);

	void speechRecognition(String uiConfig);

	void sfaScan(String uiConfig);

	void sfaPersonal(String uiConfig);

	/**
	 * Nine adjacent primitives of repeated types mean a swapped argument still compiles, so
	 * callers must follow this exact order.
	 */
	void nativeUpload(WebView webView, int mode, int size, int type, boolean isOrientation, boolean isAla, boolean isCompress, boolean isDefAla, boolean isUseCustomCompress, boolean isHideBottomControl, String uploadUrl, String callBack);

	void nativeLogin(String uiConfig);

	void getLocation(WebView webView, String UIConfig);

	void openWeChat(WebView webView, String UIConfig);

	void getShareParams(WebView webView, String UIConfig);

	void toast(String text, String duration, String uiConfig);

	void checkCameraAuthority(WebView webView, String UIConfig);

	void assetIdentify(WebView webView, String UIConfig);

	void getScreenshot(String uiConfig);

	void voiceReminder(WebView webView, String UIConfig, String params);

	void configShare(WebView webView, String params, String title, String content, String link, String imgUrl, String playletId, String appId, String appName, String pathUrl, String webpageUrl);

	void toggleShoppingCartDetail(int count, int totalPrice, int type, String uiConfig);

	void onEvent(WebView webView, String eventId, String moduleId, String customServiceTitle, int customServiceId, String uiConfig);

	void setBarColor(String color, String uiConfig);

	/**
	 * Coordinates are floats with latitude before longitude.
	 */
	void mapNavigation(WebView webView, float latitude, float longitude, String address, String setNavi, String uiConfig);

	void downloadAttachment(WebView webView, String title, String content, String link, String imgUrl);

	void publicLink(WebView webView, String h5Link, String params, String UIConfig);

	/**
	 * Shares the leading share fields but omits pathUrl and webpageUrl and adds an int type.
	 */
	void miniProgram(WebView webView, String params, int type, String title, String content, String link, String imgUrl, String playletId, String appId, String appName);

	/**
	 * Same signature as downloadAttachment.
	 */
	void openDocument(WebView webView, String title, String content, String link, String imgUrl);
}
