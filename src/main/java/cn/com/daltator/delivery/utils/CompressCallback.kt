package cn.com.daltator.delivery.utils

interface CompressCallback {

    /**
     * resultPaths holds the output file paths of the compression; a null or empty input comes back as it is.
     */
    fun onResult(resultPaths: ArrayList<String>?)
}
