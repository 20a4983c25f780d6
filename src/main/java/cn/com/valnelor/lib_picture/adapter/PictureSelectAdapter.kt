/*
 * Binds a list of ImageBean items into picture grid rows: a camera entry, thumbnails and selection
 * markers. Callers set picConfig and itemClickListener after construction, and onBindViewHolder
 * reads both through the holder. Taps on a marker go to onItemSelectClick and taps on the image go
 * to onItemClick, each with the bound position. With no picConfig, or a maxSelectCount of 0 or
 * less, rows show no markers.
 */
package cn.com.valnelor.lib_picture.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cn.com.valnelor.lib_picture.R
import cn.com.valnelor.lib_picture.bean.ImageBean
import cn.com.valnelor.lib_picture.bean.LibPicConfig

import coil.load
import coil.request.CachePolicy

import java.io.File

class PictureSelectAdapter(
    val data: List<ImageBean>,
) : RecyclerView.Adapter<PictureSelectAdapter.ViewHolder>() {
    /**
     * Null means taps are ignored. The click lambdas read this property when tapped, so a listener
     * set after binding still receives clicks.
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * Keeps its adapter so binding can reach picConfig; the child views are looked up once per
     * inflated row.
     */
    class ViewHolder(val adapter: PictureSelectAdapter, view: View) :
        RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.iv_image)
        val ivSelected: ImageView = view.findViewById(R.id.iv_selected)
        val vChoose: View = view.findViewById(R.id.v_choose)
        val tvChoose: TextView = view.findViewById(R.id.tv_choose)
    }

    /**
     * A maxSelectCount above 1 shows a numbered overlay, exactly 1 shows a check icon, and null or
     * 0 or less shows no marker.
     */
    var picConfig: LibPicConfig? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_bm_picture_select,
            parent,
            false
        )
        return ViewHolder(this, view)
    }

    /**
     * Click handlers are reassigned on every bind, so a recycled row reports the position of its
     * current item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.ivSelected.setOnClickListener {
            itemClickListener?.onItemSelectClick(position)
        }
        holder.vChoose.setOnClickListener {
            itemClickListener?.onItemSelectClick(position)
        }
        holder.ivImage.setOnClickListener {
            itemClickListener?.onItemClick(position)
        }

        // Rows are recycled, so both markers are hidden first and the branches below turn on only
        // the one they need.
        holder.vChoose.isInvisible = true
        holder.ivSelected.isInvisible = true


        // 拍照入口项
        if (bean.path == "code_camera") {
            // The row whose path is "code_camera" stands for the camera entry, not a file: it gets
            // the camera icon on grey and no selection marker.
            holder.ivImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            holder.ivImage.load(R.mipmap.picture_icon_camera) {
                diskCachePolicy(CachePolicy.DISABLED)
                memoryCachePolicy(CachePolicy.ENABLED)
                networkCachePolicy(CachePolicy.DISABLED)
            }
            holder.ivImage.setBackgroundColor(0xFF999999.toInt())
        } else {
            // Clears the grey background a recycled camera row may carry.
            holder.ivImage.setBackgroundColor(Color.TRANSPARENT)
            if ((holder.adapter.picConfig?.maxSelectCount ?: 0) > 0) {
                if (bean.selected) {
                    // For example, maxSelectCount 9 with selectNum 3 shows the overlay reading
                    // "3", while maxSelectCount 1 shows the check icon instead.
                    if ((holder.adapter.picConfig?.maxSelectCount ?: 0) > 1) {
                        holder.vChoose.isVisible = true
                        holder.tvChoose.text = bean.selectNum.toString()
                    } else {
                        holder.ivSelected.isVisible = true
                        holder.ivSelected.setImageResource(R.mipmap.picture_icon_sel)
                    }
                } else {
                    // Unselected items still show the normal marker so the user can tap it to
                    // select.
                    holder.ivSelected.setImageResource(R.mipmap.picture_icon_org_normal)
                    holder.ivSelected.isVisible = true
                }
            }

            holder.ivImage.scaleType = ImageView.ScaleType.CENTER_CROP
            // Paths starting with "/" load as a File and anything else goes to Coil as a string;
            // disk and network caching are off, memory caching stays on.
            if (bean.path.startsWith("/")) {
                holder.ivImage.load(File(bean.path)) {
                    diskCachePolicy(CachePolicy.DISABLED)
                    memoryCachePolicy(CachePolicy.ENABLED)
                    networkCachePolicy(CachePolicy.DISABLED)
                    error(R.mipmap.picture_icon_data_error)
                    placeholder(R.mipmap.picture_icon_placeholder)
                }
            } else {
                holder.ivImage.load(bean.path) {
                    diskCachePolicy(CachePolicy.DISABLED)
                    memoryCachePolicy(CachePolicy.ENABLED)
                    networkCachePolicy(CachePolicy.DISABLED)
                    error(R.mipmap.picture_icon_data_error)
                    placeholder(R.mipmap.picture_icon_placeholder)
                }
            }
        }
    }

    override fun getItemCount(): Int = data.size
    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemSelectClick(position: Int)
    }
}
