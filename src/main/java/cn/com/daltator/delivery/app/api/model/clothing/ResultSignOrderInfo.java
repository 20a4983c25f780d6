/*
 * Declares no members of its own; only the ResultBase fields apply.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultSignOrderInfo extends ResultBase {
}
