/*
 * A process-wide singleton that passes a state string and a progress value to each registered
 * ProgressListener in registration order. Listeners stay strongly held until removed. One added
 * twice is called twice, and removeListener drops one occurrence.
 */
package zjol.com.cn.player.utils;

import java.util.ArrayList;

public class ProgressDispatcher {

    /*
     * 单例模式，创建唯一的事件分发器
     * */
    private static ProgressDispatcher instance = new ProgressDispatcher();

    //事件处理接口
    public interface ProgressListener {
        void onEvent(String state, int progress);
    }

    //存放监听器集合
    private ArrayList<ProgressListener> listeners;

    private ProgressDispatcher() {
        listeners = new ArrayList<ProgressListener>();
    }

    /*
     * 获得分发器实例
     * */
    public static ProgressDispatcher getInstance() {
        return instance;
    }

    /*
     * 添加事件监听器
     * */
    public void addListener(ProgressListener listener) {
        this.listeners.add(listener);
    }

    /*
     * 发布事件，驱动监听器工作
     * */
    public void notifyListeners(String state, int progress) {
        // Listeners may remove themselves during a callback. With [A, B, C], if A removes itself,
        // B moves to index 0, so the index steps back and B is still called.
        for (int i = 0; i < listeners.size(); i++) {
            ProgressListener listener = listeners.get(i);
            listener.onEvent(state, progress);
            if (i < listeners.size() && listeners.get(i) != listener) {
                // The current entry was removed during the callback; revisit this index.
                i--;
            }
        }
    }

    /*
     * 移除事件监听器
     * */
    public void removeListener(ProgressListener listener) {
        this.listeners.remove(listener);
    }
}
