/*
 * Response reporting participation as a single boolean added to ResultBase.
 */
package cn.com.daltator.delivery.app.api.model.ptxs60;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultCheckIsParticipated extends ResultBase
{
    public boolean isParticipated;
}
