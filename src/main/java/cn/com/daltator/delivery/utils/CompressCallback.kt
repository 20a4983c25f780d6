package cn.com.daltator.delivery.utils

interface CompressCallback {

    /**
     * resultPaths holds the output file paths of the compression.
     */
    fun onResult(resultPaths: ArrayList<String>)
}
