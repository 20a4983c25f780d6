package cn.com.daltator.delivery.module.newbase;

/**
 * The answer callbacks of the newer screens and pickers: the same four as
 * module.base.interf.IHttpResponse, so that WithContextTextHttpResponseHandler hands answers to
 * both.
 */
public interface IHttpResponse extends cn.com.daltator.delivery.module.base.interf.IHttpResponse {
}
