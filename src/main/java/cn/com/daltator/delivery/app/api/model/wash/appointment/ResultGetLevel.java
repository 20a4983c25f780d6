/*
 * Response that carries the parent type list as ListParentTypeBean entries in listParentType.
 */
package cn.com.daltator.delivery.app.api.model.wash.appointment;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.util.List;


public class ResultGetLevel extends ResultBase {

    public List<ListParentTypeBean> listParentType;
}
