/*
 * One tab menu entry whose icon and label color both follow the selected flag.
 */
package cn.com.daltator.delivery.common.menu

/**
 * tab菜单
 */
class TabMenu {
    //  频道编号
    var channelCode: String? = null

    //  名称
    var name: String? = null

    //  普通显示icon
    var normalIconUrl: String? = null

    //  选中显示icon
    var selectedIconUrl: String? = null

    //  是否选中
    var selected = false

    //  未读数量
    var unreadNum = 0

    fun getIconUrl(): String? {
        return if (selected) selectedIconUrl else normalIconUrl
    }

    fun getNameTextColor(): Int {
        // These opaque ARGB literals exceed the Int range, so they are Long-typed; toInt keeps
        // their bits as a color int.
        return (if (selected) 0xFF_1F_8F_FF else 0xFF_66_66_66).toInt()
    }
}
