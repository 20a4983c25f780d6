/*
 * Plain record of one punch; punchTime is a long and address a free-text place.
 */
package cn.com.daltator.delivery.app.api.model.card;

/**
 * One punch of the card: when, how and where.
 */
public class PunchCard {
    public long punchTime;
    public PunchCardType punchCardType;
    public String address;
}
