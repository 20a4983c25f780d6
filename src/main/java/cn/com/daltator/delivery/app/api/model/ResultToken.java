/*
 * Answer model for ssoLogin: the base status plus the token that later requests put in their maps.
 */
package cn.com.daltator.delivery.app.api.model;

/**
 * The answer to a login: the session token and the user's name.
 */
public class ResultToken extends ResultBase {
    public String token;
    public String userName;
}
