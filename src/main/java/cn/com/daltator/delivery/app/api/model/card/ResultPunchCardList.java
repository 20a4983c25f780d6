/*
 * Answer model for getPunchCardList: the base status plus the PunchCard records, in the order the
 * server sends them.
 */
package cn.com.daltator.delivery.app.api.model.card;

import java.util.List;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * The user's punches, the latest first.
 */
public class ResultPunchCardList extends ResultBase {
    public List<PunchCard> punchCardList;
}
