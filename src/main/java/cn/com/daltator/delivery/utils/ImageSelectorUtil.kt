/*
 * Wraps PictureSelector for two flows, taking one photo with the camera and picking images from
 * the gallery, and turns the chosen LocalMedia into path strings. Both flows load thumbnails
 * through one shared Glide-backed imageEngine. Listeners are kept in companion fields, so each new
 * call replaces the previous call's listener. When a requestCode is passed, results go to the
 * calling Activity's onActivityResult instead, and getResultDataInActivityResult turns that Intent
 * into paths.
 */
package cn.com.daltator.delivery.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.ImageView

import cn.com.daltator.delivery.R
import cn.com.daltator.delivery.module.empty.EmptyForCameraResultActivity

import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnCustomCameraInterfaceListener
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

class ImageSelectorUtil {

    interface OnImageSelectListener{
        fun onImageSelected(paths: ArrayList<String>?, selectedData: List<Any>?)
    }

    interface OnTakePhotoListener{
        fun onTakePhotoResult(path: String)
    }

    companion object {
        private const val RC_TAKE_PHOTO = 1001
        private const val RC_SELECT_IMAGE = 1002


        /**
         * Set by takePhoto and selectImageWithCameraParams and read only inside their result
         * callbacks. If a second call comes before the first result arrives, the first result
         * reaches the second listener.
         */
        private var mTakePhotoListener: OnTakePhotoListener? = null
        private var mImageSelectListener: OnImageSelectListener? = null

        //用于保存临时数据
        var currentPictureSelectionConfig:PictureSelectionConfig?=null

        /**
         * Every loader shows the same place_holder resource while loading and on error. The
         * five-argument loadImage ignores longImageView and callback. The four-argument loadImage
         * and loadAsGifImage are extra members, not overrides.
         */
        private val imageEngine = object : ImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    Glide.with(context)
                            .load(url)
                            .error(R.mipmap.place_holder)
                            .placeholder(R.mipmap.place_holder)
                            .into(imageView)
                }

                override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
                    Glide.with(context)
                            .load(url)
                            .error(R.mipmap.place_holder)
                            .placeholder(R.mipmap.place_holder)
                            .into(imageView)
                }

                fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?) {
                    Glide.with(context)
                            .load(url)
                            .error(R.mipmap.place_holder)
                            .placeholder(R.mipmap.place_holder)
                            .into(imageView)
                }

                fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
                    Glide.with(context)
                            .load(url)
                            .error(R.mipmap.place_holder)
                            .placeholder(R.mipmap.place_holder)
                            .into(imageView)
                }

                override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
                    Glide.with(context)
                            .load(url)
                            .error(R.mipmap.place_holder)
                            .placeholder(R.mipmap.place_holder)
                            .into(imageView)
                }

                override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
                    Glide.with(context)
                            .load(url)
                            .error(R.mipmap.place_holder)
                            .placeholder(R.mipmap.place_holder)
                            .into(imageView)
                }

        }

        /**
         * needCrop, outputX and outputY configure the crop step, which defaults to 200 x 200.
         * onTakePhotoListener is stored even when requestCode is given, but in that case the
         * result goes to onActivityResult and this code never calls the listener. A null activity
         * does nothing.
         */
        fun takePhoto(activity: Activity?, needCrop: Boolean = false, outputX: Int = 200, outputY: Int = 200, onTakePhotoListener: OnTakePhotoListener, requestCode: Int? = null) {
            activity?.let {
                mTakePhotoListener = onTakePhotoListener
                val selector = PictureSelector.create(it)
                        .openCamera(PictureMimeType.ofImage())
                        .isEnableCrop(needCrop)
                        .imageEngine(imageEngine)
                        .cropImageWideHigh(outputX, outputY)
                if (requestCode != null) {
                    selector.forResult(requestCode)
                } else {
                    selector.forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            val paths = ArrayList<String>().apply {
                                // Despite its name, this value comes from the device's SDK level
                                // and not from the app's target: 29 on Android 10 and above, 0
                                // below. It only picks which path fields to prefer.
                                val targetSdkVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 29 else 0
                                when (targetSdkVersion) {
                                    29 -> {
                                        // Order of preference: the cropped path when isCut, else
                                        // androidQToPath, else path, else an empty string. For
                                        // example, an uncropped shot with a null androidQToPath
                                        // and a set path yields path.
                                        result?.forEach { item-> add(item.cutPath.takeIf { item.isCut } ?: item.androidQToPath ?: item.path ?: "") }
                                    }
                                    else -> {
                                        result?.forEach { item-> add(item.cutPath.takeIf { item.isCut } ?: item.realPath  ?: item.path ?: "" )}
                                    }
                                }
                            }
                            // Only the first path is reported. An empty or null result reports
                            // nothing, and onCancel reports nothing either.
                            if (paths.isNotEmpty()) {
                                mTakePhotoListener?.onTakePhotoResult(paths[0])
                            }
                        }

                        override fun onCancel() {

                        }
                    })
                }
            }
        }

        /**
         * Opens the gallery pick without the custom camera hook; every other argument passes
         * through unchanged.
         */
        fun selectImage(activity: Activity?, multiSelect: Boolean = false, maxSelectNum: Int = 9, needCamera:Boolean = true, selectedList: List<Any?>? = null, onImageSelectListener: OnImageSelectListener?, requestCode: Int? = null) {
            selectImageWithCameraParams(
                activity,
                multiSelect,
                maxSelectNum,
                needCamera,
                selectedList,
                onImageSelectListener,
                requestCode,
                isUseCustomCamera = false
            )
        }


        /**
         *  可选自定义拍照，通过EmptyForCameraResultActivity进行中转
         */
        fun selectImageWithCameraParams(activity: Activity?,
                                        multiSelect: Boolean = false,
                                        maxSelectNum: Int = 9,
                                        needCamera:Boolean = true,
                                        selectedList: List<Any?>? = null,
                                        onImageSelectListener: OnImageSelectListener?,
                                        requestCode: Int? = null,isUseCustomCamera:Boolean) {

            activity?.let {
                mImageSelectListener = onImageSelectListener


                // Preselection keeps only LocalMedia items, so nulls and any other type in
                // selectedList are silently dropped.
                val seleted = ArrayList<LocalMedia>().apply {
                    selectedList?.let {
                        it.forEach { item ->
                            if (item is LocalMedia) {
                                add(item)
                            }
                        }
                    }
                }

                val selector = PictureSelector.create(it)
                        .openGallery(PictureMimeType.ofImage()).isCamera(needCamera)
                        .isWithVideoImage(false)
                        .isGif(false)
                        .maxSelectNum(maxSelectNum)
                        .selectionMode(if (multiSelect) PictureConfig.MULTIPLE else PictureConfig.SINGLE)
                        .selectionData(seleted)
                        .imageEngine(imageEngine)
                        // With the custom camera on, tapping the camera tile stores the current
                        // PictureSelectionConfig in the public currentPictureSelectionConfig
                        // field. It then starts EmptyForCameraResultActivity with
                        // PictureConfig.REQUEST_CAMERA; if the given context is not an Activity,
                        // nothing starts. The hook is bound before forResult below launches the
                        // selector.
                        if(isUseCustomCamera) {

                            //自定义拍照界面
                            selector.bindCustomCameraInterfaceListener(object : OnCustomCameraInterfaceListener {
                                override fun onCameraClick(context: Context?, config: PictureSelectionConfig?, type: Int) {
                                    val intent = Intent(context, EmptyForCameraResultActivity::class.java)
                                    currentPictureSelectionConfig = config
                                    (context as? Activity)?.startActivityForResult(intent, PictureConfig.REQUEST_CAMERA)
                                }

                            })

                        }



                if (requestCode != null) {
                    selector.forResult(requestCode)
                } else {
                    selector.forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            val paths = ArrayList<String>().apply {
                                val targetSdkVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 29 else 0
                                when (targetSdkVersion) {
                                    29 -> {
                                        // Unlike takePhoto, this path never looks at cutPath. On
                                        // Android 10 and above androidQToPath is preferred, and
                                        // below that realPath; each falls back to path and then to
                                        // an empty string.
                                        result?.forEach { item-> add(item.androidQToPath ?: item.path ?: "") }
                                    }
                                    else -> {
                                        result?.forEach { item-> add(item.realPath  ?: item.path ?: "" )}
                                    }
                                }
                            }
                            // selectedData is the raw LocalMedia list, which can be passed back as
                            // selectedList to restore the selection. A null result gives an empty
                            // paths list with null selectedData.
                            mImageSelectListener?.onImageSelected(paths, result)
                        }

                        override fun onCancel() {
                            // Cancelling is signalled by both arguments being null. This differs
                            // from a null result in onResult, where paths is an empty list.
                            mImageSelectListener?.onImageSelected(null, null)
                        }
                    })
                }
            }
        }

        /**
         * Used in the requestCode flow: call it from onActivityResult with the returned Intent.
         * Paths follow the same Android 10 and above versus older preference as the gallery
         * callback, and cutPath is not consulted.
         */
        fun getResultDataInActivityResult(data: Intent?): ArrayList<String> {
            return ArrayList<String>().apply {
                val result = PictureSelector.obtainMultipleResult(data)
                val targetSdkVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 29 else 0
                when (targetSdkVersion) {
                    29 -> {
                        result.forEach { item-> add(item.androidQToPath ?: item.path ?: "") }
                    }
                    else -> {
                        result.forEach { item-> add(item.realPath  ?: item.path ?: "")}
                    }
                }
            }
        }
    }
}
