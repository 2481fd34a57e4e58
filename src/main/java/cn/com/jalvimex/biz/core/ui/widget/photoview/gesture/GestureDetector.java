package cn.com.jalvimex.biz.core.ui.widget.photoview.gesture;

import android.view.MotionEvent;

/**
 * Common contract for the detectors returned by VersionedGestureDetector.create. Set the listener
 * before feeding events.
 */
public interface GestureDetector
{
	/**
	 * 处理触摸事件
	 *
	 * @param ev 触摸事件
	 * @return 是否处理成功
	 */
	public boolean onTouchEvent(MotionEvent ev);

	/**
	 * 返回当前手势是否处于有效状态
	 *
	 * @return 判断是否处于拖拽 true表示正处于拖拽状态，false表示已经结束拖拽
	 */
	public boolean isInProgress();

	/**
	 * 设置手势回调
	 *
	 * @param listener 手势回调
	 */
	public void setGestureListener(OnGestureListener listener);
}
