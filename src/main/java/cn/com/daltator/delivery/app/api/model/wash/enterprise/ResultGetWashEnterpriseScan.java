package cn.com.daltator.delivery.app.api.model.wash.enterprise;

/**
 * An enterprise wash order found by a scan, handed to the clothes screen as it is.
 */
public class ResultGetWashEnterpriseScan extends ResultEnterpriseDetail {
}
