/*
 * Eagerly created singleton holding a token and a source string in memory. Both values live in
 * static fields, so they are shared across the process and stay null until their setters run.
 */
package zjol.com.cn.player.utils;

public class SessionInfoHolder {
    private static SessionInfoHolder instance = new SessionInfoHolder();
    private static String cachedToken;
    private static String cachedSource;
    private SessionInfoHolder(){}

    public static SessionInfoHolder getInstance() {
        return instance;
    }

    public String getCachedToken() {
        return cachedToken;
    }

    public String getCachedSource(){
        return cachedSource;
    }

    public void setCachedToken(String newToken){
        cachedToken = newToken;
    }

    public void setCachedSource(String cachedSource){
        SessionInfoHolder.cachedSource = cachedSource;
    }

}
