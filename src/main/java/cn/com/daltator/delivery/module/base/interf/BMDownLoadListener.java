package cn.com.daltator.delivery.module.base.interf;

/**
 * <p/>
 * 功能备注：
 * 获得下载文件的各种状态(状态，百分比，结果)
 */

public interface BMDownLoadListener {

    /**
     * 开始下载
     *
     * @param fileID   文件磁盘ID
     * @param fileName 文件名
     * @param filePath 文件路径
     */
    void onDownStart(long fileID, String fileName, String filePath);

    /**
     * 加载中
     *
     * @param fileID         文件磁盘ID
     * @param schedulePerent 下载进度
     */
    void onLoading(long fileID, String schedulePerent);

    /**
     * 下载完成
     *
     * @param fileID    文件磁盘ID
     * @param filePath  文件路径
     * @param isSuccess 是否下载成功
     */
    void onDownFinish(long fileID,String filePath,boolean isSuccess);
}
