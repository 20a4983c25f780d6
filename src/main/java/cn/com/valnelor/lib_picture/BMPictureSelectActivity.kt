/*
 * Shows the saved pictures as a four-column grid, optionally led by a camera placeholder, and
 * returns the chosen paths to the caller. init wires the confirm button, adapter and shared
 * holder, then either asks for storage permission or goes straight to loadData. loadData rebuilds
 * the list on a worker thread, restores earlier selections by matching position and path, swaps
 * the list on the UI thread, and deletes files beyond maxSaveCount. A photo returned from the
 * camera is inserted at index 1, and the stored positions of the selected items are shifted to
 * match.
 */
package cn.com.valnelor.lib_picture

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.valnelor.lib_picture.adapter.PictureSelectAdapter
import cn.com.valnelor.lib_picture.base.BasePictureActivity
import cn.com.valnelor.lib_picture.bean.ImageBean
import cn.com.valnelor.lib_picture.bean.LibPicConfig
import cn.com.valnelor.lib_picture.utils.LibPathManager
import cn.com.valnelor.lib_picture.utils.LibPicDataHolder
import cn.com.valnelor.lib_picture.utils.LibPicPermissionUtil

class BMPictureSelectActivity : BasePictureActivity() {

    /**
     * Set before the worker thread starts and cleared in its finally block, so a second loadData
     * call during a running load returns at once instead of loading twice.
     */
    protected var loadDataing = false
    private lateinit var rvPic: RecyclerView
    /**
     * The list the adapter renders; with showCamera set, index 0 is the camera placeholder and
     * real pictures start at 1.
     */
    private val picData = ArrayList<ImageBean>()
    private lateinit var adapter: PictureSelectAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_bm_picture_select
    }

    override fun init(savedInstanceState: Bundle?) {
        val tvRight: TextView = findViewById(R.id.tv_right)
        // The confirm button only appears when selection is allowed; INVISIBLE keeps its layout
        // space.
        if (picConfig.maxSelectCount > 0) {
            tvRight.text = "确定"
            tvRight.visibility = View.VISIBLE
        } else {
            tvRight.visibility = View.INVISIBLE
        }

        val ctx = this
        // Returns the selected paths in selection order under "data" with RESULT_OK; an empty list
        // is returned if nothing is selected.
        findViewById<View>(R.id.tv_right).setOnClickListener {
            val selectedPaths = ArrayList<String>()
            selectedImages.forEach {
                selectedPaths.add(it.path)
            }
            val intent = Intent()
            intent.putStringArrayListExtra("data", selectedPaths)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        rvPic = findViewById(R.id.rv_pic)
        // The placeholder is recognised only by the path "code_camera" in the click handler below.
        if (picConfig.showCamera) {
            //展示拍照的占位
            picData.add(ImageBean("code_camera"))
        }

        adapter = PictureSelectAdapter(picData)
        adapter.picConfig = picConfig
        rvPic.adapter = adapter

        val layoutManager = GridLayoutManager(ctx, 4)
        rvPic.layoutManager = layoutManager

        // Gives LibPicDataHolder the same list instances and adapter, so changes made through the
        // holder show up here; onDestroy releases them.
        LibPicDataHolder.picData = picData
        LibPicDataHolder.selectedImages = selectedImages
        LibPicDataHolder.picListAdapter = adapter

        adapter.itemClickListener = object : PictureSelectAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val bean = picData[position]
                if ("code_camera" == bean.path) {
                    openCamera()
                } else {
                    // The preview gets copyConfig()'s result with its right text cleared, plus the
                    // tapped grid position, which counts the camera placeholder.
                    val config: LibPicConfig = picConfig.copyConfig()
                    config.setRightText("")
                    BMPicturePreviewActivity.startAction(ctx, config, position, RC_PREVIEW_PICTURE)
                }
            }

            override fun onItemSelectClick(position: Int) {
                LibPicDataHolder.checkOperate(ctx, position, picConfig)
            }
        }
        // Storage permission is only requested for a non-private save path: write permission below
        // API 29, read permission from 29 on.
        if (!picConfig.fileSavePath.isPrivatePath) {
            val neededPermission = ArrayList<String>()
            if (Build.VERSION.SDK_INT < 29) {
                neededPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                neededPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            LibPicPermissionUtil.requestPermissions(ctx, neededPermission) { all, denyForever ->
                if (all) {
                    afterPermissionGrantedOperate()
                } else if (denyForever) {
                    Toast.makeText(ctx, "权限被永久拒绝，请手动授予权限", Toast.LENGTH_SHORT).show()
                    LibPicPermissionUtil.startPermissionActivity(ctx, neededPermission)
                } else {
                    afterPermissionDenied()
                }
            }
        } else {
            afterPermissionGrantedOperate()
        }
    }

    /**
     * Closes the screen without setting a result.
     */
    protected fun afterPermissionDenied() {
        Toast.makeText(this, "权限获取失败", Toast.LENGTH_SHORT).show()
        finish()
    }

    protected fun afterPermissionGrantedOperate() {
        loadData()
    }

    private fun loadData() {
        if (loadDataing) {
            return
        }
        loadDataing = true
        showLoading(false)
        val activity = this
        Thread {
            val newData = ArrayList<ImageBean>()
            if (picConfig.showCamera) {
                newData.add(0, ImageBean("code_camera"))
            }

            // -1 means the folder was not rescanned for trimming.
            var oldFileListSize = -1

            val fileList = LibPathManager.getImageFiles(this, picConfig)
            // A null list gives -1, so the trimming check below fails for any non-negative
            // maxSaveCount.
            val fileListSize = fileList?.size ?: -1
            if (fileList != null && fileList.isNotEmpty()) {
                // Sorted newest first, so the first maxSaveCount entries are the most recent
                // files.
                if (fileList.size > 1) {
                    //倒序排列
                    fileList.sortByDescending {
                        it.lastModifyTimeMills
                    }
                }

                // maxSize = min(fileListSize, maxSaveCount): 30 files with maxSaveCount 20 gives
                // 20; 5 files gives 5.
                var maxSize =
                    if (fileListSize > picConfig.maxSaveCount) picConfig.maxSaveCount else fileListSize
                if (maxSize > 0) {
                    var i = 0
                    // The post-increment makes the index i - 1 run from 0 to maxSize - 1.
                    while (i++ < maxSize) {
                        val bean = fileList[i - 1]
                        // Rejected files are deleted, yet each still uses one of the maxSize
                        // slots, so fewer than maxSize pictures may appear.
                        if (LibPathManager.checkPicFileName(this, bean)) {
                            val imageBean = ImageBean(bean.path)
                            imageBean.time = bean.lastModifyTimeMills
                            newData.add(imageBean)
                        } else {
                            //删除独立文件夹中不能识别的文件
                            bean.delete(this)
                        }
                    }
                }
            }
            if (picConfig.clearLastSelect) {
                //清空选中列表
                selectedImages.clear()
            } else {
                //根据文件名判断是否选择
                val temp = ArrayList<ImageBean>()
                // An earlier selection survives only if the same path sits at its recorded
                // position in newData; selectNum keeps its old order index, so if the first of
                // three selections is lost the others stay numbered 2 and 3.
                for ((i, selectImg) in selectedImages.withIndex()) {
                    if (selectImg.positionInDataWhenSelected >= 0 && selectImg.positionInDataWhenSelected < newData.size) {
                        val fileItem = newData[selectImg.positionInDataWhenSelected]
                        if (fileItem.path == selectImg.path) {
                            fileItem.selected = true
                            fileItem.positionInDataWhenSelected = selectImg.positionInDataWhenSelected
                            fileItem.selectNum = i + 1
                            temp.add(fileItem)
                        }
                    }
                }
                selectedImages.clear()
                if (temp.isNotEmpty()) {
                    selectedImages.addAll(temp)
                }
            }
            // The list is swapped on the UI thread, because the adapter reads picData there.
            runOnUiThread {
                picData.clear()
                picData.addAll(newData)
                adapter.notifyDataSetChanged()
            }

            try {
                //是否清理旧图,最多保存多少张图，超过此数量的历史图片将被删除
                if (fileListSize > picConfig.maxSaveCount) {
                    val fileList2 = LibPathManager.getImageFiles(activity, picConfig)
                    oldFileListSize = fileList2?.size ?: -1
                    if (oldFileListSize > picConfig.maxSaveCount) {
                        val dealWith = fileList2?.sortedByDescending {
                            it.lastModifyTimeMills
                        }
                        var i = picConfig.maxSaveCount
                        while (i < oldFileListSize) {
                            dealWith?.get(i)?.delete(this@BMPictureSelectActivity)
                            i++
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs even if trimming throws, so the loading view is hidden and later loads are
                // not blocked.
                dismissLoading()
                loadDataing = false
            }
        }.start()
    }

    //拍照
    private fun openCamera() {
        BMCameraActivity.startAction(this, RC_TAKE_PHOTO, this.picConfig.copyConfig())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is first passed to handleActivityResult, whose callback either reloads the
        // data or closes the screen.
        LibPicPermissionUtil.handleActivityResult(this, requestCode) { all, denyForever, deniedPermissions ->
            if (all) {
                afterPermissionGrantedOperate()
            } else {
                afterPermissionDenied()
            }
        }
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == RC_TAKE_PHOTO && data != null) {
                data.getStringArrayListExtra("data")?.forEach {
                    val imageBean = ImageBean(it)
                    // Each new photo goes to index 1, right after the camera placeholder, so the
                    // newest stays first.
                    picData.add(1, imageBean)
                    // If checkOperate returns false, only the grid is refreshed; otherwise every
                    // other selected item moves down one, for example from position 3 to 4.
                    if (!LibPicDataHolder.checkOperate(this, 1, picConfig, false)) {
                        adapter.notifyDataSetChanged()
                    } else {
                        LibPicDataHolder.selectedImages?.forEach {
                            if (it.path != imageBean.path) {
                                it.positionInDataWhenSelected = it.positionInDataWhenSelected + 1
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The holder's references are dropped before the activity is destroyed.
        LibPicDataHolder.removeAllReferences()
        super.onDestroy()
    }

    companion object {

        /**
         * Held in the companion object, so selections outlive a single activity instance unless
         * clearLastSelect empties them on load.
         */
        private val selectedImages = ArrayList<ImageBean>()

        private const val RC_PREVIEW_PICTURE = 101
        private const val RC_TAKE_PHOTO = 100

        @JvmStatic
        fun startAction(context: Activity, requestCode: Int, picConfig: LibPicConfig? = null) {
            BasePictureActivity.startAction(context, BMPictureSelectActivity::class.java, requestCode, picConfig)
        }
    }
}
