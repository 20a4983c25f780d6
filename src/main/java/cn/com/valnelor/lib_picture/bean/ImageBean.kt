/*
 * One list image's path and its selection state: the number it was selected as, its list position
 * and the file time.
 */
package cn.com.valnelor.lib_picture.bean

/**
 * 列表里的一张图片：路径（拍照入口为 code_camera）及它的选中状态
 */
class ImageBean(val path: String) {
    var selected = false

    // 选中的序号，从1开始
    var selectNum = 0

    // 选中时在列表中的位置，未选中为-1
    var positionInDataWhenSelected = -1

    // 文件更新时间（单位毫秒）
    var time = 0L
}
