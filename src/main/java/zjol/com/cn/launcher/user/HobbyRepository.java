/*
 * Checks once, at construction, whether the user has set interests, and replays the result or the
 * error to every observer through a ReplaySubject.
 */
package zjol.com.cn.launcher.user;

import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;

import io.reactivex.Observer;
import io.reactivex.subjects.ReplaySubject;

import zjol.com.cn.launcher.api.HobbyIsSettedRequest;
import zjol.com.cn.launcher.bean.QueryHobbyBean;

public class HobbyRepository {
    private ReplaySubject<QueryHobbyBean> hobbySubject;

    public HobbyRepository() {
        hobbySubject = ReplaySubject.create();
        loadHobby();
    }

    /**
     * Nothing calls this again after the constructor, so once an error arrives every new observer
     * receives that error.
     */
    private void loadHobby(){
        new HobbyIsSettedRequest(new EmptyLoadListener<QueryHobbyBean>() {
            @Override
            public void onSuccess(QueryHobbyBean data) {
                hobbySubject.onNext(data);
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                // The server message becomes the Throwable's message, and the error code is
                // dropped.
                hobbySubject.onError(new Throwable(message));
            }
        }).exe();
    }

    public void observeHobby(Observer<QueryHobbyBean> observer) {
        hobbySubject.subscribe(observer);
    }
}
