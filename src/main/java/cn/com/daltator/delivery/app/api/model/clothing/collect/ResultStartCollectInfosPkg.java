/*
 * Response for starting collection of a package. On top of the ResultBase fields it carries the
 * goods lines, source and collect identifiers, customer contact, package, express and outer codes,
 * the expected count, urgency, payment and a split address, all as public fields with no logic.
 */
package cn.com.daltator.delivery.app.api.model.clothing.collect;

import cn.com.daltator.delivery.app.api.model.ResultBase;

import java.util.List;

/**
 * Unlike AddressInfo, the place parts here are plain names with no codes, and village has no
 * counterpart there.
 */
public class ResultStartCollectInfosPkg extends ResultBase {
    /**
     * 衣物信息
     */
    public List<ClothesInfoBean> clothesInfo;
    /**
     * 来源编码
     */
    public String sourceCode;
    /**
     * 来源名称
     */
    public String sourceName;
    /**
     * 来源类型
     */
    public String sourceType;
    /**
     * 收客编码
     */
    public String collectCode;
    /**
     * 收客类型
     */
    public int collectType;
    /**
     * 收客渠道
     */
    public String collectWay;
    /**
     * 公司
     */
    public String companyName;
    /**
     * 买家留言
     */
    public String buyerMessage;
    /**
     * 客户手机
     */
    public String customerPhone;
    /**
     * 客户姓名
     */
    public String customerName;
    /**
     * 包裹编号
     */
    public String collectBrcode;
    /**
     * 快递单号
     */
    public String expressCode;
    /**
     * 外部单号
     */
    public String outerCode;
    /**
     * 订单应收数量
     */
    public int receivableCount;
    /**
     * 是否加急， 1：是，2：否
     */
    public int isUrgent;
    /**
     * 付费金额
     */
    public int payTotal;
    /**
     * 详细地址
     */
    public String address;
    /**
     * 备注
     */
    public String remark;
    /**
     * 街道
     */
    public String street;
    /**
     * 区\县
     */
    public String county;
    /**
     * 市
     */
    public String city;
    /**
     * 省
     */
    public String province;
    /**
     * 村庄
     */
    public String village;

}
