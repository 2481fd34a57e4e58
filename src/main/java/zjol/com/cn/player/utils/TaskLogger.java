/*
 * Wraps Log and Toast, using the default tag TASK_MANAGER, with most output gated by debugEnabled.
 * The flag is read from AppEnvironment.isDebug() once, at class initialization, so later changes
 * are not seen.
 */
package zjol.com.cn.player.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.selrovel.core.utils.AppEnvironment;

public class TaskLogger {

  public static final String tag = "TASK_MANAGER";
  public static final boolean debugEnabled = AppEnvironment.isDebug();

  /**
   * logDebug, logVerbose and logWarn log even when debugEnabled is false; every other method is
   * gated.
   */
  public static void logDebug(String message) {
    Log.d(tag, message);
  }

  /**
   * In the tagged variants, the tag parameter shadows the class constant.
   */
  public static void logDebugTagged(String tag, String message) {
    if (debugEnabled)
      Log.d(tag, message);
  }

  public static void logError(String message) {
    logErrorTagged(tag, message);
  }

  public static void logErrorTagged(String tag, String message) {
    if (debugEnabled)
      Log.e(tag, message);
  }

  public static void logInfo(String message) {
    logInfoTagged(tag, message);
  }

  public static void logInfoTagged(String tag, String message) {
    if (debugEnabled)
      Log.i(tag, message);
  }

  public static void showToast(Context context, String message) {
    if (debugEnabled)
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  public static void logVerbose(String message) {
    Log.v(tag, message);
  }

  public static void logVerboseTagged(String tag, String message) {
    if (debugEnabled)
      Log.v(tag, message);
  }

  public static void logWarn(String message) {
    Log.w(tag, message);
  }

  public static void logWarnTagged(String tag, String message) {
    if (debugEnabled)
      Log.w(tag, message);
  }
}
