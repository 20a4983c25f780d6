/*
 * Plain data holder with a single public string field, tn.
 */
package cn.com.daltator.delivery.utils.service;

public class UnionPayInfo {
    public String tn;
}
