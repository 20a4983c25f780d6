/*
 * Response that holds a list of CornerNum entries in data, on top of ResultBase.
 */
package cn.com.daltator.delivery.app.api.model.wash;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.util.List;

public class ResultCornerNumNew extends ResultBase {


    public List<CornerNum> data;
}
