/*
 * Immutable waybill address and contact record that keeps a code beside each administrative-level
 * name, and toString uses the name fields only.
 */
package cn.com.daltator.delivery.app.api.model.dispatch

data class VisitAddress(
        val address: String,
        val block: String,
        val buyerMessage: String,
        val cityCode: String,             //市编码
        val cityName: String,
        val communityCode: String,        //社区编码
        val communityName: String,        //社区名称
        val contactMobile: String,        //联系电话
        val contactName: String,          //联系人姓名
        val countyCode: String,           //县区编码
        val countyName: String,
        val expressName: String,
        val isUrgent: Int,
        val provinceCode: String,         //省编码
        val provinceName: String,
        val streetCode: String,           //街道编码
        val streetName: String,
        val waybillCode: String
) {
    /**
     * Joins province, city, county, street and address with no separators, leaving out every code
     * and the block and contact fields.
     */
    override fun toString(): String {
        return "$provinceName$cityName$countyName$streetName$address"
    }
}
