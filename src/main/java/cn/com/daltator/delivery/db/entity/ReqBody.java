/*
 * One location sample: the coordinates as doubles and the time as a long.
 */
package cn.com.daltator.delivery.db.entity;

/**
 * One tracked position of the courier: where and when.
 */
public class ReqBody {
    public double latitude;
    public double longitude;
    public long time;
}
