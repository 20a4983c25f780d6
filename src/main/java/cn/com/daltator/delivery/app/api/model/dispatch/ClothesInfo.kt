/*
 * Immutable clothing name and count, both kept as Strings.
 */
package cn.com.daltator.delivery.app.api.model.dispatch

data class ClothesInfo( //衣物信息
        val clothesName: String,
        val clothesNum: String
)
