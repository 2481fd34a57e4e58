/*
 * Keeps the user's sign-in setting in a ReplaySubject filled by AccountSignQueryRequest. The
 * constructor starts the first load and loadAccountSign can fetch again. observeAccountSign
 * subscribes to the current subject, so each observer replays every value delivered so far.
 */
package zjol.com.cn.launcher.user;

import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;

import io.reactivex.Observer;
import io.reactivex.subjects.ReplaySubject;

import zjol.com.cn.launcher.api.AccountSignQueryRequest;
import zjol.com.cn.launcher.bean.AccountSignBean;
import zjol.com.cn.launcher.bean.AccountSignResponse;

public class AccountSignRepository {
    private ReplaySubject<AccountSignBean> accountSignSubject;

    public AccountSignRepository() {
        accountSignSubject = ReplaySubject.create();
        loadAccountSign();
    }

    public void loadAccountSign(){
        // A subject that has errored cannot emit again, so it is replaced before the refetch, and
        // observers of the old subject get nothing new. A subject that holds only values is kept,
        // and the new value is added after them.
        if(accountSignSubject.hasThrowable()){
            accountSignSubject = ReplaySubject.create();
        }
        new AccountSignQueryRequest(new EmptyLoadListener<AccountSignResponse>(){

            @Override
            public void onSuccess(AccountSignResponse data) {
                // A null response emits nothing, so observers keep waiting.
                if(data!=null){
                    accountSignSubject.onNext(data.getAccount_sign());
                }
            }

            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                // The error ends the subject. A later loadAccountSign starts a new subject; until
                // then, new observers get the error.
                accountSignSubject.onError(new Throwable(message));
            }
        }).exe();
    }


    /**
     * An observer attaches to the subject current at call time, so one added before a replacement
     * stays on the old subject.
     */
    public void observeAccountSign(Observer<AccountSignBean> observer) {
        accountSignSubject.subscribe(observer);
    }
}
