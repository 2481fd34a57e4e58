package cn.com.jalvimex.biz.core.ui.widget.photoview.gesture;

/**
 * onFling receives velocities in pixels per second, negated by the detector, with the release
 * point as start.
 */
public interface OnGestureListener {
	/**
	 * 拖动
	 *
	 * @param dx 距离上次回调时移动的距离
	 * @param dy 距离上次回调时移动的距离
	 */
	void onDrag(float dx, float dy);

	/**
	 * 缩放
	 *
	 * @param scaleFactor 缩放比例
	 * @param focusX      X坐标
	 * @param focusY      Y坐标
	 */
	void onScale(float scaleFactor, float focusX, float focusY);

	/**
	 * 快速拖动
	 *
	 * @param velocityX 速度
	 * @param velocityY 速度
	 * @param startX    起始X坐标
	 * @param startY    起始Y坐标
	 */
	void onFling(float startX, float startY, float velocityX, float velocityY);

}
