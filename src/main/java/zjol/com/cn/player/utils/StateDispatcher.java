/*
 * A singleton that passes a state, a force-back flag and a mode to each registered StateListener
 * in registration order, holding them in an ArrayList until removed.
 */
package zjol.com.cn.player.utils;

import java.util.ArrayList;

public class StateDispatcher {
    /*
     * 单例模式，创建唯一的事件分发器
     * */
    private static StateDispatcher instance = new StateDispatcher();

    //事件处理接口
    public interface StateListener {
        void onEvent(String state, boolean forceBack,String model);
    }

    //存放监听器集合
    private ArrayList<StateListener> listeners;

    private StateDispatcher() {
        listeners = new ArrayList<StateListener>();
    }

    /*
     * 获得分发器实例
     * */
    public static StateDispatcher getInstance() {
        return instance;
    }

    /*
     * 添加事件监听器
     * */
    public void addListener(StateListener listener) {
        this.listeners.add(listener);
    }

    /*
     * 发布事件，驱动监听器工作
     * */
    public void notifyListeners(String state, boolean forceBack,String mode) {
        // The index steps back when its slot no longer holds the listener just called, so a
        // self-removal skips nobody. If the last one removes itself, the index passes the end and
        // the loop stops.
        for (int i = 0; i < listeners.size(); i++) {
            StateListener listener = listeners.get(i);
            listener.onEvent(state, forceBack,mode);
            if (i >= listeners.size() || listeners.get(i) != listener) {
                i--;
            }
        }
    }



    /*
     * 移除事件监听器
     * */
    public void removeListener(StateListener listener) {
        this.listeners.remove(listener);
    }
}
