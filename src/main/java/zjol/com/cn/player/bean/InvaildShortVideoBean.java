package zjol.com.cn.player.bean;

/**
 * 描述：（无效的视频列表bean）
 */
public class InvaildShortVideoBean {
}
