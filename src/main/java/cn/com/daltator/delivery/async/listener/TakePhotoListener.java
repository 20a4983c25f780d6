/*
 * Two no-argument callbacks, takePhoto and pickPhoto, neither returning a result.
 */
package cn.com.daltator.delivery.async.listener;

public interface TakePhotoListener {
	void takePhoto();
	void pickPhoto();
}
