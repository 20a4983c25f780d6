/*
 * Holds one product line, with every value kept as text and nothing converted to numbers. The
 * fields are public and also have getters, so callers can read them either way.
 */
package cn.com.daltator.delivery.entity;

/**
 * Goods of a delivery order: the price paid as a decimal text, how many, and the picture.
 */
public class ProductItem {
	public String shopProName;
	public String payPrice;
	public String buyNum;
	public String img;
	public String productCode;

	public String getShopProName() {
		return shopProName;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public String getBuyNum() {
		return buyNum;
	}

	public String getImg() {
		return img;
	}

	public String getProductCode() {
		return productCode;
	}
}
