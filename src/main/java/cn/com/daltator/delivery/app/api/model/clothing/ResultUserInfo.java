/*
 * Answer model for the employee search. Its own isSuccess field carries the found flag, separate
 * from the inherited isSuccess() test on the response code.
 */
package cn.com.daltator.delivery.app.api.model.clothing;

import java.io.Serializable;

import cn.com.daltator.delivery.app.api.model.ResultBase;

/**
 * An employee found by the cleaner search: code and name, and whether one was found.
 */
public class ResultUserInfo extends ResultBase implements Serializable {
    public boolean isSuccess;
    public String empCode;
    public String empName;
}
